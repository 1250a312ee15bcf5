/*
 * Click handler on the plan confirmation screen that chooses the next screen from the owner
 * fragment's plan, station and saved addresses. Nothing happens unless both plan and station are
 * set. With addresses, the plan's system gateway is compared to a decoded constant: a different
 * gateway opens the add-card screen with station, plan and first address, and a matching one does
 * nothing. Without addresses, station and plan go to the add-address screen. decodeString unpacks
 * the key names from int arrays through ByteCodec using the shared cipher table. The static
 * counters it shares change modulo 128.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.decoder.strings.ByteCodec;
import com.pelrevio.pelrevio.data.model.Plan;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

final class ChangeCardClickListener implements View.OnClickListener {
    /**
     * Shared with decodeString; both are updated on each call and always reduced modulo 128.
     */
    private static int planOpCounter = 0;
    private static int planOpState = 1;
    /**
     * Cloned before each decode, so ByteCodec.transform never changes this shared table.
     */
    private static int[] planCipherTable = {};
    final BuyPlanConfirmationFragment owner;

    @Override
    public final void onClick(View view) {
        // A missing plan or station ends the click here with no navigation.
        switch (BuyPlanConfirmationFragment.access$getPlan$p(this.owner) != null ? 71 : 33) {
            case 71:
                if (BuyPlanConfirmationFragment.access$getStation$p(this.owner) != null) {
                    // hasAddresses picks the route: true leads to the gateway check and the card
                    // screen, and false leads to the default add-address branch.
                    switch (BuyPlanConfirmationFragment.access$hasAddresses(this.owner, BuyPlanConfirmationFragment.access$getAddresses$p(this.owner)) ? 0 : 1) {
                        case 0:
                            {
                                Plan plan = BuyPlanConfirmationFragment.access$getPlan$p(this.owner);
                                String type;
                                // A null plan gives a null type, which areEqual reports as unequal
                                // to the decoded constant, so that case also continues to the card
                                // screen.
                                switch (plan != null ? 0 : 1) {
                                    case 0:
                                        {
                                            type = plan.getSystemGateway();
                                            int next = planOpCounter + 3;
                                            planOpState = next % 128;
                                            if (next % 2 == 0) {
                                            }
                                            break;
                                        }
                                    default:
                                        type = null;
                                        break;
                                }
                                // Only a gateway equal to the decoded constant skips navigation;
                                // any other value, null included, builds the card bundle.
                                switch (!Intrinsics.areEqual(type, decodeString(9, new int[]{}).intern()) ? 0 : 1) {
                                    case 0:
                                        {
                                            // Three entries are sent: station, plan and one
                                            // address, each under a decoded key name.
                                            Pair[] pairs = new Pair[3];
                                            pairs[0] = TuplesKt.to(decodeString(7, new int[]{}).intern(),
                                                    BuyPlanConfirmationFragment.access$getStation$p(this.owner));
                                            pairs[1] = TuplesKt.to(decodeString(4, new int[]{}).intern(),
                                                    BuyPlanConfirmationFragment.access$getPlan$p(this.owner));
                                            String addressKey = decodeString(7, new int[]{}).intern();
                                            List list = BuyPlanConfirmationFragment.access$getAddresses$p(this.owner);
                                            // A null address list is reported through
                                            // Intrinsics.throwNpe before list.get(0) could run.
                                            switch (list == null ? 14 : 71) {
                                                case 14:
                                                    {
                                                        int next = planOpCounter + 63;
                                                        planOpState = next % 128;
                                                        if (next % 2 == 0) {
                                                            Intrinsics.throwNpe();
                                                            try {
                                                                int quotient = 60 / 0;
                                                                break;
                                                            } catch (Throwable th) {
                                                                throw th;
                                                            }
                                                        }
                                                        Intrinsics.throwNpe();
                                                        break;
                                                    }
                                                default:
                                                    break;
                                            }
                                            // Requires at least one element, or get(0) throws
                                            // IndexOutOfBoundsException; only the first address is
                                            // passed on.
                                            pairs[2] = TuplesKt.to(addressKey, list.get(0));
                                            Bundle bundle = BundleKt.bundleOf(pairs);
                                            BuyPlanConfirmationFragment.access$navigateToAddCreditCard(this.owner, bundle);
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                break;
                            }
                        default:
                            {
                                // Only station and plan are bundled here, under the same decoded
                                // keys as in the card branch.
                                Bundle bundle = BundleKt.bundleOf(TuplesKt.to(decodeString(7, new int[]{}).intern(),
                                                BuyPlanConfirmationFragment.access$getStation$p(this.owner)),
                                        TuplesKt.to(decodeString(4, new int[]{}).intern(),
                                                BuyPlanConfirmationFragment.access$getPlan$p(this.owner)));
                                BuyPlanConfirmationFragment.access$navigateToAddAddress(this.owner, bundle);
                                break;
                            }
                    }
                }
                break;
            default:
                break;
        }
        // Advances the shared counters once more after whichever route ran.
        int next = planOpCounter + 29;
        planOpState = next % 128;
        if (next % 2 == 0) {
            try {
                ((ChangeCardClickListener) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string constant packed two characters per int.
    private static String decodeString(int length, int[] encoded) {
        // Any Throwable in the loop is rethrown through sneakyThrow, so it leaves unwrapped even
        // though no checked exception is declared.
        try {
            int next = planOpCounter + 101;
            planOpState = next % 128;
            char[] block;
            char[] decoded;
            int[] table;
            int i;
            // Starting from planOpCounter 0, next is 101, which is odd, so the default branch
            // runs: a four-char block and an output twice as long as encoded.
            switch (next % 2 == 0 ? 74 : 79) {
                case 74:
                    block = new char[5];
                    decoded = new char[encoded.length % 1];
                    table = (int[]) planCipherTable.clone();
                    i = 0;
                    break;
                default:
                    block = new char[4];
                    decoded = new char[encoded.length << 1];
                    table = (int[]) planCipherTable.clone();
                    i = 0;
                    break;
            }
            while (true) {
                switch (i < encoded.length ? 89 : 51) {
                    case 89:
                        {
                            int state;
                            Exception e;
                            try {
                                state = planOpCounter;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            int step = state + 45;
                            int counter = step % 128;
                            try {
                                planOpState = counter;
                                int parity = step % 2;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            // Each int carries two chars with the high 16 bits first, so two ints
                            // fill the four-char block.
                            block[0] = (char) (encoded[i] >> 16);
                            block[1] = (char) encoded[i];
                            block[2] = (char) (encoded[i + 1] >> 16);
                            block[3] = (char) encoded[i + 1];
                            // Transforms the block in place with the cloned table; the false flag
                            // is passed straight to ByteCodec.
                            ByteCodec.transform(block, table, false);
                            decoded[i << 1] = block[0];
                            decoded[(i << 1) + 1] = block[1];
                            decoded[(i << 1) + 2] = block[2];
                            decoded[(i << 1) + 3] = block[3];
                            // Consumes two ints per pass, so encoded needs an even length, or
                            // encoded[i + 1] runs past the end.
                            i += 2;
                            continue;
                        }
                    default:
                        {
                            // Keeps only the first length chars, which drops any padding from the
                            // last block; length must not exceed decoded.length.
                            String s = new String(decoded, 0, length);
                            int step = planOpCounter + 59;
                            planOpState = step % 128;
                            if (step % 2 == 0) {
                                try {
                                    ((ChangeCardClickListener) null).superHashCode();
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            return s;
                        }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    ChangeCardClickListener(BuyPlanConfirmationFragment buyPlanConfirmationFragment) {
        // Holds the fragment whose state and navigation are reached through its access$ helpers.
        this.owner = buyPlanConfirmationFragment;
    }

    /**
     * The return type lets callers write throw; the cast to T is erased at run time, so the
     * original Throwable, checked or not, propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        // Object's hash code for this instance.
        return super.hashCode();
    }
}
