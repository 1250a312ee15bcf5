/*
 * Saves a token and the onboarding flag through one PreferenceStore, reads them back through a
 * second store on the same SharedPreferences, then resets and checks that both are cleared. The
 * main looper is idled after each step so any work the store posts to the main thread runs before
 * values are read.
 */
package com.pelrevio.pelrevio.utilities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The token is kept across instances, served as LiveData, and forgotten with everything else on reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void tokenIsKeptServedAsLiveDataAndReset() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE);
        PreferenceStore store = new PreferenceStore(preferences);
        store.saveToken("t1");
        store.setOnboardingSeen(true);
        shadowOf(getMainLooper()).idle();
        assertEquals("t1", store.asLiveData().getValue());

        // A fresh instance on the same preferences must load the token itself, so these checks
        // read storage, not the first store's memory.
        PreferenceStore again = new PreferenceStore(preferences);
        shadowOf(getMainLooper()).idle();
        assertEquals("t1", again.getToken());
        assertEquals("t1", again.asLiveData().getValue());
        assertTrue(again.isOnboardingSeen());

        // After reset the flag reads false and the token null, in the getter and in the LiveData
        // alike.
        again.reset();
        shadowOf(getMainLooper()).idle();
        assertNull(again.getToken());
        assertNull(again.asLiveData().getValue());
        assertEquals(false, again.isOnboardingSeen());
    }
}
