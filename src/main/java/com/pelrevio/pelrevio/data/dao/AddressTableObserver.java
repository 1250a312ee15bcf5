package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class AddressTableObserver extends android.arch.b.e.u2ca.u2cb {
  private final AddressLiveData liveData;

  AddressTableObserver(AddressLiveData liveData, String table, String... more) {
    super(table, more);
    this.liveData = liveData;
  }

  @Override
  public void ॱ(Set<String> tables) {
    liveData.ˊ();
  }
}
