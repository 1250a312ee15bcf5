/*
 * Creates AddVoucherViewModel objects for the dagger Factory interface. It holds one
 * VoucherRepository provider and resolves it again on every get or newInstance call, so each call
 * yields a new view model.
 */
package com.pelrevio.pelrevio.viewmodels;

import com.pelrevio.pelrevio.data.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVoucherViewModelFactory implements Factory {
  private final Provider<VoucherRepository> voucherRepository;

  public AddVoucherViewModelFactory(Provider<VoucherRepository> voucherRepository) {
    this.voucherRepository = voucherRepository;
  }

  @Override
  public Object get() {
    return newInstance(voucherRepository);
  }

  public static AddVoucherViewModelFactory create(Provider<VoucherRepository> voucherRepository) {
    return new AddVoucherViewModelFactory(voucherRepository);
  }

  public AddVoucherViewModel newInstance() {
    return newInstance(voucherRepository);
  }

  public static AddVoucherViewModel newInstance(
      Provider<VoucherRepository> voucherRepository) {
    // The repository is read from the provider only when the view model is built, so the view
    // model gets whatever instance the provider returns at that moment.
    return new AddVoucherViewModel(voucherRepository.get());
  }
}
