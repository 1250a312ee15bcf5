package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.strings.cipher.CharPairCipher;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.ui.fragments.FirstRideFragment;
import com.pelrevio.pelrevio.ui.fragments.LocationPermissionFragment;
import com.pelrevio.pelrevio.ui.utils.ActivityUtils;
import com.pelrevio.pelrevio.ui.utils.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pbsc.cyclefinder.pelrevio.R;

public final class OnboardingActivity extends AppCompatActivity implements LocationPermissionFragment.PermissionListener, FirstRideFragment.FirstRideListener {
    private static char[] cipherTable = {};
    private static char gridSize = '\u0006';
    private HashMap _$_findViewCache;
    private OnboardingPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, decode((byte) (getPackageName().codePointAt(12) - 68), new char[] {}, getResources().getString(R.string.discount_coupon).substring(5, 13).codePointAt(2) - 79).intern());
        List<Fragment> fragments = buildFragments();
        pagerAdapter = new OnboardingPagerAdapter(fragmentManager, fragments);

        NoSwipeViewPager container = (NoSwipeViewPager) findCachedView(AppResources.Ids.container);
        Intrinsics.checkExpressionValueIsNotNull(container, decode((byte) (getPackageName().codePointAt(13) - 95), new char[] {}, getResources().getString(R.string.how_do_you_wish_to_register).substring(18, 19).length() + 8).intern());
        container.setAdapter(pagerAdapter);
        ActivityUtils.setLightStatusBar(this);
    }

    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    // The permission page is only shown while location access has not been granted.
    private List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, decode((byte) (getResources().getString(R.string.about).substring(3, 4).codePointAt(0) - 59), new char[] {}, getResources().getString(R.string.station_details).substring(7, 8).codePointAt(0) + 7).intern()) != 0) {
            fragments.add(new LocationPermissionFragment());
        }
        fragments.add(new FirstRideFragment());
        return fragments;
    }

    @Override
    public void onPermissionDismissed() {
        advancePage();
    }

    @Override
    public void onFreeRide() {
        openPreLogin();
    }

    @Override
    public void onAlreadyTried() {
        ActivityUtils.startMainActivity(this, false);
    }

    private final void openPreLogin() {
        Intent preloginActivity = new Intent(this, PreLoginActivity.class);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this).addNextIntentWithParentStack(preloginActivity);
        Intrinsics.checkExpressionValueIsNotNull(taskStackBuilder, decode((byte) (getApplicationInfo().targetSdkVersion + 23), new char[] {}, getResources().getString(R.string.input_code_scooter_details).substring(29, 30).codePointAt(0) + 18).intern());
        Intent[] nextIntents = taskStackBuilder.getIntents();
        Intrinsics.checkExpressionValueIsNotNull(nextIntents, decode((byte) (getApplicationInfo().targetSdkVersion - 8), new char[] {}, getResources().getString(R.string.image_description_acessibility_next_screen_arrow).substring(8, 9).length() + 49).intern());
        startActivities(nextIntents);
        finish();
    }

    // Moves to the next page, or leaves the onboarding after the last one.
    private final void advancePage() {
        NoSwipeViewPager container = (NoSwipeViewPager) findCachedView(AppResources.Ids.container);
        Intrinsics.checkExpressionValueIsNotNull(container, decode((byte) (getResources().getString(R.string.create_account).substring(3, 7).length() + 1), new char[] {}, getApplicationInfo().targetSdkVersion - 19).intern());
        int targetTab = container.getCurrentItem() + 1;
        if (pagerAdapter != null) {
            if (targetTab < pagerAdapter.getCount()) {
                NoSwipeViewPager nextContainer = (NoSwipeViewPager) findCachedView(AppResources.Ids.container);
                Intrinsics.checkExpressionValueIsNotNull(nextContainer, decode((byte) (getApplicationInfo().targetSdkVersion - 23), new char[] {}, getPackageName().codePointAt(14) - 92).intern());
                nextContainer.setCurrentItem(targetTab);
                return;
            }
            onAlreadyTried();
            return;
        }
        onAlreadyTried();
    }

    // Decodes an obfuscated string by substituting character pairs through a square table.
    private static String decode(byte offset, char[] input, int length) {
        char[] table = cipherTable;
        char size = gridSize;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = input[i];
                char second = input[i + 1];
                if (first == second) {
                    output[i] = (char) (first - offset);
                    output[i + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = CharPairCipher.row(first, size);
                int firstColumn = CharPairCipher.column(first, size);
                int secondRow = CharPairCipher.row(second, size);
                int secondColumn = CharPairCipher.column(second, size);
                if (firstColumn == secondColumn) {
                    output[i] = table[CharPairCipher.cellIndex(CharPairCipher.shift(firstRow, size), firstColumn, size)];
                    output[i + 1] = table[CharPairCipher.cellIndex(CharPairCipher.shift(secondRow, size), secondColumn, size)];
                } else if (firstRow != secondRow) {
                    output[i] = table[CharPairCipher.cellIndex(firstRow, secondColumn, size)];
                    output[i + 1] = table[CharPairCipher.cellIndex(secondRow, firstColumn, size)];
                } else {
                    output[i] = table[CharPairCipher.cellIndex(firstRow, CharPairCipher.shift(firstColumn, size), size)];
                    output[i + 1] = table[CharPairCipher.cellIndex(secondRow, CharPairCipher.shift(secondColumn, size), size)];
                }
            }
        }
        return new String(output);
    }

    public static final class OnboardingPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public OnboardingPagerAdapter(FragmentManager manager, List<? extends Fragment> list) {
            super(manager);
            fragments = (List<Fragment>) list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
