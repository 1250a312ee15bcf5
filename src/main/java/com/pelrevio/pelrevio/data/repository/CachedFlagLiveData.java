/*
 * LiveData that publishes the cached flag for a CPF validation's key whenever it becomes observed.
 */
package com.pelrevio.pelrevio.data.repository;

import android.arch.lifecycle.LiveData;

final class CachedFlagLiveData extends LiveData<Boolean> {
  final CpfValidationResource flagLoader;

  CachedFlagLiveData(CpfValidationResource flagLoader) {
    this.flagLoader = flagLoader;
  }

  @Override protected void onActive() {
    super.onActive();
    // HashMap.get returns null for an absent key, so observers receive null until that key is
    // cached.
    setValue(flagLoader.repository.getFlagCache().get(flagLoader.cacheKey));
  }
}
