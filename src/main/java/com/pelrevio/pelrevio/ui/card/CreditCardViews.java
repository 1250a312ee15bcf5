/*
 * Binds card data to Android views: setBrandIcon lowercases a brand name, matches it through a
 * hash-code switch and loads the matching drawable into an ImageView with Glide, otherwise a
 * generic card icon, while setCardNumberText shows either a fixed string resource or a
 * masked-number format filled with the card's number. Both compare against strings produced by
 * decodeString, whose table, key and input-mode flags are set by initDecoder in the static
 * initializer, so that state exists before any static method runs.
 */
package com.pelrevio.pelrevio.ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.pelrevio.pelrevio.data.model.UserCreditCard;

import pbsc.cyclefinder.pelrevio.R;

public final class CreditCardViews {

    /**
     * Decoder state read by every decodeString call and written by initDecoder.
     */
    private static int decodeKey;
    private static char[] decodeTable;
    private static boolean useByteInput;
    private static boolean useCharInput;

    public static final CreditCardViews INSTANCE;

    static {
        // Runs before INSTANCE is built so the decoder fields are set first.
        initDecoder();
        INSTANCE = new CreditCardViews();
    }

    private CreditCardViews() {
    }

    public static final void setBrandIcon(ImageView $this$setBrandIcon, String brand) {
        // Throws if the receiver ImageView is null.
        Intrinsics.checkParameterIsNotNull($this$setBrandIcon, decodeString(null, 127, new byte[]{}, null).intern());

        String lowerCase;
        // A null brand skips the switch and falls through to the generic icon.
        if (brand != null) {
            // Lowercasing with the default locale makes brand matching case-insensitive.
            lowerCase = brand.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerCase, decodeString(null, 127, new byte[]{}, null).intern());
        } else {
            lowerCase = null;
        }
        String str = lowerCase;
        if (str != null) {
            // The hash code only picks a candidate case; each case still calls equals because
            // different strings can share a hash, and a failed equals breaks out to the fallback.
            switch (str.hashCode()) {
                case -1941015155:
                    if (str.equals(decodeString(null, 127, new byte[]{}, null).intern())) {
                        Integer valueOf = Integer.valueOf(R.drawable.ic_banescard);

                        // Returning here keeps the fallback load below from replacing the brand
                        // icon.
                        Glide.with($this$setBrandIcon.getContext()).load(valueOf).into($this$setBrandIcon);
                        return;
                    }
                    break;
                case -1081267614:
                    if (str.equals(decodeString(null, 127, new byte[]{}, null).intern())) {
                        Integer valueOf2 = Integer.valueOf(R.drawable.ic_master);

                        Glide.with($this$setBrandIcon.getContext()).load(valueOf2).into($this$setBrandIcon);
                        return;
                    }
                    break;
                case 3619905:
                    if (str.equals(decodeString(null, 127, new byte[]{}, null).intern())) {
                        Integer valueOf3 = Integer.valueOf(R.drawable.ic_visa);

                        Glide.with($this$setBrandIcon.getContext()).load(valueOf3).into($this$setBrandIcon);
                        return;
                    }
                    break;
                case 1052533988:
                    if (str.equals(decodeString(null, 127, new byte[]{}, null).intern())) {
                        Integer valueOf4 = Integer.valueOf(R.drawable.ic_transbank);

                        Glide.with($this$setBrandIcon.getContext()).load(valueOf4).into($this$setBrandIcon);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for a null brand, an unmatched brand, or a hash match whose equals failed.
        Integer valueOf5 = Integer.valueOf(R.drawable.ic_credit_card);

        Glide.with($this$setBrandIcon.getContext()).load(valueOf5).into($this$setBrandIcon);
    }

    public static final void setCardNumberText(TextView $this$setCardNumberText, UserCreditCard card) {
        // Throws if the receiver TextView is null.
        Intrinsics.checkParameterIsNotNull($this$setCardNumberText, decodeString(null, 127, new byte[]{}, null).intern());
        Context context = $this$setCardNumberText.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, decodeString(null, 127, new byte[]{}, null).intern());
        Resources resources = context.getResources();
        // A null card gives a null brand, so the masked branch runs with a null number argument.
        String brand = card != null ? card.getBrand() : null;
        // Same hash-then-equals check as in setBrandIcon; a match shows a string with no number,
        // anything else fills card_number_mask with the card's number.
        String number = (brand != null && brand.hashCode() == 1052533988 && brand.equals(decodeString(null, 127, new byte[]{}, null).intern())) ? resources.getString(R.string.card_via_transbank) : resources.getString(R.string.card_number_mask, card != null ? card.getNumber() : null);

        $this$setCardNumberText.setText((CharSequence) number);
    }

    /**
     * Decodes an encoded string by looking each input value up in the decode table,
     * reading the input from its end, and subtracting the decode key.
     */
    private static String decodeString(char[] chars, int offset, byte[] bytes, int[] ints) {
        // Output is built back to front: for an input of length 3, out[0] comes from element 2 and
        // out[2] from element 0.
        char[] table = decodeTable;
        int key = decodeKey;
        // The byte flag is checked first, so when it is set the chars and ints arguments are never
        // read, which lets callers pass null for them.
        if (useByteInput) {
            int length = bytes.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                // The byte path adds offset to the index while the char and int paths subtract it.
                out[i] = (char) (table[bytes[length - 1 - i] + offset] - key);
            }
            return new String(out);
        }
        if (useCharInput) {
            int length = chars.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[chars[length - 1 - i] - offset] - key);
            }
            return new String(out);
        }
        int length = ints.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[ints[length - 1 - i] - offset] - key);
        }
        return new String(out);
    }

    static void initDecoder() {
        // Setting useByteInput sends every decodeString call down the byte branch, even though
        // useCharInput is also set.
        useByteInput = true;
        decodeTable = new char[]{};
        useCharInput = true;
        decodeKey = 133;
    }
}
