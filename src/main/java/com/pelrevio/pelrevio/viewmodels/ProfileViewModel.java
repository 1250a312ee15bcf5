/*
 * Gathers four data streams for a profile screen (profile, credit cards, plan status and
 * addresses) from injected repositories and derives two observable values from them. Each stream
 * is attached twice: once to the loading-flags mediator, which keeps a four-element list saying
 * whether each section's latest result is LOADING, and once to the message mediator, which
 * republishes any non-empty tag a result carries. The constructor seeds both mediators before
 * attaching sources.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public final class ProfileViewModel extends ViewModel {
    private final ProfileRepository profileRepository;
    /**
     * Only used by getStatus.
     */
    private final AuthRepository serviceRepository;
    private final LocationRepository addressRepository;
    private final CreditCardRepository creditCardRepository;
    // One flag per section, in order: profile, credit cards, plans, addresses
    private final MediatorLiveData<List<Boolean>> loadingFlags;
    /**
     * Holds the last non-empty tag from any of the four streams; it starts as an empty string and
     * this class never resets it afterwards.
     */
    private final MediatorLiveData<String> message;

    /**
     * Static forwarders that let the anonymous observers below reach the private
     * updateLoadingFlags and handleResult; they add no logic of their own.
     */
    public static final void access$updateLoadingFlags(final ProfileViewModel profileViewModel, final boolean isLoading, final boolean forProfile, final boolean forCreditCards, final boolean forPlans, final boolean forAddresses) {
        profileViewModel.updateLoadingFlags(isLoading, forProfile, forCreditCards, forPlans, forAddresses);
    }

    public static final void access$handleResult(final ProfileViewModel profileViewModel, final ValueHolder<?> valueHolder) {
        profileViewModel.handleResult(valueHolder);
    }

    @Inject
    public ProfileViewModel(final ProfileRepository profileRepository, final AuthRepository serviceRepository, final LocationRepository addressRepository, final CreditCardRepository creditCardRepository) {
        super();
        this.profileRepository = profileRepository;
        this.serviceRepository = serviceRepository;
        this.addressRepository = addressRepository;
        this.creditCardRepository = creditCardRepository;
        this.loadingFlags = new MediatorLiveData<List<Boolean>>();
        this.message = new MediatorLiveData<String>();
        // Seeding comes first because a source that already holds a value can fire as soon as the
        // mediator is active, and every section should read as loading until it reports.
        this.setInitialValues();
        this.observeLoading();
        this.observeMessages();
    }

    public final MediatorLiveData<List<Boolean>> getLoadingFlags() {
        return this.loadingFlags;
    }

    public final MediatorLiveData<String> getMessage() {
        return this.message;
    }

    /**
     * Each getter asks its repository again on every call, and the two observe methods call them
     * separately, so whether both mediators watch one LiveData instance depends on the repository.
     */
    public final LiveData<ValueHolder<Profile>> getProfile() {
        return this.profileRepository.getProfile();
    }

    public final LiveData<ValueHolder<UserPlansStatus>> getPlansStatus() {
        return this.profileRepository.getUserPlansStatus();
    }

    public final LiveData<ValueHolder<List<UserCreditCard>>> getCreditCards() {
        return this.creditCardRepository.loadCreditCards();
    }

    public final LiveData<ValueHolder<List<Address>>> getAddresses() {
        return this.addressRepository.loadAddresses();
    }

    /**
     * Returns whatever LiveData AuthRepository.logout() gives back; it is not one of the four
     * tracked sections.
     */
    public final LiveData<ValueHolder<Void>> getStatus() {
        return this.serviceRepository.logout();
    }

    private void setInitialValues() {
        this.loadingFlags.setValue(this.defaultLoadingFlags());
        this.message.setValue("");
    }

    private List<Boolean> defaultLoadingFlags() {
        // Used both for the starting state and as the fallback when the flags list is null.
        return CollectionsKt.listOf(true, true, true, true);
    }

    private void observeLoading() {
        // MediatorLiveData observes its sources only while it has active observers itself, so
        // these callbacks run only while something watches loadingFlags.
        this.loadingFlags.addSource(this.getProfile(), new Observer<ValueHolder<Profile>>() {
            @Override
            public void onChanged(final ValueHolder<Profile> valueHolder) {
                onProfileChanged(valueHolder);
            }

            public final void onProfileChanged(final ValueHolder<Profile> valueHolder) {
                // The flag is true only while the holder's kind is LOADING; a null holder or any
                // other kind clears slot 0. The single true selector means this callback changes
                // only the profile slot.
                ProfileViewModel.access$updateLoadingFlags(ProfileViewModel.this, valueHolder != null && valueHolder.getKind() == ResourceStatus.LOADING, true, false, false, false);
            }
        });
        this.loadingFlags.addSource(this.getCreditCards(), new Observer<ValueHolder<List<UserCreditCard>>>() {
            @Override
            public void onChanged(final ValueHolder<List<UserCreditCard>> valueHolder) {
                onCreditCardsChanged(valueHolder);
            }

            public final void onCreditCardsChanged(final ValueHolder<List<UserCreditCard>> valueHolder) {
                ProfileViewModel.access$updateLoadingFlags(ProfileViewModel.this, valueHolder != null && valueHolder.getKind() == ResourceStatus.LOADING, false, true, false, false);
            }
        });
        this.loadingFlags.addSource(this.getPlansStatus(), new Observer<ValueHolder<UserPlansStatus>>() {
            @Override
            public void onChanged(final ValueHolder<UserPlansStatus> valueHolder) {
                onPlansChanged(valueHolder);
            }

            public final void onPlansChanged(final ValueHolder<UserPlansStatus> valueHolder) {
                ProfileViewModel.access$updateLoadingFlags(ProfileViewModel.this, valueHolder != null && valueHolder.getKind() == ResourceStatus.LOADING, false, false, true, false);
            }
        });
        this.loadingFlags.addSource(this.getAddresses(), new Observer<ValueHolder<List<Address>>>() {
            @Override
            public void onChanged(final ValueHolder<List<Address>> valueHolder) {
                onAddressesChanged(valueHolder);
            }

            public final void onAddressesChanged(final ValueHolder<List<Address>> valueHolder) {
                ProfileViewModel.access$updateLoadingFlags(ProfileViewModel.this, valueHolder != null && valueHolder.getKind() == ResourceStatus.LOADING, false, false, false, true);
            }
        });
    }

    private void observeMessages() {
        // All four streams feed the same handleResult, so the message shows whichever section most
        // recently delivered a tag.
        this.message.addSource(this.getProfile(), new Observer<ValueHolder<Profile>>() {
            @Override
            public void onChanged(final ValueHolder<Profile> valueHolder) {
                handleProfileResult(valueHolder);
            }

            public final void handleProfileResult(final ValueHolder<Profile> valueHolder) {
                ProfileViewModel.access$handleResult(ProfileViewModel.this, valueHolder);
            }
        });
        this.message.addSource(this.getCreditCards(), new Observer<ValueHolder<List<UserCreditCard>>>() {
            @Override
            public void onChanged(final ValueHolder<List<UserCreditCard>> valueHolder) {
                handleCreditCardsResult(valueHolder);
            }

            public final void handleCreditCardsResult(final ValueHolder<List<UserCreditCard>> valueHolder) {
                ProfileViewModel.access$handleResult(ProfileViewModel.this, valueHolder);
            }
        });
        this.message.addSource(this.getPlansStatus(), new Observer<ValueHolder<UserPlansStatus>>() {
            @Override
            public void onChanged(final ValueHolder<UserPlansStatus> valueHolder) {
                handlePlansResult(valueHolder);
            }

            public final void handlePlansResult(final ValueHolder<UserPlansStatus> valueHolder) {
                ProfileViewModel.access$handleResult(ProfileViewModel.this, valueHolder);
            }
        });
        this.message.addSource(this.getAddresses(), new Observer<ValueHolder<List<Address>>>() {
            @Override
            public void onChanged(final ValueHolder<List<Address>> valueHolder) {
                handleAddressesResult(valueHolder);
            }

            public final void handleAddressesResult(final ValueHolder<List<Address>> valueHolder) {
                ProfileViewModel.access$handleResult(ProfileViewModel.this, valueHolder);
            }
        });
    }

    private void handleResult(final ValueHolder<?> valueHolder) {
        String tag;
        if (valueHolder != null) {
            tag = valueHolder.getTag();
        }
        else {
            tag = null;
        }
        // Null holders, null tags and empty tags are ignored, so the previous message stays in
        // place.
        if (tag != null && !tag.isEmpty()) {
            // postValue hands the value to the main thread rather than setting it at once, so tags
            // posted in quick succession can collapse into the last one.
            this.message.postValue(tag);
        }
    }

    // Sets the selected section's flag to isLoading and keeps the others as they are
    private synchronized void updateLoadingFlags(final boolean isLoading, final boolean forProfile, final boolean forCreditCards, final boolean forPlans, final boolean forAddresses) {
        final List<Boolean> list = this.loadingFlags.getValue();
        // The get calls below assume exactly four elements.
        final List<Boolean> current = (list == null) ? this.defaultLoadingFlags() : list;
        // Example: current [true, true, true, true] and a credit-card result that is no longer
        // loading (isLoading false, forCreditCards true) gives [true, false, true, true].
        final boolean profileFlag = forProfile ? isLoading : current.get(0);
        final boolean creditCardsFlag = forCreditCards ? isLoading : current.get(1);
        final boolean plansFlag = forPlans ? isLoading : current.get(2);
        final boolean addressesFlag = forAddresses ? isLoading : current.get(3);
        // The whole list is replaced rather than edited in place; synchronized keeps the read
        // above and this write from interleaving between overlapping calls.
        this.loadingFlags.setValue(CollectionsKt.listOf(profileFlag, creditCardsFlag, plansFlag, addressesFlag));
    }
}
