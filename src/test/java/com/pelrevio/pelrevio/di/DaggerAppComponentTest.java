package com.pelrevio.pelrevio.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.pelrevio.pelrevio.PelrevioApp;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.fragments.FirstRideFragment;
import com.pelrevio.pelrevio.ui.fragments.LocationPermissionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The component joins the screens: the application's activity injector hands MainActivity the injector of the
 * navigation graph's fragments. The application's own injection stops at its last member, the push-token
 * manager, whose ApiService decodes a hidden string (AppInfo.getVersionName); the activity injector is set first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaggerAppComponentTest {

    @Test
    public void mainActivityGetsTheFragmentInjector() {
        PelrevioApp app = new PelrevioApp();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        AppComponent component = DaggerAppComponent.builder().application(app).build();
        assertThrows(RuntimeException.class, () -> component.inject(app));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        app.activityInjector().inject(activity);
        assertTrue(activity.fragmentInjector.maybeInject(new LocationPermissionFragment()));
        assertFalse(activity.fragmentInjector.maybeInject(new FirstRideFragment()));
    }
}
