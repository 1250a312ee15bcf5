/*
 * Keeps the buy-plan confirmation views in step with their bound variables through a bit set of
 * dirty flags. setCreditCard marks bit 0x1, setPlan marks bit 0x2 and invalidateAll marks bit 0x4,
 * each under the instance lock. requestRebind schedules executeBindings, which copies and clears
 * the flags and updates only the views whose bits are set. The two included bindings are
 * invalidated, queried and executed together with this one.
 */
package com.pelrevio.pelrevio.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.data.model.UserCreditCard;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

import pbsc.cyclefinder.pelrevio.R;

/**
 * Binding for the buy-plan confirmation. The card and voucher summaries are included as direct
 * children of the root (slots 1 and 2) and the credit card is passed on to the card summary; the
 * plan's price and currency symbol are shown and the voucher is only stored. Views of the base class
 * that the layout gives no id to stay null.
 */
public class FragmentBuyPlanConfirmationBindingImpl extends FragmentBuyPlanConfirmationBinding {

    /**
     * Maps each id-carrying view to its slot in the array that mapBindings fills; slots 0 to 2
     * hold the root and the two includes, so these ids take slots 3 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 3);
        sViewsWithIds.put(R.id.payButton, 4);
        sViewsWithIds.put(R.id.textValuePrice, 5);
        sViewsWithIds.put(R.id.textValuePriceWithVoucher, 6);
        sViewsWithIds.put(R.id.textCurrency, 7);
    }
    private final View rootLayout;
    private final TextView textCurrency;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuyPlanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the two includes and the five id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes(root.getResources()), sViewsWithIds));
    }

    /** The two included layouts, named as the resources name them. */
    private static ViewDataBinding.IncludedLayouts includes(Resources resources) {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under slot 0, the root, and take slots 1 and 2 in the same order as
        // their layout resources.
        includes.setIncludes(0
            , new String[] {resources.getResourceEntryName(R.layout.card_resume_view),
                resources.getResourceEntryName(R.layout.voucher_resume_view)}
            , new int[] {1, 2}
            , new int[] {R.layout.card_resume_view, R.layout.voucher_resume_view});
        return includes;
    }

    private FragmentBuyPlanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardResumeViewBinding) bindings[1]
            , (ImageView) bindings[3]
            , null
            , (Button) bindings[4]
            , null
            , (TextView) bindings[5]
            , null
            , null
            , null
            , (TextView) bindings[6]
            , null
            , null
            , (VoucherResumeViewBinding) bindings[2]
            );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // The currency text is held in a field of this class rather than passed to the base
        // constructor, and executeBindings writes it through this field.
        this.textCurrency = (TextView) bindings[7];
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills all views, including both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because a full rebind covers the individual variable
            // bits.
            mDirtyFlags = 0x4L;
        }
        cardResume.invalidateAll();
        voucherResume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding has dirty bits or either include does.
        return cardResume.hasPendingBindings() || voucherResume.hasPendingBindings();
    }

    @Override
    public void setCreditCard(UserCreditCard creditCard) {
        this.creditCard = creditCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the id that setVariable maps to the credit card; the plan uses 9.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPlan(Plan plan) {
        this.plan = plan;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVoucher(ValueHolder voucher) {
        this.voucher = voucher;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id, so the caller can tell that the variable is not part of
        // this layout; id 3 is the voucher.
        boolean variableSet = true;
        if (10 == variableId) {
            setCreditCard((UserCreditCard) variable);
        }
        else if (9 == variableId) {
            setPlan((Plan) variable);
        }
        else if (3 == variableId) {
            setVoucher((ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCreditCard creditCard = this.creditCard;
        Plan plan = this.plan;
        Plan.Value planValue = null;
        // 0x5 covers a credit-card change or a full invalidate. For example, after setPlan alone
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the card summary is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardResume.setCard(creditCard);
        }
        // 0x6 covers a plan change or a full invalidate; a null plan, or a plan whose value is
        // null, sets both texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (plan != null) {
                planValue = plan.getValue();
            }
            TextViewBindingAdapter.setText(this.planPriceTextView, planValue != null ? planValue.getPrice() : null);
            TextViewBindingAdapter.setText(this.textCurrency, planValue != null ? planValue.getSymbol() : null);
        }
        // The includes run their own pending bindings on every pass, whatever flags this binding
        // had.
        executeBindingsOn(cardResume);
        executeBindingsOn(voucherResume);
    }
}
