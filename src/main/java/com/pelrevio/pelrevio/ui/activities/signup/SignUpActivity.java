/*
 * Hosts a two-page sign-up: onCreate binds the layout, gets SignUpViewModel from the injected
 * factory, and fills a pager with the two step fragments. LiveData observers turn results into
 * navigation. A successful email check moves to step 1, and a successful phone check, social
 * sign-up or phone code opens MainActivity. A phone verification whose value is true submits the
 * sign-up. The package-level static accessors let SignUpClickListener and
 * SignUpTextAnimationObserver read and change this activity's private state.
 */
package com.pelrevio.pelrevio.ui.activities.signup;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.databinding.ActivitySignUpBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.fragments.SignUpIntentCallback;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpFirstStepFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpSecondStepFragment;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Sign-up in two steps (email and password, then the personal data), paged by code only; a Facebook sign-up
 * arrives with the TokenSocialResponse of its first login.
 */
public final class SignUpActivity extends AppCompatActivity implements HasSupportFragmentInjector, Injectable {
    /**
     * Returned by supportFragmentInjector so the step fragments can be injected.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Used in onBackPressed to end the session of a social sign-up.
     */
    @Inject
    public AuthRepository dataRepository;
    /**
     * Assigned in onCreate; submit, onBackPressed and the static accessors depend on that having
     * run.
     */
    private SignUpViewModel signUpViewModel;
    private ActivitySignUpBinding binding;
    /**
     * Written by SignUpTextAnimationObserver through setBusy and compared there to skip repeated
     * loading states.
     */
    private boolean busy;
    /**
     * A missing id stores null, so the next call looks it up again instead of reusing a result.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the pager, indicator and listeners below are set up on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        signUpViewModel = ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel.class);
        // The social response is set only on first creation, because after a configuration change
        // ViewModelProviders returns the retained view model that already holds it.
        if (savedInstanceState == null) {
            signUpViewModel.setSocialResponse(SignUpNavigation.responseOf(getIntent()));
        }
        ActivityUtils.setLightStatusBar(this);

        // The fragments are built once and the adapter hands back these same instances. Their
        // count of two also sizes the page indicator.
        final List<Fragment> steps = Arrays.<Fragment>asList(new SignUpFirstStepFragment(), new SignUpSecondStepFragment());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return steps.get(position);
            }

            @Override
            public int getCount() {
                return steps.size();
            }
        });
        binding.pageIndicatorView.setCount(steps.size());
        binding.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button goes through onBackPressed, so it also logs out a social
                // sign-up.
                onBackPressed();
            }
        });
        binding.signUpTextView.setOnClickListener(new SignUpClickListener(this));

        signUpViewModel.getLoadingState().observe(this, new SignUpTextAnimationObserver(this));
        signUpViewModel.getCurrentStep().observe(this, new SignUpStepObserver(this));
        // Every result is pushed into the binding so the layout can show its state. Only SUCCESS
        // moves the flow to step 1, the second page.
        signUpViewModel.getEmailVerifyResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                ValueHolder result = (ValueHolder) data;
                binding.setSignUpViewModel(result);
                if (result != null && result.getKind() == ResourceStatus.SUCCESS) {
                    signUpViewModel.getCurrentStep().setValue(1);
                }
            }
        });
        // One observer is shared by three sources, so a success from any of them opens
        // MainActivity with the extra flag true.
        Observer signUpObserver = new Observer() {
            @Override
            public void onChanged(Object data) {
                ValueHolder result = (ValueHolder) data;
                binding.setSignUpViewModel(result);
                if (result != null && result.getKind() == ResourceStatus.SUCCESS) {
                    open(MainActivity.class, new MainScreenIntentCallback(true));
                }
            }
        };
        signUpViewModel.getPhoneCheckResult().observe(this, signUpObserver);
        signUpViewModel.getSocialSignUpResult().observe(this, signUpObserver);
        signUpViewModel.getPhoneCodeResult().observe(this, signUpObserver);
        signUpViewModel.getPhoneVerifyResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object data) {
                ValueHolder result = (ValueHolder) data;
                binding.setSignUpViewModel(result);
                // Boolean.TRUE.equals treats a null value the same as false, so nothing is
                // submitted without a true verification.
                if (result != null && result.getKind() == ResourceStatus.SUCCESS && Boolean.TRUE.equals(result.getValue())) {
                    signUpViewModel.submitSignUp();
                }
            }
        });
    }

    /** Leaving a Facebook sign-up ends the session of its first login, as SignUpDisclaimerActivity does. */
    @Override
    public void onBackPressed() {
        // Leaves the screen first, then logs out only when the view model holds a social response.
        super.onBackPressed();
        if (signUpViewModel.getSocialResponse() != null) {
            dataRepository.logout();
        }
    }

    /**
     * The callback writes its flags and extras into the intent before it starts; its return value
     * is ignored.
     */
    private void open(Class<?> screen, Function1 configure) {
        Intent intent = new Intent(this, screen);
        configure.invoke(intent);
        startActivity(intent);
    }

    /** The first step goes on to the second; the second checks the document of whoever is old enough, then signs up. */
    private void submit() {
        // Page 0 only advances. On page 1, age picks the path: 15 opens the under-sixteen screen,
        // 16 or 17 the under-eighteen screen, and 18 or more requests phone verification.
        if (binding.viewPager.getCurrentItem() == 0) {
            signUpViewModel.getCurrentStep().setValue(1);
        } else if (signUpViewModel.getAge() < 16) {
            open(SignUpUnderAgeActivity.class, UnderSixteenIntentCallback.INSTANCE);
        } else if (signUpViewModel.getAge() < 18) {
            open(SignUpUnderAgeActivity.class, UnderEighteenIntentCallback.INSTANCE);
        } else {
            signUpViewModel.requestPhoneVerification();
        }
    }

    /**
     * Keeps the pager and its indicator on the same page.
     */
    private void showPage(int page) {
        binding.viewPager.setCurrentItem(page);
        binding.pageIndicatorView.setSelection(page);
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * These static accessors expose private members to the package classes that hold only an
     * activity reference.
     */
    public static final SignUpViewModel getSignUpViewModel(SignUpActivity activity) {
        return activity.signUpViewModel;
    }

    public static final boolean isBusy(SignUpActivity activity) {
        return activity.busy;
    }

    public static final void setBusy(SignUpActivity activity, boolean busy) {
        activity.busy = busy;
    }

    public static final void triggerSubmit(SignUpActivity activity) {
        activity.submit();
    }

    /** The incomplete profile that MapFragment hands on, read by its key; null for a new user. */
    public static final Profile getProfile(SignUpActivity activity) {
        return SignUpIntentCallback.profileOf(activity.getIntent());
    }

    /**
     * The Integer is unboxed for showPage, so a null page throws NullPointerException.
     */
    public static final void showPageFromActivity(SignUpActivity activity, Integer page) {
        activity.showPage(page);
    }
}
