/*
 * Connects Room's invalidation tracker to AddressLiveData. It is registered for one or more table
 * names, and any reported change calls invalidate on the held LiveData, which then recomputes.
 */
package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class AddressTableObserver extends android.arch.persistence.room.InvalidationTracker.Observer {
  private final AddressLiveData liveData;

  AddressTableObserver(AddressLiveData liveData, String table, String... more) {
    super(table, more);
    this.liveData = liveData;
  }

  @Override
  public void onInvalidated(Set<String> tables) {
    liveData.invalidate();
  }
}
