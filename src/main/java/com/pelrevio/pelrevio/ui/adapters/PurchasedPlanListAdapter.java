/*
 * Shows purchased plans in a data-bound list. The base BindingListAdapter gets a DiffUtil callback
 * that matches rows by system id and compares them by equality. It calls createBinding to inflate
 * each row and bindItem to fill it. A row click reads the plan currently set on that row's binding
 * and passes it to the callback given to the constructor. Binding formats the next payment date
 * with one date format built in the constructor, and writes a plural days-to-expire text.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.UserPlansStatus;
import com.pelrevio.pelrevio.databinding.FragmentPurchasedPlanListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Adapter for list of purchased plans.
 */
public final class PurchasedPlanListAdapter extends BindingListAdapter<UserPlansStatus.PurchasedPlan, FragmentPurchasedPlanListItemBinding> {


    /**
     * Called with the clicked row's plan. It is cast from the wildcard type, which is unchecked
     * but erased at runtime, so any function accepted here still receives a PurchasedPlan.
     */
    private final Function1<UserPlansStatus.PurchasedPlan, Unit> onPlanClick;
    /**
     * Built once and reused for every row; it holds mutable parsing state, and in this class only
     * bindPlan uses it.
     */
    private final SimpleDateFormat dateFormat;


    @SuppressWarnings("unchecked")
    public PurchasedPlanListAdapter(AppExecutors executors, Function1<? super UserPlansStatus.PurchasedPlan, Unit> onPlanClick) {
        super(executors, new DiffUtil.ItemCallback<UserPlansStatus.PurchasedPlan>() {
            @Override
            public boolean areItemsTheSame(UserPlansStatus.PurchasedPlan oldItem, UserPlansStatus.PurchasedPlan newItem) {
                // Rows count as the same item when their system ids match, so a plan whose other
                // fields change is updated in place rather than removed and reinserted;
                // Intrinsics.areEqual treats two null ids as equal.
                return hasSameId(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(UserPlansStatus.PurchasedPlan oldItem, UserPlansStatus.PurchasedPlan newItem) {
                // Full equality decides whether a matched row must be rebound.
                return isEqualPlan(oldItem, newItem);
            }

            public boolean hasSameId(UserPlansStatus.PurchasedPlan old, UserPlansStatus.PurchasedPlan aNew) {
                return Intrinsics.areEqual(old.getSystemId(), aNew.getSystemId());
            }


            public boolean isEqualPlan(UserPlansStatus.PurchasedPlan old, UserPlansStatus.PurchasedPlan aNew) {
                return Intrinsics.areEqual(old, aNew);
            }

        });
        this.onPlanClick = (Function1<UserPlansStatus.PurchasedPlan, Unit>) onPlanClick;
        // The pattern comes from decodeString and is applied with the device's default locale, so
        // localized date parts follow the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decodeString((byte) 97, (short) 0, -98, -481682863, 905766920).intern(), Locale.getDefault());
        this.dateFormat = simpleDateFormat;
    }


    /**
     * Inflates item binding.
     *
     * @param parent   container for the purchased plan list item view.
     * @param viewType view type of the item.
     * @return item layout binding.
     */
    @Override
    public FragmentPurchasedPlanListItemBinding createBinding(ViewGroup parent, int viewType) {
        return this.createItemBinding(parent, viewType);
    }

    /**
     * Inflates item binding and sets the click behaviour of its root view.
     *
     * @param parent   container for the purchased plan list item view.
     * @param viewType view type of the item.
     * @return item layout binding.
     */
    protected FragmentPurchasedPlanListItemBinding createItemBinding(ViewGroup parent, int viewType) {
        FragmentPurchasedPlanListItemBinding itemBinding = (FragmentPurchasedPlanListItemBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_purchased_plan_list_item,
                        parent,
                        false,
                        null);
        // The listener is attached once per inflated view and reads the plan when the click
        // happens instead of capturing it, so a recycled view reports whichever plan was bound to
        // it last.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FragmentPurchasedPlanListItemBinding binding = itemBinding;
                UserPlansStatus.PurchasedPlan plan = binding.getPlan();
                // A click that arrives before any plan has been bound is ignored.
                if (plan == null) return;
                Function1<UserPlansStatus.PurchasedPlan, Unit> clickCallback = onPlanClick;
                if (clickCallback == null) return;
                clickCallback.invoke(plan);
            }
        });
        return itemBinding;
    }

    /**
     * Bind plan instance to binding.
     *
     * @param binding item binding.
     * @param item    instance to bind.
     */
    @Override
    public void bindItem(FragmentPurchasedPlanListItemBinding binding, UserPlansStatus.PurchasedPlan item) {
        this.bindPlan(binding, item);
    }

    /**
     * Bind plan instance to binding.
     *
     * @param binding item binding.
     * @param plan    instance to bind.
     */
    protected void bindPlan(FragmentPurchasedPlanListItemBinding binding, UserPlansStatus.PurchasedPlan plan) {
        binding.setPlan(plan);
        View rootView = binding.getRoot();
        Context context = rootView.getContext();
        // The formatted date becomes the format argument of the next_payment_date string resource.
        String formattedNextPaymentDate = this.dateFormat.format(plan.getNextPaymentDate());
        TextView textView = binding.nextPaymentDateTextView;
        Resources resources = context.getResources();
        textView.setText((CharSequence) resources.getString(R.string.next_payment_date, formattedNextPaymentDate));
        TextView textView2 = binding.daysToExpireTextView;
        Resources resources2 = context.getResources();
        // The day count serves both to pick the plural form and as the format argument; for
        // example, 1 selects the "one" form and 5 selects "other" in English.
        textView2.setText((CharSequence) resources2.getQuantityString(R.plurals.n_days_to_expire, plan.getDaysToExpire(), plan.getDaysToExpire()));
    }

    private static short[] encodedShorts;
    private static int lengthOffset = 108;
    private static int indexOffset = 481682962;
    private static int charOffset = -905766820;
    private static byte[] encodedBytes = {};

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decodeString(byte key, short shift, int lengthSeed, int index, int firstCharSeed) {
        StringBuilder builder = new StringBuilder();
        // The length is the seed plus a static offset; a result of -1 means the real length is
        // stored in the table at indexOffset + index, and the start position then moves by one
        // past that entry.
        int length = lengthSeed + lengthOffset;
        boolean lengthStored = length == -1;
        if (lengthStored) {
            if (encodedBytes != null) {
                length = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
            } else {
                length = (short) (encodedShorts[indexOffset + index] + lengthOffset);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            int position = index + length - 2 + indexOffset + (lengthStored ? 1 : 0);
            char c = (char) (charOffset + firstCharSeed);
            builder.append(c);
            // Each character after the first is the previous character plus the table entry (plus
            // shift, XOR key), reading the table backwards; the byte table is used when non-null,
            // otherwise the short table.
            for (int i = 1; i < length; i++) {
                if (encodedBytes != null) {
                    c = (char) (((byte) (encodedBytes[position] + shift) ^ key) + c);
                } else {
                    c = (char) (((short) (encodedShorts[position] + shift) ^ key) + c);
                }
                builder.append(c);
                position--;
            }
        }
        return builder.toString();
    }

}
