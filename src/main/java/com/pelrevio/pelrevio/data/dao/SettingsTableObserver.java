package com.pelrevio.pelrevio.data.dao;

import java.util.Set;

class SettingsTableObserver extends android.arch.b.e.u2ca.u2cb {
    final SettingsLiveData liveData;

    SettingsTableObserver(SettingsLiveData settingsLiveData, String str, String... strArr) {
        super(str, strArr);
        this.liveData = settingsLiveData;
    }

    @Override
    public void ॱ(Set<String> set) {
        this.liveData.ˊ();
    }
}
