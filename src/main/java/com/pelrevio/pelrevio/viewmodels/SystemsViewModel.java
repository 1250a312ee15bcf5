/*
 * Gives the UI the list of bike systems and the user's profile, and forwards a system selection to
 * the system repository. Each getter returns whatever LiveData the repository supplies, and
 * nothing is cached here, so calling a getter twice asks the repository twice.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;

import java.util.List;

import javax.inject.Inject;

public final class SystemsViewModel extends ViewModel {
  private final BikeSystemRepository systemRepository;
  private final ProfileRepository profileRepository;

  @Inject
  public SystemsViewModel(BikeSystemRepository systemRepository, ProfileRepository profileRepository) {
    super();
    this.systemRepository = systemRepository;
    this.profileRepository = profileRepository;
  }

  public final LiveData<ValueHolder<List<BikeSystem>>> getSystems() {
    return this.systemRepository.loadSystems();
  }

  public final LiveData<ValueHolder<Profile>> getProfile() {
    return this.profileRepository.getProfile();
  }

  /**
   * The choice is handed straight to the repository; this view model keeps no copy of the selected
   * system.
   */
  public final void selectSystem(BikeSystem system) {
    this.systemRepository.selectSystem(system);
  }
}
