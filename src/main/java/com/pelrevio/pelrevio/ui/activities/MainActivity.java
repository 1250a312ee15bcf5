/*
 * Serves as the host screen for the pelrevio_navigation graph. It places a NavHostFragment in its
 * container and injects fragments through the Dagger-provided fragmentInjector. Back presses try
 * to go up in the graph before the activity handles them itself.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.fragment.NavHostFragment;

import com.pelrevio.pelrevio.databinding.ActivityMainBinding;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

/**
 * The home screen: hosts the navigation graph of the app's screens and injects their fragments.
 */
public final class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private ActivityMainBinding binding;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments get their dependencies from this injector; it holds null until Dagger has
        // injected this activity.
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing host and a second one would be added on top.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.pelrevio_navigation);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.pelrevio_nav_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }

    /** Back goes up the navigation graph first, as the host is the default one. */
    @Override
    public void onBackPressed() {
        Fragment host = getSupportFragmentManager().findFragmentById(R.id.pelrevio_nav_fragment);
        // When the container holds no NavHostFragment, or navigateUp returns false at the graph's
        // start destination, the activity's default back handling runs.
        if (!(host instanceof NavHostFragment && ((NavHostFragment) host).getNavController().navigateUp())) {
            super.onBackPressed();
        }
    }
}
