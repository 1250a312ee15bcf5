package com.pelrevio.pelrevio.ui.activities;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.guard.cipher.ByteCodec;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.SettingsApp;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.di.Injectable;
import com.pelrevio.pelrevio.utilities.SettingsHolder;
import com.pelrevio.pelrevio.viewmodels.SettingsViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;

import javax.inject.Inject;

import pbsc.cyclefinder.pelrevio.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity implements HasSupportFragmentInjector, Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private SettingsViewModel viewModel;

    private String appVersion = SettingsHolder.getSecondaryValue();
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException(filter(false, new int[]{}, new byte[]{}).intern());
        }
        ViewModel model = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, filter(true, new int[]{}, new byte[]{}).intern());
        viewModel = (SettingsViewModel) model;
        SettingsViewModel settingsViewModel = viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(filter(true, new int[]{}, new byte[]{}).intern());
        }
        settingsViewModel.getSettings().observe((LifecycleOwner) this, new Observer() {
            /**
             * Called when the data is changed.
             *
             * @param value The new data
             */
            @Override
            public void onChanged(Object value) {
                this.onChanged((ValueHolder) value);
            }

            public final void onChanged(ValueHolder<SettingsApp> settings) {
                SettingsApp resource;
                if (settings != null && settings.getKind() == ResourceStatus.SUCCESS && (resource = settings.getValue()) != null && resource.getPrivacyPolicy() != null) {
                    setAppVersion(SettingsActivity.this, settings.getValue().getPrivacyPolicy());
                }
            }
        });
        ((RelativeLayout) this.findCachedView(AppResources.Ids.aboutLayout)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openLink(SettingsActivity.this, SettingsHolder.getSecondaryValue());
            }
        }));
        ((RelativeLayout) this.findCachedView(AppResources.Ids.privacyPoliciesLayout)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openLink(SettingsActivity.this, getAppVersion(SettingsActivity.this));
            }
        }));
        ((RelativeLayout) this.findCachedView(AppResources.Ids.termsOfUseLayout)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent((Context) SettingsActivity.this, TermsOfUseActivity.class);
                startActivity(intent);
            }
        }));
        ((ImageView) this.findCachedView(AppResources.Ids.closeImageView)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        }));
        ((RelativeLayout) this.findCachedView(AppResources.Ids.contactSystem)).setOnClickListener((android.view.View.OnClickListener) (new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent((Context) SettingsActivity.this, SystemContactsActivity.class);
                startActivity(intent);
            }
        }));
        if (getResources().getBoolean(R.bool.isEcobici)) {
            RelativeLayout faqLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.faqLayout);
            Intrinsics.checkExpressionValueIsNotNull(faqLayout, filter(false, new int[]{}, new byte[]{}).intern());
            faqLayout.setVisibility(0);
            RelativeLayout sacLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.sacLayout);
            Intrinsics.checkExpressionValueIsNotNull(sacLayout, filter(false, new int[]{}, new byte[]{}).intern());
            sacLayout.setVisibility(0);
            RelativeLayout removeAndReturnLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.removeAndreturnEasyLayout);
            Intrinsics.checkExpressionValueIsNotNull(removeAndReturnLayout, filter(true, new int[]{}, new byte[]{}).intern());
            removeAndReturnLayout.setVisibility(0);

            ((RelativeLayout) findCachedView(AppResources.Ids.faqLayout)).setOnClickListener(new FaqClickListener(this));

            ((RelativeLayout) findCachedView(AppResources.Ids.sacLayout)).setOnClickListener(new View.OnClickListener() {
                private static final int moveX = 62;

                @Override
                public final void onClick(View v) {
                    openLink(SettingsActivity.this, SettingsHolder.getPrimaryValue() + decodeString(9, 13, 159, new char[]{}, false).intern());
                }

                // Shifts each char, rotates the result and optionally reverses it.
                private String decodeString(int rotation, int length, int addend, char[] encoded, boolean reverse) {
                    char[] shifted = new char[length];

                    for (int i = 0; i < length; ++i) {
                        shifted[i] = (char) (encoded[i] + addend);
                        shifted[i] -= moveX;
                    }

                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(shifted, 0, copy, 0, length);
                        System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                        System.arraycopy(copy, rotation, shifted, 0, length - rotation);
                    }

                    char[] result;
                    if (reverse) {
                        result = new char[length];
                        for (int i = 0; i < length; ++i) {
                            result[i] = shifted[length - i - 1];
                        }
                    } else {
                        result = shifted;
                    }

                    return new String(result);
                }
            });
            ((RelativeLayout) findCachedView(AppResources.Ids.removeAndreturnEasyLayout)).setOnClickListener(new View.OnClickListener() {
                private final int[] xor32 = {};

                @Override
                public final void onClick(View v) {
                    openLink(SettingsActivity.this, SettingsHolder.getPrimaryValue() + decodeBlocks(19, new int[]{}).intern());
                }

                // Decodes pairs of packed ints, four chars per block.
                private String decodeBlocks(int outputLength, int[] ints) {
                    char[] decoded = new char[4];
                    char[] plain = new char[ints.length << 1];
                    int[] xor = (int[]) xor32.clone();

                    for (int i = 0; i < ints.length; i += 2) {
                        decoded[0] = (char) (ints[i] >> 16);
                        decoded[1] = (char) ints[i];
                        decoded[2] = (char) (ints[i + 1] >> 16);
                        decoded[3] = (char) ints[i + 1];
                        ByteCodec.process(decoded, xor, false);
                        plain[i << 1] = decoded[0];
                        plain[(i << 1) + 1] = decoded[1];
                        plain[(i << 1) + 2] = decoded[2];
                        plain[(i << 1) + 3] = decoded[3];
                    }

                    return new String(plain, 0, outputLength);
                }
            });
        } else {
            RelativeLayout faqLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.faqLayout);
            Intrinsics.checkExpressionValueIsNotNull(faqLayout, filter(false, new int[]{}, new byte[]{}).intern());
            faqLayout.setVisibility(View.GONE);
            RelativeLayout sacLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.sacLayout);
            Intrinsics.checkExpressionValueIsNotNull(sacLayout, filter(false, new int[]{}, new byte[]{}).intern());
            sacLayout.setVisibility(View.GONE);
            RelativeLayout removeAndReturnLayout = (RelativeLayout) this.findCachedView(AppResources.Ids.removeAndreturnEasyLayout);
            Intrinsics.checkExpressionValueIsNotNull(removeAndReturnLayout, filter(true, new int[]{}, new byte[]{}).intern());
            removeAndReturnLayout.setVisibility(View.GONE);
        }
    }


    private final void openUri(String uri) {
        startActivity(new Intent(filter(true, new int[]{}, new byte[]{}).intern(), Uri.parse(uri)));
    }

    public DispatchingAndroidInjector<Fragment> getFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.fragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException(filter(false, new int[]{}, new byte[]{}).intern());
        }
        return injector;
    }


    public static final void setAppVersion(SettingsActivity activity, String value) {
        activity.appVersion = value;
    }

    public static final String getAppVersion(SettingsActivity activity) {
        return activity.appVersion;
    }


    public static final void openLink(SettingsActivity activity, String uri) {
        activity.openUri(uri);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return getFragmentInjector();
    }


    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached;
        View found;
        if ((cached = (View) this.viewCache.get(Integer.valueOf(id))) == null) {
            found = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), found);
            return found;
        } else {
            return cached;
        }
    }

    private static char[] ISOSTDisplayInfo = {};

    /**
     * Decodes an obfuscated string from the shared char table.
     *
     * @param reverse     whether the decoded chars are reversed
     * @param params      table offset, length, char shift and rotation
     * @param doubleFlags per-char flags for the doubling step, or null
     * @return the decoded string
     */
    private static String filter(boolean reverse, int[] params, byte[] doubleFlags) {
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] srcDataChars = new char[length];
        System.arraycopy(ISOSTDisplayInfo, offset, srcDataChars, 0, length);
        // each char is doubled, optionally incremented, and reduced by the previous result
        if (doubleFlags != null) {
            char[] nattoDecodeChars = new char[length];
            char sum = '\u0000';
            for (int l = 0; l < length; l++) {
                if (doubleFlags[l] == 1) {
                    nattoDecodeChars[l] = (char) ((srcDataChars[l] << 1) + 1 - sum);
                } else {
                    nattoDecodeChars[l] = (char) ((srcDataChars[l] << 1) - sum);
                }
                sum = nattoDecodeChars[l];
            }

            srcDataChars = nattoDecodeChars;
        }

        if (rotation > 0) {
            char[] tempCharValue = new char[length];
            System.arraycopy(srcDataChars, 0, tempCharValue, 0, length);
            System.arraycopy(tempCharValue, 0, srcDataChars, length - rotation, rotation);
            System.arraycopy(tempCharValue, rotation, srcDataChars, 0, length - rotation);
        }

        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = srcDataChars[length - i - 1];
            }
        } else {
            result = srcDataChars;
        }

        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                result[i] -= params[2];
            }
        }
        return new String(result);
    }

}
