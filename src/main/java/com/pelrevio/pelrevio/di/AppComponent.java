/*
 * Singleton-scoped root component, built from an Application through its Builder, that injects
 * PelrevioApp.
 */
package com.pelrevio.pelrevio.di;

import android.app.Application;

import com.pelrevio.pelrevio.PelrevioApp;

import javax.inject.Singleton;

@Singleton
public interface AppComponent {

    void inject(PelrevioApp app);

    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
