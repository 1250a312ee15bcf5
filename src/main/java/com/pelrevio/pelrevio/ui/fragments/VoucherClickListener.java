/*
 * Handles clicks on BuyPlanConfirmationFragment's voucher control. If a voucher is set, the click
 * clears the voucher and its code and refreshes the voucher view. If no voucher is set and both
 * plan and station are present, it bundles station, plan and credit card under three decoded keys
 * and navigates to the add-voucher screen. The static counter pair is shared across instances and
 * kept in 0..127.
 */
package com.pelrevio.pelrevio.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.decoder.strings.KeyedCipher;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.Voucher;

import kotlin.TuplesKt;

final class VoucherClickListener implements View.OnClickListener {
    private static int buyPlanOpCounter = 0;
    private static int buyPlanOpState = 1;
    /**
     * The key used by decodeString both for KeyedCipher.apply and in its XOR step.
     */
    private static long buyPlanCipherKey = 8104711206361529025L;
    final BuyPlanConfirmationFragment owner;

    @Override
    public final void onClick(View view) {
        int next = buyPlanOpState + 59;
        buyPlanOpCounter = next % 128;
        if (next % 2 != 0) {
            Voucher voucher = BuyPlanConfirmationFragment.access$getVoucher$p(this.owner);
            int branch;
            try {
                ((VoucherClickListener) null).superHashCode();
                branch = voucher != null ? 7 : 78;
            } catch (Throwable th) {
                throw th;
            }
            switch (branch) {
                case 7:
                    // Voucher and code are cleared before updateVoucherView so the view reads the
                    // cleared state.
                    BuyPlanConfirmationFragment.access$setVoucher$p(this.owner, (Voucher) null);
                    BuyPlanConfirmationFragment.access$setVoucherCode$p(this.owner, (String) null);
                    BuyPlanConfirmationFragment.access$updateVoucherView(this.owner);
                    return;
                default:
                    break;
            }
        } else {
            // Both branches do the same thing: a set voucher is cleared and the method returns
            // without navigating.
            switch (BuyPlanConfirmationFragment.access$getVoucher$p(this.owner) != null ? 1 : 0) {
                case 1:
                    BuyPlanConfirmationFragment.access$setVoucher$p(this.owner, (Voucher) null);
                    BuyPlanConfirmationFragment.access$setVoucherCode$p(this.owner, (String) null);
                    BuyPlanConfirmationFragment.access$updateVoucherView(this.owner);
                    return;
                default:
                    break;
            }
        }
        // With no plan the click does nothing; with a plan but no station the branches below
        // return without navigating.
        if (BuyPlanConfirmationFragment.access$getPlan$p(this.owner) != null) {
            next = buyPlanOpState + 77;
            buyPlanOpCounter = next % 128;
            switch (next % 2 != 0 ? 53 : 26) {
                case 26:
                    switch (BuyPlanConfirmationFragment.access$getStation$p(this.owner) != null ? 0 : 1) {
                        case 0:
                            break;
                        default:
                            return;
                    }
                    break;
                default:
                    {
                        Station station = BuyPlanConfirmationFragment.access$getStation$p(this.owner);
                        try {
                            ((VoucherClickListener) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (station != null) {
                            break;
                        }
                        return;
                    }
            }
            // The credit card is added without a null check, so the bundle may carry a null value
            // under its key.
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to(decodeString(new char[]{}).intern(),
                            BuyPlanConfirmationFragment.access$getStation$p(this.owner)),
                    TuplesKt.to(decodeString(new char[]{}).intern(), BuyPlanConfirmationFragment.access$getPlan$p(this.owner)),
                    TuplesKt.to(decodeString(new char[]{}).intern(),
                            BuyPlanConfirmationFragment.access$getCreditCard$p(this.owner)));
            BuyPlanConfirmationFragment.access$navigateToAddVoucher(this.owner, bundle);
        }
    }

    // Decodes an obfuscated string constant; the first four characters are the seed.
    private static String decodeString(char[] encoded) {
        try {
            Exception e;
            try {
                int next = buyPlanOpState + 53;
                buyPlanOpCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            char[] decoded = KeyedCipher.apply(buyPlanCipherKey, encoded);
            int state;
            try {
                state = buyPlanOpState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next = state + 43;
            int counter = next % 128;
            int i;
            try {
                buyPlanOpCounter = counter;
                switch (next % 2 != 0 ? 57 : 46) {
                    case 57:
                        i = 4;
                        break;
                    default:
                        i = 4;
                        break;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            while (true) {
                switch (i < decoded.length ? 11 : 71) {
                    case 71:
                        return new String(decoded, 4, decoded.length - 4);
                    default:
                        decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * buyPlanCipherKey);
                        i++;
                        continue;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable is rethrown unchanged, so checked exceptions pass through without
            // being declared.
            throw sneakyThrow(undeclared);
        }
    }

    VoucherClickListener(BuyPlanConfirmationFragment buyPlanConfirmationFragment) {
        this.owner = buyPlanConfirmationFragment;
    }

    /**
     * The cast to T is erased at run time, so th is thrown as it is; the RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
