package com.pelrevio.pelrevio.utilities;

import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the session values (access token, selected system, device id, seen flags) in the app's
 * {@link SharedPreferences}; the token is also served as LiveData.
 */
@Singleton
public final class PreferenceStore {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_SYSTEM_ID = "system_id";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ONBOARDING_SEEN = "onboarding_seen";
    private static final String KEY_UNLOCK_TUTORIAL_SEEN = "unlock_tutorial_seen";

    private final SharedPreferences preferences;
    private final MutableLiveData<String> token = new MutableLiveData<>();

    @Inject
    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.token.postValue(getToken());
    }

    public final String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public final void setToken(String value) {
        preferences.edit().putString(KEY_TOKEN, value).apply();
        token.postValue(value);
    }

    public final void saveToken(String value) {
        setToken(value);
    }

    /** The access token as LiveData; it follows {@link #setToken} and {@link #reset}. */
    public final MutableLiveData<String> asLiveData() {
        return token;
    }

    /** Id of the selected bike system. */
    public final String getSystemId() {
        return preferences.getString(KEY_SYSTEM_ID, null);
    }

    public final void setSystemId(String value) {
        preferences.edit().putString(KEY_SYSTEM_ID, value).apply();
    }

    /** Id the server gave this device's push registration, or null. */
    public final Long getDeviceId() {
        return preferences.contains(KEY_DEVICE_ID) ? preferences.getLong(KEY_DEVICE_ID, 0L) : null;
    }

    public final void setDeviceId(Long value) {
        if (value == null) {
            preferences.edit().remove(KEY_DEVICE_ID).apply();
        } else {
            preferences.edit().putLong(KEY_DEVICE_ID, value).apply();
        }
    }

    /** Whether the onboarding was shown. */
    public final boolean isOnboardingSeen() {
        return preferences.getBoolean(KEY_ONBOARDING_SEEN, false);
    }

    public final void setOnboardingSeen(boolean value) {
        preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, value).apply();
    }

    /** Whether the unlock tutorial was shown. */
    public final boolean isUnlockTutorialSeen() {
        return preferences.getBoolean(KEY_UNLOCK_TUTORIAL_SEEN, false);
    }

    public final void setUnlockTutorialSeen(boolean value) {
        preferences.edit().putBoolean(KEY_UNLOCK_TUTORIAL_SEEN, value).apply();
    }

    /** Forgets every stored value. */
    public final void reset() {
        preferences.edit().clear().apply();
        token.postValue(null);
    }
}
