/*
 * Shows the unlock screen for one station: it reads a Station from the launching intent, gets an
 * UnlockViewModel from the injected factory and observes its rent code, which is shown either as a
 * QR image or as five separate digits. onCreate has to fill viewModel and station before
 * setupBottomSheet, applyStationState and setupTutorialFragment run, because each of them reads
 * one of those fields and throws if it is unset. A CountDownTimer is shared with outside helpers
 * through the static access methods; it is cancelled when the user taps the done button, opens the
 * quit dialog or comes back in onResume. Leaving the screen goes through QuitConfirmationActivity,
 * which gets its texts and a boolean flag as intent extras, or back to MainActivity. Strings used
 * as keys, messages and event names are produced by decodeText from a static key table.
 */
package com.pelrevio.pelrevio.ui.activities;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pelrevio.pelrevio.data.model.RentCode;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.databinding.ActivityUnlockBinding;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.ui.fragments.UnlockTutorialFragment;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.utilities.AnalyticsLogger;
import com.pelrevio.pelrevio.utilities.AutoClearedValue;
import com.pelrevio.pelrevio.utilities.AutoClearedValues;
import com.pelrevio.pelrevio.viewmodels.UnlockViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import pbsc.cyclefinder.pelrevio.R;

public final class UnlockActivity extends AppCompatActivity implements Injectable, HasSupportFragmentInjector, UnlockTutorialFragment.TutorialListener {

    /**
     * Static key table that decodeText reads from; decodeText indexes into it from offset to
     * offset plus length.
     */
    private static char[] keyChars;
    /**
     * Multiplied by each character index inside decodeText; only the low 16 bits of each product
     * reach the output character.
     */
    private static long keyMask;

    static {
        // This runs in source order, before the static $$delegatedProperties initializer below
        // calls decodeText, so the table is set before any string is built.
        initKeys();
    }

    /**
     * Holds the data binding; it is read and written only through getBinding and setBinding, keyed
     * by the property reference in $$delegatedProperties.
     */
    private final AutoClearedValue bindingHolder = AutoClearedValues.autoClear(this);
    /**
     * One-element array whose single property reference is the key passed to bindingHolder on
     * every get and set of the binding.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(UnlockActivity.class), decodeText(0, '\u2ae1', 7).intern(), decodeText(7, '\ua105', 67).intern()))};
    /**
     * Written from outside through access$setCountDownTimer$p; every read here checks for null
     * first, so no timer may exist at all.
     */
    private CountDownTimer countDownTimer;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public static final UnlockActivity.Companion Companion = new UnlockActivity.Companion((Object) null);
    /**
     * Uses the device's default locale, so the formatted output follows the user's language
     * settings; it is handed out through access$getDateFormat$p.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(decodeText(633, '\0', 5).intern(), Locale.getDefault());
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    private UnlockViewModel viewModel;
    private Station station;
    /**
     * Map from view id to view, created on first use by findViewCached.
     */
    private HashMap viewCache;

    /**
     * Returns the view with the given id, calling findViewById only on a cache miss. A null result
     * is also stored, but get returns null for it, so a missing view is searched for again on
     * every call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Stores the binding in bindingHolder under this activity as lifecycle owner.
     */
    private final void setBinding(ActivityUnlockBinding binding) {
        this.bindingHolder.setValue((LifecycleOwner) this, $$delegatedProperties[0], binding);
    }

    private final ActivityUnlockBinding getBinding() {
        return (ActivityUnlockBinding) this.bindingHolder.getValue((LifecycleOwner) this, $$delegatedProperties[0]);
    }

    /**
     * Called once from the static initializer; it sets the table and mask that all later
     * decodeText calls depend on.
     */
    static void initKeys() {
        keyChars = new char[]{};
        keyMask = 5684217967329549055L;
    }

    // Decodes a string constant stored in the key table.
    private static String decodeText(int offset, char salt, int len) {
        // Builds each output character as the table character at offset plus i, XORed with i times
        // keyMask and then with salt, then cut to 16 bits. For i of 0 the mask term is zero, so
        // the first character is just the table character XORed with salt. The offset plus len
        // must stay within keyChars, or the array access throws.
        char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            dst[i] = (char) (int) (keyChars[offset + i] ^ i * keyMask ^ salt);
        }
        return new String(dst);
    }

    // Lets checked exceptions pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the Throwable is thrown unchanged at runtime; the
        // RuntimeException return type lets callers write throw in front of the call so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates activity_unlock, sets it as the content view and returns the generated binding.
        ViewDataBinding binding = DataBindingUtil.setContentView((Activity) this, R.layout.activity_unlock);
        // Throws with a message if the binding came back null, before it is stored.
        Intrinsics.checkExpressionValueIsNotNull(binding, decodeText(getResources().getString(R.string.with_credit_card).substring(0, 4).length() + 70, (char) (getApplicationInfo().targetSdkVersion - 28), getApplicationInfo().targetSdkVersion + 22).intern());
        setBinding((ActivityUnlockBinding) binding);
        FragmentActivity activity = (FragmentActivity) this;
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // viewModelFactory is filled by injection; if that has not happened, this throws instead
        // of handing null to ViewModelProviders.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getApplicationInfo().targetSdkVersion + 96, (char) (getResources().getString(R.string.only_from_argentina).substring(0, 4).length() - 4), getPackageName().codePointAt(14) - 85).intern());
        }
        ViewModelProvider provider = ViewModelProviders.of(activity, factory);
        // The provider is scoped to this activity, so the same UnlockViewModel instance comes back
        // after a configuration change instead of a new one.
        ViewModel model = provider.get(UnlockViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, decodeText(getResources().getString(R.string.create_account).substring(3, 7).codePointAt(2) + 108, (char) (getResources().getString(R.string.see_rules).substring(0, 7).codePointAt(4) + 128), getResources().getString(R.string.number).substring(0, 6).length() + 44).intern());
        this.viewModel = (UnlockViewModel) model;
        // The station travels as a Parcelable extra; a missing extra fails the null check on the
        // next line and stops onCreate.
        Parcelable parcelableExtra = getIntent().getParcelableExtra(decodeText(getResources().getString(R.string.brand_scooters).substring(8, 18).length() + 180, (char) (getResources().getString(R.string.expired_code_title).substring(2, 6).codePointAt(0) + 56889), getResources().getString(R.string.login).substring(0, 5).codePointAt(1) - 104).intern());
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, decodeText(getPackageName().length() + 173, (char) (getResources().getString(R.string.bt_cvv).substring(0, 3).codePointAt(2) + 32001), getPackageName().length() + 16).intern());
        this.station = (Station) parcelableExtra;
        UnlockViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getResources().getString(R.string.login_with_another_account).substring(0, 9).length() + 228, (char) (getApplicationInfo().targetSdkVersion - 28), getPackageName().length() - 15).intern());
        }
        // The observer is bound to this activity's lifecycle, so it receives rent code updates
        // only while the activity is started and is removed when it is destroyed.
        currentViewModel.getRentCode().observe((LifecycleOwner) this, (Observer) new UnlockObserver<>(this));
        UnlockViewModel stationViewModel = this.viewModel;
        if (stationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getResources().getString(R.string.female).substring(4, 8).codePointAt(0) + 127, (char) (getResources().getString(R.string.time_of_use).substring(0, 1).length() - 1), getResources().getString(R.string.brazilian).substring(0, 7).codePointAt(5) - 99).intern());
        }
        Station currentStation = this.station;
        if (currentStation == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getResources().getString(R.string.facebook_sign_up_greetings).substring(0, 19).length() + 171, (char) (56961 + getApplicationInfo().targetSdkVersion), getResources().getString(R.string.male).substring(0, 9).length() - 2).intern());
        }
        // The view model gets the station before any other step reads state from it.
        stationViewModel.selectStation(currentStation);
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.closeImageView)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close icon behaves like the back button: both open the quit confirmation
                // instead of finishing directly.
                UnlockActivity.access$openQuitConfirmation(UnlockActivity.this);
            }
        });
        ((Button) this.findViewCached(com.pelrevio.pelrevio.R.id.gotItButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A running countdown is stopped before leaving, so it cannot fire after this
                // screen is gone.
                CountDownTimer timer = UnlockActivity.access$getCountDownTimer$p(UnlockActivity.this);
                if (timer != null) {
                    timer.cancel();
                }
                Intent intent = new Intent((Context) UnlockActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP
                intent.setFlags(67108864);
                // With the clear-top flag, any activities above an existing MainActivity in the
                // task, this one included, are closed instead of a second MainActivity being
                // stacked.
                UnlockActivity.this.startActivity(intent);
            }
        });
        // These four steps come after viewModel and station are set, since setupBottomSheet reads
        // the view model and applyStationState and setupTutorialFragment read the station.
        setupBottomSheet();
        ActivityUtils.setLightStatusBar(this);
        applyStationState();
        setupTutorialFragment();
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity; the user has to confirm leaving on the
        // QuitConfirmationActivity screen.
        this.openQuitConfirmation();
    }

    @Override
    public AndroidInjector supportFragmentInjector() {
        // Fragments hosted here, such as the tutorial fragment, get their dependencies from the
        // injected fragment injector; getFragmentInjector throws if it was never set.
        return (AndroidInjector) this.getFragmentInjector();
    }

    @Override
    public void onTutorialFinished() {
        // Called by the tutorial fragment through TutorialListener; the bottom sheet is collapsed
        // back to its peek height once the tutorial ends.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((RelativeLayout) this.findViewCached(com.pelrevio.pelrevio.R.id.bottomSheetLayout));
        Intrinsics.checkExpressionValueIsNotNull(behavior, decodeText(getResources().getString(R.string.brazilian).substring(0, 7).length() + 521, (char) (getApplicationInfo().targetSdkVersion + 35498), getResources().getString(R.string.complete_name).substring(0, 3).length() + 16).intern());
        // STATE_COLLAPSED
        behavior.setState(4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A timer left over from before the pause is cancelled before the station is refreshed, so
        // no old countdown keeps running while fresh data loads.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        UnlockViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getResources().getString(R.string.time_of_use_details).substring(4, 9).codePointAt(1) + 125, (char) (getResources().getString(R.string.terms_of_use_acceptance_text).substring(0, 3).length() - 3), getResources().getString(R.string.update).substring(0, 1).length() + 8).intern());
        }
        // Asks the view model to reload the station each time the screen returns to the
        // foreground.
        currentViewModel.refreshStation();
    }

    private final void setupBottomSheet() {
        // The sheet callback is registered before any state change below, so it also sees the
        // initial expand.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((RelativeLayout) this.findViewCached(com.pelrevio.pelrevio.R.id.bottomSheetLayout));
        behavior.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) new ArrowRotationCallback(this));
        UnlockViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getApplicationInfo().targetSdkVersion + 209, (char) (getApplicationInfo().targetSdkVersion - 28), getPackageName().codePointAt(22) - 90).intern());
        }
        // When ensureLoggedIn returns false, the sheet opens fully at once instead of staying at
        // its default state.
        if (!currentViewModel.ensureLoggedIn()) {
            Intrinsics.checkExpressionValueIsNotNull(behavior, decodeText(getResources().getString(R.string.cancel).substring(0, 8).codePointAt(5) + 420, (char) (getPackageName().length() + 35502), getPackageName().length() - 5).intern());
            // STATE_EXPANDED
            behavior.setState(3);
        }
        ((TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.instructionsTextView)).setOnClickListener((View.OnClickListener) new InstructionsClickListener(behavior));
    }

    private final void handleRentCode(ValueHolder<RentCode> result) {
        // A null result, or one with no kind, logs nothing.
        ResourceStatus status = result != null ? result.getKind() : null;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    // A successful rent code logs one analytics event built from three decoded
                    // strings.
                    AnalyticsLogger.INSTANCE.trackEvent(decodeText(getPackageName().codePointAt(2) + 131, (char) (getResources().getString(R.string.see_location_request_question_description).substring(0, 2).codePointAt(1) + 15045), getApplicationInfo().targetSdkVersion - 1).intern(), decodeText(getResources().getString(R.string.auto_renew).substring(0, 6).length() + 267, (char) (getApplicationInfo().targetSdkVersion - 28), getResources().getString(R.string.unlock_code).substring(0, 19).codePointAt(11) - 74).intern(), decodeText(getApplicationInfo().targetSdkVersion + 272, (char) (getResources().getString(R.string.content_description_bike_unlock_image).substring(0, 5).codePointAt(4) - 101), getResources().getString(R.string.welcome_user).substring(0, 1).codePointAt(0) - 59).intern(), (Context) this);
                    break;
                case ERROR:
                    // A failed rent code logs a separate event; any other status, such as a load
                    // still in progress, logs nothing.
                    AnalyticsLogger.INSTANCE.trackEvent(decodeText(getPackageName().length() + 283, (char) (getResources().getString(R.string.login_foot_notes_highlights_terms_and_conditions).substring(2, 4).length() - 2), getResources().getString(R.string.title_activity_settings).substring(0, 6).codePointAt(3) - 77).intern(), decodeText(getResources().getString(R.string.cancel).substring(0, 8).length() + 324, (char) (53848 + getPackageName().length()), getResources().getString(R.string.confirm_cancel_unlock_primary_button).substring(0, 1).codePointAt(0) - 58).intern(), decodeText(getResources().getString(R.string.confirm_cancel_unlock_secondary_button).substring(0, 3).codePointAt(1) + 246, (char) (getResources().getString(R.string.pull_bike).substring(3, 5).length() - 2), getPackageName().length() - 19).intern(), (Context) this);
                    break;
                default:
                    break;
            }
        }
    }

    private final void setupTutorialFragment() {
        // replace rather than add means that when onCreate runs again after a configuration
        // change, the fragment restored into the container is swapped out instead of a second one
        // being stacked on top.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, decodeText(getApplicationInfo().targetSdkVersion + 334, (char) (getApplicationInfo().targetSdkVersion + 6664), getPackageName().codePointAt(1) - 57).intern());
        UnlockTutorialFragment.Factory factory = UnlockTutorialFragment.factory;
        Station currentStation = this.station;
        if (currentStation == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getApplicationInfo().targetSdkVersion + 162, (char) (56961 + getApplicationInfo().targetSdkVersion), getResources().getString(R.string.start_using_scooter).substring(0, 3).codePointAt(1) - 104).intern());
        }
        // The tutorial is built for the station's main brand, which may be null.
        transaction.replace(R.id.unlock_tutorial_fragment, (Fragment) factory.newInstance(currentStation.getMainBrand()));
        // commit is asynchronous, so the fragment is attached after onCreate returns, not at this
        // line.
        transaction.commit();
    }

    private final void applyStationState() {
        Station currentStation = this.station;
        if (currentStation == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getPackageName().length() + 166, (char) (56961 + getApplicationInfo().targetSdkVersion), getResources().getString(R.string.email).substring(0, 5).length() + 2).intern());
        }

        // A null brand skips the switch and leaves the default layout colors.
        String mainBrand = currentStation.getMainBrand();
        if (mainBrand != null) {
            // Matches the brand by hash code first and then confirms with equals, so two strings
            // with the same hash cannot pick the wrong theme; an unknown brand falls to default
            // and changes nothing.
            switch (mainBrand.hashCode()) {
                case -110970914:
                    if (mainBrand.equals(decodeText(getPackageName().length() + 397, (char) (getResources().getString(R.string.image_description_woman_cycling).substring(12, 16).codePointAt(1) + 63598), getPackageName().codePointAt(6) - 114).intern())) {
                        // The bike theme is applied only when the brand string equals the decoded
                        // value exactly.
                        this.applyBikeTheme();
                    }
                    return;
                case 1160566445:
                    if (mainBrand.equals(decodeText(getResources().getString(R.string.expired_code_primary_button).substring(0, 2).codePointAt(1) + 302, (char) (getApplicationInfo().targetSdkVersion + 19667), getApplicationInfo().targetSdkVersion - 10).intern())) {
                        // The scooter theme needs an exact match as well; a string that merely
                        // shares the hash code leaves the theme as it is.
                        this.applyScooterTheme();
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Restyles four views for scooters: close icon, instruction text color, expand arrow tint and
     * button background.
     */
    private final void applyScooterTheme() {
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.closeImageView)).setImageResource(R.drawable.ic_close_scooter);
        TextView instructionsTextView = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.instructionsTextView);
        TextView colorSource = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.instructionsTextView);
        Intrinsics.checkExpressionValueIsNotNull(colorSource, decodeText(getResources().getString(R.string.lorem_ipsum).substring(0, 438).codePointAt(172) + 396, (char) (34497 + getResources().getString(R.string.only_from_argentina).substring(0, 4).codePointAt(1)), getResources().getString(R.string.see_location_request_question_description).substring(0, 2).length() + 18).intern());
        // The color is read through the text view's own resources; the result matches the
        // ContextCompat lookup used for the arrow below.
        instructionsTextView.setTextColor(colorSource.getResources().getColor(R.color.primaryScootersColor));
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.expandArrowImageView)).setColorFilter(ContextCompat.getColor((Context) this, R.color.primaryScootersColor), PorterDuff.Mode.MULTIPLY);
        ((Button) this.findViewCached(com.pelrevio.pelrevio.R.id.gotItButton)).setBackgroundResource(R.drawable.scooter_button_background);
    }

    /**
     * Same four changes as applyScooterTheme, using the bike close icon, the bike color and the
     * bike button background.
     */
    private final void applyBikeTheme() {
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.closeImageView)).setImageResource(R.drawable.ic_close_bike_vv);
        TextView instructionsTextView = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.instructionsTextView);
        TextView colorSource = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.instructionsTextView);
        Intrinsics.checkExpressionValueIsNotNull(colorSource, decodeText(getPackageName().length() + 404, (char) (getApplicationInfo().targetSdkVersion + 34501), getApplicationInfo().targetSdkVersion - 8).intern());
        instructionsTextView.setTextColor(colorSource.getResources().getColor(R.color.primaryBikesColor));
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.expandArrowImageView)).setColorFilter(ContextCompat.getColor((Context) this, R.color.primaryBikesColor), PorterDuff.Mode.MULTIPLY);
        ((Button) this.findViewCached(com.pelrevio.pelrevio.R.id.gotItButton)).setBackgroundResource(R.drawable.bikes_button_background);
    }

    private final void showQrCode(String code) {
        // The bitmap is built before any visibility changes, so an encoding failure throws and
        // leaves the current views unchanged.
        Bitmap bitmap = this.createQrBitmap(code);
        ((ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.qrCodeImageView)).setImageBitmap(bitmap);
        ConstraintLayout codeConstraintLayout = (ConstraintLayout) this.findViewCached(com.pelrevio.pelrevio.R.id.codeConstraintLayout);
        Intrinsics.checkExpressionValueIsNotNull(codeConstraintLayout, decodeText(getApplicationInfo().targetSdkVersion + 420, (char) (getPackageName().codePointAt(8) - 108), getPackageName().codePointAt(6) - 101).intern());
        // 8 is View.GONE, so the digit row stops taking space while the QR image is shown.
        codeConstraintLayout.setVisibility(8);
        ImageView qrCodeImageView = (ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.qrCodeImageView);
        Intrinsics.checkExpressionValueIsNotNull(qrCodeImageView, decodeText(getResources().getString(R.string.bt_cid).substring(0, 3).length() + 465, (char) (getApplicationInfo().targetSdkVersion - 28), getApplicationInfo().targetSdkVersion - 13).intern());
        // 0 is View.VISIBLE; this method and showCodeDigits switch the same two views the opposite
        // way, so only one of the two code forms is visible at a time.
        qrCodeImageView.setVisibility(0);
    }

    private final Bitmap createQrBitmap(String code) {
        BitMatrix matrix;
        try {
            // Encodes the code as a 400 by 400 pixel QR matrix; the whole image is rebuilt on
            // every call.
            matrix = (new MultiFormatWriter()).encode(code, BarcodeFormat.QR_CODE, 400, 400);
        } catch (WriterException e) {
            // WriterException is checked, so it is rethrown through sneakyThrow rather than
            // declared on the method.
            throw UnlockActivity.<RuntimeException>sneakyThrow(e);
        }
        // Turns each set bit of the matrix into a dark pixel and each clear bit into a light one.
        return (new BarcodeEncoder()).createBitmap(matrix);
    }

    /**
     * Shows the first five characters, one per text view: for code "12345", textView1 shows "1"
     * and textView5 shows "5". A code shorter than five characters throws
     * StringIndexOutOfBoundsException at the first missing index, and characters past the fifth
     * are not shown.
     */
    private final void showCodeDigits(String code) {
        TextView textView1 = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.textView1);
        Intrinsics.checkExpressionValueIsNotNull(textView1, decodeText(getResources().getString(R.string.credit_card_name_hint).substring(16, 17).codePointAt(0) + 367, (char) (getResources().getString(R.string.confirm_cancel_unlock_title).substring(5, 26).codePointAt(4) + 31501), getApplicationInfo().targetSdkVersion - 19).intern());
        textView1.setText((CharSequence) String.valueOf(code.charAt(0)));
        TextView textView2 = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.textView2);
        Intrinsics.checkExpressionValueIsNotNull(textView2, decodeText(getResources().getString(R.string.try_free).substring(6, 7).length() + 491, (char) (46230 + getResources().getString(R.string.birthday_error).substring(17, 24).codePointAt(2)), getResources().getString(R.string.title_activity_sign_up).substring(0, 14).codePointAt(10) - 109).intern());
        textView2.setText((CharSequence) String.valueOf(code.charAt(1)));
        TextView textView3 = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.textView3);
        Intrinsics.checkExpressionValueIsNotNull(textView3, decodeText(getResources().getString(R.string.brand_scooters).substring(8, 18).codePointAt(6) + 403, (char) (60171 + getResources().getString(R.string.next).substring(4, 5).length()), getApplicationInfo().targetSdkVersion - 19).intern());
        textView3.setText((CharSequence) String.valueOf(code.charAt(2)));
        TextView textView4 = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.textView4);
        Intrinsics.checkExpressionValueIsNotNull(textView4, decodeText(getResources().getString(R.string.terms_of_use).substring(0, 4).codePointAt(2) + 396, (char) (getResources().getString(R.string.bikes).substring(0, 2).length() + 47396), getPackageName().codePointAt(23) - 96).intern());
        textView4.setText((CharSequence) String.valueOf(code.charAt(3)));
        TextView textView5 = (TextView) this.findViewCached(com.pelrevio.pelrevio.R.id.textView5);
        Intrinsics.checkExpressionValueIsNotNull(textView5, decodeText(getApplicationInfo().targetSdkVersion + 491, (char) (46194 + getResources().getString(R.string.credit_card_data).substring(3, 7).codePointAt(1)), getApplicationInfo().targetSdkVersion - 19).intern());
        textView5.setText((CharSequence) String.valueOf(code.charAt(4)));
        ConstraintLayout codeConstraintLayout = (ConstraintLayout) this.findViewCached(com.pelrevio.pelrevio.R.id.codeConstraintLayout);
        Intrinsics.checkExpressionValueIsNotNull(codeConstraintLayout, decodeText(getPackageName().codePointAt(10) + 346, (char) (getResources().getString(R.string.city_input_error).substring(6, 15).codePointAt(7) - 100), getPackageName().length() - 4).intern());
        // The digit row becomes visible and the QR image is hidden, which is the reverse of
        // showQrCode.
        codeConstraintLayout.setVisibility(0);
        ImageView qrCodeImageView = (ImageView) this.findViewCached(com.pelrevio.pelrevio.R.id.qrCodeImageView);
        Intrinsics.checkExpressionValueIsNotNull(qrCodeImageView, decodeText(getResources().getString(R.string.distance).substring(0, 4).length() + 464, (char) (getPackageName().length() - 24), getResources().getString(R.string.personal_register).substring(4, 8).codePointAt(1) - 101).intern());
        qrCodeImageView.setVisibility(8);
    }

    private final void openQuitConfirmation() {
        // The countdown stops while the confirmation is open, so it cannot end in the background.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent((Context) this, QuitConfirmationActivity.class);
        // The five extras are the dialog title, message, primary button text, secondary button
        // text and a boolean; openExpiredCodeScreen fills the same screen with different texts.
        intent.putExtra(decodeText(getApplicationInfo().targetSdkVersion + 519, (char) (getResources().getString(R.string.use_instructions).substring(0, 6).codePointAt(3) - 116), getResources().getString(R.string.parking_scooter_details).substring(42, 55).codePointAt(8) - 96).intern(), this.getString(R.string.confirm_cancel_unlock_title));
        intent.putExtra(decodeText(getResources().getString(R.string.powered_by_pelrevio).substring(0, 19).codePointAt(2) + 433, (char) (getResources().getString(R.string.try_free).substring(6, 7).codePointAt(0) - 32), getResources().getString(R.string.plan_info).substring(0, 7).codePointAt(5) - 102).intern(), this.getString(R.string.confirm_cancel_unlock_message));
        intent.putExtra(decodeText(getResources().getString(R.string.bt_add_voucher).substring(0, 1).length() + 558, (char) (36028 + getApplicationInfo().targetSdkVersion), getResources().getString(R.string.birthday_error).substring(17, 24).codePointAt(4) - 18).intern(), this.getString(R.string.confirm_cancel_unlock_primary_button));
        intent.putExtra(decodeText(getResources().getString(R.string.plans_subscribed).substring(5, 18).length() + 560, (char) (getApplicationInfo().targetSdkVersion - 28), getApplicationInfo().targetSdkVersion - 12).intern(), this.getString(R.string.confirm_cancel_unlock_secondary_button));
        // false here and true in openExpiredCodeScreen tell QuitConfirmationActivity which of the
        // two callers opened it.
        intent.putExtra(decodeText(getPackageName().length() + 565, (char) (65464 + getPackageName().length()), getResources().getString(R.string.login_foot_notes_highlights_terms_and_conditions).substring(2, 4).codePointAt(0) - 96).intern(), false);
        this.startActivity(intent);
    }

    private final void openExpiredCodeScreen() {
        // Reuses QuitConfirmationActivity to show the expired code texts; this method does not
        // touch countDownTimer.
        Intent intent = new Intent((Context) this, QuitConfirmationActivity.class);
        intent.putExtra(decodeText(getApplicationInfo().targetSdkVersion + 519, (char) (getApplicationInfo().targetSdkVersion - 28), getPackageName().codePointAt(10) - 97).intern(), this.getString(R.string.expired_code_title));
        intent.putExtra(decodeText(getResources().getString(R.string.street_number_input_error).substring(0, 15).codePointAt(1) + 302, (char) (getResources().getString(R.string.credit_card_number_input_error).substring(0, 7).codePointAt(0) - 78), getApplicationInfo().targetSdkVersion - 21).intern(), this.getString(R.string.expired_code_message));
        intent.putExtra(decodeText(getResources().getString(R.string.number).substring(0, 6).codePointAt(4) + 445, (char) (36028 + getApplicationInfo().targetSdkVersion), getResources().getString(R.string.cvv).substring(0, 3).length() + 11).intern(), this.getString(R.string.expired_code_primary_button));
        intent.putExtra(decodeText(getResources().getString(R.string.nationality).substring(0, 12).length() + 561, (char) (getPackageName().length() - 24), getResources().getString(R.string.document).substring(0, 9).length() + 7).intern(), this.getString(R.string.expired_code_secondary_button));
        // true marks this launch as the expired code case, unlike the false sent by
        // openQuitConfirmation.
        intent.putExtra(decodeText(getApplicationInfo().targetSdkVersion + 561, (char) (getApplicationInfo().targetSdkVersion + 65460), getResources().getString(R.string.confirm_cancel_unlock_secondary_button).substring(0, 3).length() + 15).intern(), true);
        this.startActivity(intent);
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector == null) {
            // Throws if injection never set fragmentInjector, instead of returning null to the
            // fragment machinery.
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(getResources().getString(R.string.cvv).substring(0, 3).length() + 604, (char) (getPackageName().length() - 24), getPackageName().length() + 2).intern());
        }
        return injector;
    }

    /**
     * These static bridges let classes defined outside this one, such as the observer and
     * listeners made in onCreate, call private methods and read or write private fields.
     */
    public static final void access$openQuitConfirmation(UnlockActivity activity) {
        activity.openQuitConfirmation();
    }

    public static final void access$openExpiredCodeScreen(UnlockActivity activity) {
        activity.openExpiredCodeScreen();
    }

    public static final void access$showCodeDigits(UnlockActivity activity, String code) {
        activity.showCodeDigits(code);
    }

    public static final SimpleDateFormat access$getDateFormat$p(UnlockActivity activity) {
        return activity.dateFormat;
    }

    /**
     * Goes through getBinding, so the value comes from bindingHolder rather than from a plain
     * field.
     */
    public static final ActivityUnlockBinding access$getBinding$p(UnlockActivity activity) {
        return activity.getBinding();
    }

    public static final void access$handleRentCode(UnlockActivity activity, ValueHolder result) {
        activity.handleRentCode(result);
    }

    public static final CountDownTimer access$getCountDownTimer$p(UnlockActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * The only place countDownTimer is assigned; the activity itself only reads and cancels it.
     */
    public static final void access$setCountDownTimer$p(UnlockActivity activity, CountDownTimer timer) {
        activity.countDownTimer = timer;
    }

    public static final void access$showQrCode(UnlockActivity activity, String code) {
        activity.showQrCode(code);
    }

    public static final Station access$getStation$p(UnlockActivity activity) {
        Station station = activity.station;
        if (station == null) {
            // Callers that run before onCreate has stored the station get an exception here rather
            // than null.
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(190, '\ude9d', 7).intern());
        }
        return station;
    }

    /**
     * The single instance is the static Companion field; its public constructor ignores its
     * argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
