package com.pelrevio.pelrevio.data.dao;

import android.arch.b.e.u2ca;

import java.util.Set;

class SingleBikeSystemObserver extends u2ca.u2cb {
    final SingleBikeSystemLiveData parent;

    SingleBikeSystemObserver(SingleBikeSystemLiveData parent, String string, String... strings) {
        super(string, strings);
        this.parent = parent;
    }

    @Override
    public void ॱ(Set<String> tables) {
        this.parent.ˊ();
    }
}
