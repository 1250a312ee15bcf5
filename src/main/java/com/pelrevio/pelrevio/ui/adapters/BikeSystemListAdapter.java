/*
 * Binds a list of BikeSystem entries to rows of the fragment_bike_system_list_item layout and
 * forwards row taps to a callback from the caller. The constructor passes the executors and a
 * BikeSystemDiffCallback to BindingListAdapter and overrides its createBinding and bindItem.
 * createBinding goes through inflateBinding, which inflates the data-binding layout and sets a
 * click listener on the row root. That listener reads the bound BikeSystem back from the binding
 * at tap time. bindItem casts its arguments and hands them to bindSystem, which stores the
 * BikeSystem in the binding. Static counters shared by all methods are rewritten modulo 128 on
 * each call to choose between branches.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.protection.strings.StringCipher;
import com.pelrevio.pelrevio.data.model.BikeSystem;
import com.pelrevio.pelrevio.databinding.FragmentBikeSystemListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import pbsc.cyclefinder.pelrevio.R;

public final class BikeSystemListAdapter extends BindingListAdapter {
    // Rotating counters that drive the opaque branch predicates
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * The four key chars are passed to StringCipher.decipher for every ciphertext pair, in the
     * order B, D, C, A.
     */
    private static char keyCharA = '\u49ae';

    private static char keyCharB = '\u5bda';

    private static char keyCharC = '\u8e88';

    private static char keyCharD = '\ua253';

    /**
     * Static accessor that lets the anonymous click listener read the private itemClickListener of
     * the enclosing adapter. The field is returned as it is and may be null.
     */
    public static final Function1 getItemClickListener(BikeSystemListAdapter _this) {
        int stateIndex = stateIndexB + 17;
        stateIndexA = stateIndex % 128;
        Function1<BikeSystem, Unit> listener;
        switch (stateIndex % 2 != 0 ? 1 : 0) {
            case 1:
                listener = _this.itemClickListener;

                Object obj = null;
                obj.hashCode();
                break;
            default:
                listener = _this.itemClickListener;
                break;
        }

        return listener;
    }

    /**
     * The constructor does not null-check this callback, so onClick tests it before invoking it.
     */
    private final Function1<BikeSystem, Unit> itemClickListener;

    /**
     * Both cases return what inflateBinding produced. viewType is passed through, but the layout
     * inflated does not depend on it.
     */
    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding vdb;
        int i = stateIndexA + 125;
        stateIndexB = i % 128;
        switch (i % 2 == 0 ? 1 : 0) {
            case 0:
                ViewDataBinding binding = inflateBinding(parent, viewType);
                vdb = binding;
                break;
            default:
                vdb = inflateBinding(parent, viewType);
                int length = ((Object[]) null).length;
                break;
        }

        int g = stateIndexB + 27;
        stateIndexA = g % 128;
        if (g % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return vdb;
    }

    /**
     * The casts assume the base class passes a binding made by createBinding and a BikeSystem
     * item; any other type raises ClassCastException before bindSystem runs.
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object item) {

        try {
            int i = stateIndexB + 71;
            stateIndexA = i % 128;
            int b = i % 2;
        } catch (Exception e) {

            throw e;
        }

        bindSystem((FragmentBikeSystemListItemBinding) binding, (BikeSystem) item);
        int g = stateIndexA + 17;
        stateIndexB = g % 128;
        switch (g % 2 == 0 ? 0 : 1) {
            case 0:
                int result = 88 / 0;
                break;
            default:
                break;
        }
    }

    /**
     * super must run first, so the diff callback is created and appExecutors reaches
     * BindingListAdapter before appExecutors is null-checked here.
     */
    public BikeSystemListAdapter(AppExecutors appExecutors, Function1<? super BikeSystem, Unit> itemClickListener) {
        super(appExecutors, (DiffUtil.ItemCallback) (new BikeSystemDiffCallback()));
        Intrinsics.checkParameterIsNotNull(appExecutors, decryptString(new char[]{}).intern());
        // The cast from Function1<? super BikeSystem, Unit> holds for callers, because a function
        // that accepts any supertype of BikeSystem also accepts a BikeSystem.
        this.itemClickListener = (Function1<BikeSystem, Unit>) itemClickListener;

    }

    /**
     * attachToParent is false because the RecyclerView attaches row views itself; the trailing
     * null means no binding component is supplied.
     */
    protected FragmentBikeSystemListItemBinding inflateBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, decryptString(new char[]{}).intern());

        FragmentBikeSystemListItemBinding itemBinding = (FragmentBikeSystemListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_bike_system_list_item, parent, false, null);

        Intrinsics.checkExpressionValueIsNotNull(itemBinding, decryptString(new char[]{}).intern());

        // One listener is made per inflated row. It reads the BikeSystem from the binding at click
        // time, so after the row is rebound to another system a tap reports the new system, not
        // the one present at inflation.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public final void onClick(View view) {

                Intrinsics.checkExpressionValueIsNotNull(itemBinding, decodeString((byte) 36, (short) -5, -71, 707008198, -1548825932).intern());

                BikeSystem bikeSystem = itemBinding.getBikeSystem();
                // A row tapped before bindSystem has stored a BikeSystem has nothing to report, so
                // the tap is ignored.
                if (bikeSystem != null) {
                    int g = stateCounter + 11;
                    stateIndexD = g % 128;
                    Function1 listener;
                    switch (g % 2 == 0 ? 1 : 0) {
                        case 0:
                            listener = getItemClickListener(BikeSystemListAdapter.this);
                            break;
                        default:
                            listener = getItemClickListener(BikeSystemListAdapter.this);
                            int result = 21 / 0;
                            break;
                    }
                    // A null itemClickListener makes row taps do nothing instead of failing.
                    if (listener != null) {

                        Intrinsics.checkExpressionValueIsNotNull(bikeSystem, decodeString((byte) 0, (short) -23, -72, 707008204, -1548825915).intern());

                        // The callback's Unit result is not used.
                        Unit unit = (Unit) listener.invoke(bikeSystem);
                    }
                }

                int g2 = stateCounter + 113;
                stateIndexD = g2 % 128;
            }


            // Tables and seeds used only by decodeString. encodedShorts is read only when
            // encodedBytes is null, and s offsets every table index.
            private static short[] encodedShorts;
            private static int s = -707008198;
            private static int stateCounter = 0;
            private static int stateIndexD = 1;
            private static int x = 78;
            private static int y = 1548826030;
            private static byte[] encodedBytes = {};


            // Rebuilds a string char by char, each char derived from the previous one and the encoded table
            private static String decodeString(byte key, short delta, int lengthSeed, int index, int firstCharSeed) {

                int extra = 0;
                StringBuilder builder = new StringBuilder();
                // length is lengthSeed + x, and only a sum of exactly -1 sends the real length to
                // the encoded table. For the call with lengthSeed -71, length is -71 + 78 = 7, so
                // the table is skipped for the length and seven chars are built.
                int length = lengthSeed + x;
                boolean lengthEncoded = length == -1;

                if (lengthEncoded) {

                    if (encodedBytes != null) {

                        int g = stateCounter + 49;
                        stateIndexD = g % 128;

                        if (g % 2 == 0) {
                            length = (byte) (encodedBytes[index % s] + x);
                        } else {
                            length = (byte) (encodedBytes[s + index] + x);
                        }

                    } else {
                        length = (short) (encodedShorts[s + index] + x);
                    }

                }

                // A length of zero or less yields an empty string. Otherwise position starts at
                // index + length - 2 + s, and on the case-17 byte path it steps back one entry per
                // char.
                if (length > 0) {
                    int position = index + length - 2 + s;

                    if (lengthEncoded) {
                        int j = stateIndexD + 49;
                        stateCounter = j % 128;

                        int n = stateIndexD + 53;
                        stateCounter = n % 128;

                        extra = 1;
                    }

                    position += extra;
                    // The first char comes straight from y + firstCharSeed. Each later char adds
                    // the decoded table entry to the previous char, so a wrong entry shifts every
                    // char after it.
                    char current = (char) (y + firstCharSeed);
                    builder.append(current);

                    for (int k = 1; k < length; ++k) {
                        int next;
                        if (encodedBytes != null) {
                            int j = stateCounter + 39;
                            stateIndexD = j % 128;
                            switch (j % 2 == 0 ? 31 : 17) {
                                case 17:
                                    next = position - 1;
                                    current = (char) (((byte) (encodedBytes[position] + delta) ^ key) + current);
                                    break;
                                default:
                                    next = position + 13;
                                    current <<= (byte) (encodedBytes[position] + delta) ^ key;
                                    break;
                            }
                        } else {
                            next = position - 1;
                            current = (char) (((short) (encodedShorts[position] + delta) ^ key) + current);
                        }

                        builder.append(current);
                        int m = stateCounter + 121;
                        stateIndexD = m % 128;
                        position = next;
                    }
                }

                return builder.toString();
            }


        };

        // Taps are taken on the whole row root rather than on one child view.
        itemBinding.getRoot().setOnClickListener(listener);


        int d = stateIndexA + 11;
        stateIndexB = d % 128;

        return itemBinding;
    }

    /**
     * Only the BikeSystem variable of the binding is set here; the row's click listener reads this
     * same value back through getBikeSystem.
     */
    protected void bindSystem(FragmentBikeSystemListItemBinding binding, BikeSystem item) {

        int c = stateIndexB + 101;
        stateIndexA = c % 128;

        Intrinsics.checkParameterIsNotNull(binding, decryptString(new char[]{}).intern());

        Intrinsics.checkParameterIsNotNull(item, decryptString(new char[]{}).intern());


        binding.setBikeSystem(item);
        int d = stateIndexB + 49;
        stateIndexA = d % 128;
    }

    // Each pair of chars is deciphered in place; the first plain char holds the string length
    private static String decryptString(char[] cipherText) {
        int i = stateIndexA + 53;
        stateIndexB = i % 128;

        // The loop fills the output two chars at a time from cipherText[k] and cipherText[k + 1],
        // so the input needs an even length.
        char[] plainText = new char[cipherText.length];
        char[] temp = new char[2];

        int j = stateIndexA + 105;
        stateIndexB = j % 128;

        for (int k = 0; k < cipherText.length; k += 2) {
            temp[0] = cipherText[k];
            temp[1] = cipherText[k + 1];
            StringCipher.decipher(temp, keyCharB, keyCharD, keyCharC, keyCharA);
            plainText[k] = temp[0];
            plainText[k + 1] = temp[1];
        }

        // The result skips the length char. If the first plain char is 5, the string is
        // plainText[1] through plainText[5].
        return new String(plainText, 1, plainText[0]);

    }

}
