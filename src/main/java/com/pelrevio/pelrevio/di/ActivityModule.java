/*
 * Lists the app's thirteen activity types as abstract, parameterless methods, each returning one
 * activity class, from splash, login and sign-up screens to settings, contacts and terms of use.
 * The class holds no fields and no implemented code, so it cannot be instantiated and only
 * declares this set of types. A new screen that needs the same treatment gets one more method of
 * the same shape.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;
import com.pelrevio.pelrevio.ui.activities.SettingsActivity;
import com.pelrevio.pelrevio.ui.activities.SplashScreenActivity;
import com.pelrevio.pelrevio.ui.activities.SystemContactsActivity;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivity;
import com.pelrevio.pelrevio.ui.activities.TransbankActivity;
import com.pelrevio.pelrevio.ui.activities.UnlockActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpTypeSelectionActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpUnderAgeActivity;

public abstract class ActivityModule {
    public abstract SplashScreenActivity splashScreenActivity();

    public abstract SettingsActivity settingsActivity();

    public abstract UnlockActivity unlockActivity();

    public abstract SignUpTypeSelectionActivity signUpTypeSelectionActivity();

    public abstract LoginActivity loginActivity();

    public abstract TransbankActivity transbankActivity();

    public abstract SignUpActivity signUpActivity();

    public abstract PreLoginActivity preLoginActivity();

    public abstract SignUpUnderAgeActivity signUpUnderAgeActivity();

    /**
     * MainActivity also has its own subcomponent declaration in
     * ActivityModule_ContributeMainActivity.
     */
    public abstract MainActivity mainActivity();

    public abstract SystemContactsActivity systemContactsActivity();

    public abstract SignUpDisclaimerActivity signUpDisclaimerActivity();

    public abstract TermsOfUseActivity termsOfUseActivity();
}
