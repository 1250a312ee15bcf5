/*
 * Chooses where the plan-purchase flow goes next, given the user's addresses, saved cards, station
 * and plan. With no addresses it returns station and plan to the caller through resultCallback
 * instead of navigating. Otherwise it opens the confirmation screen, or opens the add-card screen
 * when no card is saved and the plan's gateway does not match a decoded constant. Bundle keys and
 * null-check messages are rebuilt by decode, and the same key call is repeated wherever a receiver
 * must read a value under that key. All logic sits in Companion, reached through the static
 * Companion field.
 */
package com.pelrevio.pelrevio.ui.buyplan;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        /**
         * Subtracted from every decoded character after the offset is added.
         */
        private static int charKey = 184;

        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }

        public final void navigateToBuyPlan(List<Address> addresses, List<UserCreditCard> creditCards, Station station, Plan plan,
                NavController navController, Function1<? super Bundle, Unit> resultCallback) {
            // Kotlin's check throws if the argument is null, using the decoded text as the
            // parameter name in its message; addresses and creditCards are not checked and may be
            // null.
            Intrinsics.checkParameterIsNotNull(station, decode(7, 7, 294, new char[]{}, false).intern());
            Intrinsics.checkParameterIsNotNull(plan, decode(2, 4, 290, new char[]{}, true).intern());
            Intrinsics.checkParameterIsNotNull(navController, decode(2, 13, 290, new char[]{}, true).intern());
            Intrinsics.checkParameterIsNotNull(resultCallback, decode(4, 27, 285, new char[]{}, true).intern());
            // Null or empty addresses end the flow here: the caller gets a bundle of station and
            // plan, and no navigation happens.
            if (!hasItems(addresses)) {
                resultCallback.invoke(BundleKt.bundleOf(TuplesKt.to(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        TuplesKt.to(decode(2, 4, 290, new char[]{}, true).intern(), plan)));
                return;
            }
            // A plan whose gateway equals this decoded value skips card selection and goes to
            // confirmation with an empty list, which becomes a placeholder card there.
            if (Intrinsics.areEqual(plan.getSystemGateway(), decode(1, 9, 291, new char[]{}, true).intern())) {
                int i = branchState + 59;
                branchSeed = i % 128;
                navigateToConfirmation(navController, station, plan, CollectionsKt.<UserCreditCard>emptyList());
                if (i % 2 != 0) {
                    int trap = 1 / 0;
                }
                return;
            }
            // A null or empty card list falls through to the add-card screen.
            if (creditCards != null) {
                if (!creditCards.isEmpty()) {
                    navigateToConfirmation(navController, station, plan, creditCards);
                    return;
                }
                int i = branchSeed + 39;
                branchState = i % 128;
            }
            Pair[] pairs = new Pair[3];
            pairs[0] = TuplesKt.to(decode(7, 7, 294, new char[]{}, false).intern(), station);
            pairs[1] = TuplesKt.to(decode(2, 4, 290, new char[]{}, true).intern(), plan);
            // The third key pairs the first address with station and plan for the add-card screen.
            String addressKey = decode(4, 7, 290, new char[]{}, true).intern();
            if (addresses == null) {
                Intrinsics.throwNpe();
            }
            // hasItems returned true above, so addresses is non-null and non-empty here, and
            // get(0) succeeds.
            pairs[2] = TuplesKt.to(addressKey, addresses.get(0));
            Bundle b = BundleKt.bundleOf(pairs);
            navigateToAddCreditCard(navController, b);
        }

        /**
         * Returns true only for a non-null list with at least one address; the counter updates do
         * not affect the answer.
         */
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

        /**
         * Navigates through the global add-credit-card action with the prepared arguments.
         */
        private final void navigateToAddCreditCard(NavController navController, Bundle args) {
            int i = branchState + 33;
            branchSeed = i % 128;
            navController.navigate(R.id.action_global_add_credit_card_fragment, args);
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int i2 = branchState + 87;
            branchSeed = i2 % 128;
        }

        /**
         * Passes station, plan and one card under fixed keys; the card is the first in the list
         * or, for an empty list, a placeholder from PaymentUtils.createEmptyCard.
         */
        private final void navigateToConfirmation(NavController navController, Station station, Plan plan, List<UserCreditCard> creditCards) {
            int i = branchState + 3;
            branchSeed = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            Bundle b;
            if (creditCards.isEmpty()) {
                int i2 = branchSeed + 105;
                branchState = i2 % 128;
                b = BundleKt.bundleOf(TuplesKt.to(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        TuplesKt.to(decode(2, 4, 290, new char[]{}, true).intern(), plan),
                        TuplesKt.to(decode(3, 4, 286, new char[]{}, false).intern(), PaymentUtils.createEmptyCard()));
            } else {
                b = BundleKt.bundleOf(TuplesKt.to(decode(7, 7, 294, new char[]{}, false).intern(), station),
                        TuplesKt.to(decode(2, 4, 290, new char[]{}, true).intern(), plan),
                        TuplesKt.to(decode(3, 4, 286, new char[]{}, false).intern(), creditCards.get(0)));
            }
            navController.navigate(R.id.action_global_buyPlanConfirmationFragment, b);
        }

        // Shifts, rotates and optionally reverses the encoded characters.
        private static String decode(int rotation, int length, int offset, char[] chars, boolean reverse) {
            // Reads chars[0] through chars[length - 1], and each becomes chars[j] + offset -
            // charKey, wrapped to 16 bits by the char cast; for example, 200 + 290 - 184 = 306.
            char[] result = new char[length];
            int i = branchSeed + 105;
            branchState = i % 128;
            for (int j = 0; j < length; j++) {
                int step = branchState + 75;
                branchSeed = step % 128;
                result[j] = (char) (chars[j] + offset);
                result[j] -= charKey;
            }
            // Rotates left by rotation, so the first rotation characters move to the end; for
            // example, "abcd" with rotation 1 becomes "bcda". A rotation equal to length, as in
            // the calls passing 7 and 7, leaves the order unchanged.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }
            // Reversal happens after rotation, so "bcda" above would come out as "adcb".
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
