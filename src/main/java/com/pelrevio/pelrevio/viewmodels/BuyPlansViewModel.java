/*
 * Starts a plan purchase whenever a plan, a payment id and a coupon are chosen, and exposes the
 * outcome as observable data. selectPlan pushes the three values into a trigger, and a switchMap
 * turns each new trigger value into a purchase request from the plan repository. Selections that
 * cannot be bought map to an empty LiveData. Saved credit cards and addresses are passed straight
 * through from their repositories.
 */
package com.pelrevio.pelrevio.viewmodels;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import com.runtime.strings.CharBlockCipher;
import com.pelrevio.pelrevio.data.model.Address;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;
import com.pelrevio.pelrevio.data.network.response.TransbankLink;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;
import com.pelrevio.pelrevio.utilities.EmptyLiveData;

import java.util.List;

import javax.inject.Inject;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class BuyPlansViewModel extends ViewModel {
    // Placeholder key material for the string cipher.
    private static int[] cipherKey = new int[18];
    private final LocationRepository repository;
    /**
     * Observers see only the request for the latest selection, because switchMap drops the
     * previous source when a new one is returned.
     */
    private final LiveData<ValueHolder<TransbankLink>> purchaseResult;
    /**
     * The trigger for purchases: each value set here is handed to the switchMap function below.
     */
    private final MutableLiveData<Triple<Plan, String, String>> selectedPlan;
    private final CreditCardRepository paymentRepository;

    @Inject
    public BuyPlansViewModel(PlanRepository planRepository, LocationRepository repository, CreditCardRepository paymentRepository) {
        super();

        this.repository = repository;
        this.paymentRepository = paymentRepository;
        this.selectedPlan = new MutableLiveData<>();

        // The function runs for each value the trigger emits while purchaseResult has an active
        // observer.
        LiveData data = Transformations.switchMap(this.selectedPlan, new Function() {
            @Override
            public Object apply(Object o) {
                return purchasePlan((Triple) o);
            }

            public final LiveData purchasePlan(Triple selection) {
                LiveData data;
                if(selection != null) {
                    Plan plan = (Plan)selection.getFirst();
                    String paymentId = (String)selection.getSecond();
                    String coupon = (String)selection.getThird();
                    if(plan != null) {
                        // An empty string counts the same as null, so "" also goes through the
                        // gateway check.
                        boolean b = paymentId == null || paymentId.length() == 0;

                        // Without a payment id only plans of the matching type are purchased.
                        if(b) {
                            // areEqual handles null, so a plan whose gateway is null never matches
                            // the decoded constant and ends up with the empty result.
                            boolean typeMatches = Intrinsics.areEqual(plan.getSystemGateway(), decodeString(9, new int[]{-1827794263, 64753943, -1259862622, -1528275263, -1439849514, 188207140}).intern());
                            if(!typeMatches) {
                                data = EmptyLiveData.FACTORY.create();
                                return data;
                            }
                        }

                        // A non-empty payment id, for example "abc", skips the gateway check and
                        // always reaches the repository.
                        data = planRepository.fetchPlansResponse(plan.getId(), paymentId, coupon);
                        return data;
                    }
                }

                // Reached when the selection or its plan is null.
                data = EmptyLiveData.FACTORY.create();
                return data;
            }
        });
        this.purchaseResult = data;
    }

    public final LiveData<ValueHolder<TransbankLink>> getPurchaseResult() {
        return this.purchaseResult;
    }

    public final void selectPlan(Plan plan, String paymentId, String coupon) {
        // LiveData.setValue must be called on the main thread.
        this.selectedPlan.setValue(new Triple<>(plan, paymentId, coupon));
    }

    public final LiveData<ValueHolder<List<UserCreditCard>>> getUserCreditCards() {
        // Each call asks the repository again, and nothing is cached in this view model.
        return this.paymentRepository.loadCreditCards();
    }

    public final LiveData<ValueHolder<List<Address>>> getAddresses() {
        return this.repository.loadAddresses();
    }

    // Decodes an encoded string constant, two chars per int, in blocks of four chars.
    private static String decodeString(int length, int[] encoded) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // Works on a copy, so the static key array is not passed to process itself.
        int[] key = cipherKey.clone();
        int index = 0;
        // The encoded array must have an even length, since each step reads index + 1. For
        // example, 6 ints give 12 chars, and a length of 9 keeps the first 9.
        while(index < encoded.length) {
            // The high 16 bits become the first char and the low 16 bits the second.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            block[2] = (char) (encoded[index + 1] >> 16);
            block[3] = (char) encoded[index + 1];
            CharBlockCipher.process(block, key, false);
            decoded[index << 1] = block[0];
            decoded[(index << 1) + 1] = block[1];
            decoded[(index << 1) + 2] = block[2];
            decoded[(index << 1) + 3] = block[3];
            index += 2;
        }
        // Trims the padding chars left over from the last 4-char block.
        return new String(decoded, 0, length);
    }
}
