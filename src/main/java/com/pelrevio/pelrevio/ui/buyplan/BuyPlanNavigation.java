package com.pelrevio.pelrevio.ui.buyplan;

import android.os.Bundle;

import androidx.core.c.iF;

import b.a.e.aux;
import b.a.e.u2bc;
import b.u2bd;
import b.u2c8;

import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.Station;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.ui.utils.PaymentUtils;

import java.util.List;

import pbsc.cyclefinder.pelrevio.R;

public final class BuyPlanNavigation {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private static int branchSeed = 0;
        private static int branchState = 1;
        private static int charKey = 184;

        private Companion() {
        }

        public Companion(aux marker) {
            this();
        }

        public final void navigateToBuyPlan(List<Address> addresses, List<UserCreditCard> creditCards, Station station, Plan plan,
                androidx.navigation.aux navController, b.a.c.u2ca<? super Bundle, u2c8> resultCallback) {
            u2bc.ॱ(station, decode(7, 7, 294, new char[]{}, false).intern());
            u2bc.ॱ(plan, decode(2, 4, 290, new char[]{}, true).intern());
            u2bc.ॱ(navController, decode(2, 13, 290, new char[]{}, true).intern());
            u2bc.ॱ(resultCallback, decode(4, 27, 285, new char[]{}, true).intern());
            if (!hasItems(addresses)) {
                resultCallback.ˋ(iF.ॱ(u2bd.ˏ(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        u2bd.ˏ(decode(2, 4, 290, new char[]{}, true).intern(), plan)));
                return;
            }
            if (u2bc.ˎ(plan.getSystemGateway(), decode(1, 9, 291, new char[]{}, true).intern())) {
                int i = branchState + 59;
                branchSeed = i % 128;
                navigateToConfirmation(navController, station, plan, b.b.aux.ˏ());
                if (i % 2 != 0) {
                    int trap = 1 / 0;
                }
                return;
            }
            if (creditCards != null) {
                if (!creditCards.isEmpty()) {
                    navigateToConfirmation(navController, station, plan, creditCards);
                    return;
                }
                int i = branchSeed + 39;
                branchState = i % 128;
            }
            b.u2bc[] pairs = new b.u2bc[3];
            pairs[0] = u2bd.ˏ(decode(7, 7, 294, new char[]{}, false).intern(), station);
            pairs[1] = u2bd.ˏ(decode(2, 4, 290, new char[]{}, true).intern(), plan);
            String addressKey = decode(4, 7, 290, new char[]{}, true).intern();
            if (addresses == null) {
                u2bc.ॱ();
            }
            pairs[2] = u2bd.ˏ(addressKey, addresses.get(0));
            Bundle b = iF.ॱ(pairs);
            navigateToAddCreditCard(navController, b);
        }

        private final boolean hasItems(List<Address> addresses) {
            int i = branchSeed + 59;
            branchState = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (addresses == null) {
                return false;
            }
            int i2 = branchState + 1;
            branchSeed = i2 % 128;
            if (addresses.isEmpty()) {
                return false;
            }
            int i3 = branchSeed + 27;
            branchState = i3 % 128;
            int i4 = branchSeed + 37;
            branchState = i4 % 128;
            return true;
        }

        private final void navigateToAddCreditCard(androidx.navigation.aux navController, Bundle args) {
            int i = branchState + 33;
            branchSeed = i % 128;
            navController.ˎ(R.id.action_global_add_credit_card_fragment, args);
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i2 = branchState + 87;
            branchSeed = i2 % 128;
        }

        private final void navigateToConfirmation(androidx.navigation.aux navController, Station station, Plan plan, List<UserCreditCard> creditCards) {
            int i = branchState + 3;
            branchSeed = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            Bundle b;
            if (creditCards.isEmpty()) {
                int i2 = branchSeed + 105;
                branchState = i2 % 128;
                b = iF.ॱ(u2bd.ˏ(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        u2bd.ˏ(decode(2, 4, 290, new char[]{}, true).intern(), plan),
                        u2bd.ˏ(decode(3, 4, 286, new char[]{}, false).intern(), PaymentUtils.createEmptyCard()));
            } else {
                b = iF.ॱ(u2bd.ˏ(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        u2bd.ˏ(decode(2, 4, 290, new char[]{}, true).intern(), plan),
                        u2bd.ˏ(decode(3, 4, 286, new char[]{}, false).intern(), creditCards.get(0)));
            }
            navController.ˎ(R.id.action_global_buyPlanConfirmationFragment, b);
        }

        // Shifts, rotates and optionally reverses the encoded characters.
        private static String decode(int rotation, int length, int offset, char[] chars, boolean reverse) {
            char[] result = new char[length];
            int i = branchSeed + 105;
            branchState = i % 128;
            for (int j = 0; j < length; j++) {
                int step = branchState + 75;
                branchSeed = step % 128;
                result[j] = (char) (chars[j] + offset);
                result[j] -= charKey;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    reversed[j] = result[length - j - 1];
                }
                int step = branchState + 23;
                branchSeed = step % 128;
                result = reversed;
            }
            return new String(result);
        }
    }
}
