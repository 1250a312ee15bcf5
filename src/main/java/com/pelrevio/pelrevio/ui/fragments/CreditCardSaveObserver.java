/*
 * Observer for the result of saving a credit card, wired to AddCreditCardFragment. Each result is
 * first handed to the fragment's binding. On SUCCESS, a header is read from the retrofit response
 * in the holder's meta. With plan, station and that header present, the header value goes to
 * submitCardWith. Otherwise the fragment navigates up and, when the isEcobici flag is set, opens
 * WelcomeActivity. Any other status sets the button text to try_again. decodeString supplies the
 * header name and a check message, and the counters it shares with the handlers change modulo 128.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.decoder.strings.StringCipher;
import com.pelrevio.pelrevio.data.network.resource.NetworkResult;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.ui.activities.signup.WelcomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pbsc.cyclefinder.pelrevio.R;

final class CreditCardSaveObserver<T> implements Observer {
    private static int addCardOpCounter = 0;
    private static int addCardOpState = 1;
    /**
     * The four key chars are passed to StringCipher.decipher in the order 2, 4, 3, 1.
     */
    private static char addCardCipherKey1 = '\ue218';
    private static char addCardCipherKey2 = '\u93a1';
    private static char addCardCipherKey3 = '\ud0dc';
    private static char addCardCipherKey4 = '\u3bfd';
    final AddCreditCardFragment owner;

    @Override
    public void onChanged(Object obj) {
        // Starting from addCardOpState 1, next is 98, which is even, so the default branch just
        // calls handleCardResponse.
        int next = addCardOpState + 97;
        addCardOpCounter = next % 128;
        switch (next % 2 != 0 ? 1 : 0) {
            case 1:
                handleCardResponse((ValueHolder) obj);
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                handleCardResponse((ValueHolder) obj);
                break;
        }
    }

    public final void handleCardResponse(ValueHolder<Void> valueHolder) {
        int branchCondition = 1;
        int branchCondition2 = 0;
        int next = addCardOpCounter + 33;
        addCardOpState = next % 128;
        if (next % 2 == 0) {
        }
        // The binding receives every holder, null included, before any branching, so the layout
        // state is set even when navigation follows.
        AddCreditCardFragment.bindingOf(this.owner).setState(valueHolder);
        ResourceStatus kind;
        // A null holder gives a null kind, and that is handled like a failure below.
        if (valueHolder != null) {
            next = addCardOpCounter + 107;
            addCardOpState = next % 128;
            if (next % 2 == 0) {
            }
            kind = valueHolder.getKind();
        } else {
            kind = null;
        }
        // Only SUCCESS continues; every other status, and a null holder, ends in the try-again
        // branch.
        if (kind == ResourceStatus.SUCCESS) {
            next = addCardOpCounter + 43;
            addCardOpState = next % 128;
            String responseValue;
            // break found keeps the header value, while break missing, or any null along the meta,
            // response and headers chain, ends with responseValue set to null.
            found: {
                missing: {
                    NetworkResult meta;
                    if (next % 2 == 0) {
                        meta = valueHolder.getMeta();
                        int metaPresent;
                        try {
                            int quotient = 28 / 0;
                            metaPresent = meta == null ? 0 : branchCondition;
                        } catch (Throwable th) {
                            throw th;
                        }
                        switch (metaPresent) {
                            case 1:
                                break;
                            default:
                                break missing;
                        }
                    } else {
                        meta = valueHolder.getMeta();
                        switch (meta == null ? 1 : branchCondition2) {
                            case 1:
                                break missing;
                            default:
                                break;
                        }
                    }
                    next = addCardOpCounter + 51;
                    addCardOpState = next % 128;
                    if (next % 2 == 0) {
                    }
                    retrofit2.Response response = meta.getResponse();
                    if (response != null) {
                        okhttp3.Headers item = response.headers();
                        if (item != null) {
                            // Headers.get returns null when the named header is absent, which
                            // leads to the navigate-up path.
                            responseValue = item.get(decodeString(new char[]{}).intern());
                            next = addCardOpState + 119;
                            addCardOpCounter = next % 128;
                            if (next % 2 != 0) {
                            }
                            break found;
                        }
                    }
                }
                responseValue = null;
            }
            // All three values are needed to call submitCardWith with the header value; if any is
            // missing, the screen is left instead.
            if (AddCreditCardFragment.getPlan(this.owner) != null && AddCreditCardFragment.getStation(this.owner) != null && responseValue != null) {
                next = addCardOpState + 81;
                addCardOpCounter = next % 128;
                if (next % 2 != 0) {
                    AddCreditCardFragment.submitCardWith(this.owner, responseValue);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    AddCreditCardFragment.submitCardWith(this.owner, responseValue);
                }
            } else {
                // Navigation up happens whether or not an activity is still attached.
                this.owner.getNavController().navigateUp();
                FragmentActivity activity = this.owner.getActivity();
                // Without an activity, only the up navigation above takes place.
                switch (activity != null ? 30 : 10) {
                    case 10:
                        break;
                    default:
                        {
                            // The isEcobici boolean resource gates the welcome screen. An explicit
                            // intent for WelcomeActivity is configured by WelcomeFirstNameCallback
                            // and started with a null options bundle.
                            if (activity.getResources().getBoolean(R.bool.isEcobici)) {
                                Context context = (Context) activity;
                                Function1<Intent, Unit> configureIntent = (Function1) new WelcomeFirstNameCallback(activity);
                                Bundle bundle = (Bundle) null;
                                Intent intent = new Intent(context, WelcomeActivity.class);
                                configureIntent.invoke(intent);
                                context.startActivity(intent, bundle);
                                next = addCardOpState + 73;
                                addCardOpCounter = next % 128;
                                if (next % 2 != 0) {
                                }
                            }
                            next = addCardOpState + 99;
                            addCardOpCounter = next % 128;
                            if (next % 2 != 0) {
                            }
                            break;
                        }
                }
            }
        } else {
            // The view id comes from com.pelrevio.pelrevio.R, while try_again and isEcobici come
            // from pbsc.cyclefinder.pelrevio.R.
            Button button = (Button) this.owner._$_findCachedViewById(com.pelrevio.pelrevio.R.id.newCardButton);
            Intrinsics.checkExpressionValueIsNotNull(button, decodeString(new char[]{}).intern());
            button.setText((CharSequence) this.owner.getString(R.string.try_again));
        }
    }

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decodeString(char[] encoded) {
        // The output has the same length as the input because decipher turns each pair of chars
        // into a pair.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int branch;
        try {
            int next = addCardOpCounter + 119;
            addCardOpState = next % 128;
            branch = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int i;
        switch (branch) {
            case 0:
                i = 0;
                break;
            default:
                i = 0;
                break;
        }
        while (true) {
            switch (i < encoded.length ? 1 : 0) {
                case 0:
                    {
                        // The first decoded char holds the text length, and the text starts at
                        // index 1; a leading 5 keeps chars 1 to 5.
                        char length = decoded[0];
                        String str = new String(decoded, 1, length);
                        int next = addCardOpState + 81;
                        addCardOpCounter = next % 128;
                        switch (next % 2 != 0 ? 95 : 68) {
                            case 95:
                                try {
                                    int quotient = 91 / 0;
                                    break;
                                } catch (Throwable th) {
                                    throw th;
                                }
                            default:
                                break;
                        }
                        return str;
                    }
                default:
                    // Reads two chars per pass, so encoded must have an even length, or encoded[i
                    // + 1] runs past the end.
                    pair[0] = encoded[i];
                    pair[1] = encoded[i + 1];
                    StringCipher.decipher(pair, addCardCipherKey2,
                            addCardCipherKey4, addCardCipherKey3,
                            addCardCipherKey1);
                    decoded[i] = pair[0];
                    decoded[i + 1] = pair[1];
                    i += 2;
                    continue;
            }
        }
    }

    CreditCardSaveObserver(AddCreditCardFragment addCreditCardFragment) {
        // Stores the fragment used for binding, navigation, view lookup and resources.
        try {
            this.owner = addCreditCardFragment;
        } catch (Exception e) {
            throw e;
        }
    }
}
