/*
 * Feeds a RecyclerView list that mixes String category titles with Plan rows, in a standard or
 * featured style chosen once by the featured flag. getItemViewType maps each item to one of four
 * view types, and createBinding inflates the matching layout and wires row and info-icon listeners
 * that call back into this adapter. bindItem then pushes the item into its binding. categoryTitle
 * selects icons and title colour by comparison with two decoded strings, and the DiffUtil callback
 * lets the base adapter match titles by text and plans by id.
 */
package com.pelrevio.pelrevio.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TypeCastException;
import kotlin.Unit;

import com.cipher.strings.PairCipher;
import com.pelrevio.pelrevio.data.model.Plan;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanCategoryTitleListItemBinding;
import com.pelrevio.pelrevio.databinding.FragmentFeatPlanListItemBinding;
import com.pelrevio.pelrevio.databinding.FragmentPlanCategoryTitleListItemBinding;
import com.pelrevio.pelrevio.databinding.FragmentPlanListItemBinding;
import com.pelrevio.pelrevio.ui.binding.BindingListAdapter;
import com.pelrevio.pelrevio.utilities.AppExecutors;

import pbsc.cyclefinder.pelrevio.R;

/**
 * A [BindingListAdapter] that builds a list of [Plan]s and their category titles.
 */
public final class PlanListAdapter extends BindingListAdapter<Object, ViewDataBinding> {
    /**
     * Fixed for the adapter's life: true yields view types 2 and 3, false yields 0 and 1.
     */
    private final boolean featured;
    /**
     * May be null, in which case the default icons stay and featured titles use primaryColor.
     */
    private final String categoryTitle;
    /**
     * Either callback may be null; the click listeners then skip the call.
     */
    private final Function1<Plan, Unit> onPlanClick;
    private final Function1<Plan, Unit> onInfoClick;

    /**
     * The wildcard callbacks are cast unchecked to Function1<Plan, Unit>, and the listeners shown
     * invoke them only with a Plan.
     */
    public PlanListAdapter(AppExecutors appExecutors, boolean featured, String categoryTitle, Function1<? super Plan, Unit> onPlanClick, Function1<? super Plan, Unit> onInfoClick)
             {
        // checkExecutors runs as an argument expression, so a null AppExecutors fails before the
        // base constructor sees it.
        super(checkExecutors(appExecutors), new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, decryptText(new char[]{}).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptText(new char[]{}).intern());
                // Two Strings match by equal text and two Plans by equal getId. A String beside a
                // Plan, or any other pairing, never matches.
                return oldItem instanceof String && newItem instanceof String ? Intrinsics.areEqual(oldItem, newItem) : (oldItem instanceof Plan && newItem instanceof Plan ? Intrinsics.areEqual(((Plan) oldItem).getId(), ((Plan) newItem).getId()) : false);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                Intrinsics.checkParameterIsNotNull(oldItem, decryptText(new char[]{}).intern());
                Intrinsics.checkParameterIsNotNull(newItem, decryptText(new char[]{}).intern());
                // Relies on the items' equals, so a Plan with an unchanged id but changed fields
                // is redrawn only if Plan.equals reports the change.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            // Reads chars two at a time, so encrypted must have an even length. Each pair goes
            // through PairCipher with four fixed key chars and is copied back to the same
            // positions.
            private String decryptText(char[] encrypted) {
                char[] decrypted = new char[encrypted.length];
                char[] pair = new char[2];
                for (int i = 0; i < encrypted.length; i += 2) {
                    pair[0] = encrypted[i];
                    pair[1] = encrypted[i + 1];
                    PairCipher.decrypt(pair, '\ud5fb', '\u329a', '\u1fec', '\ua009');
                    decrypted[i] = pair[0];
                    decrypted[i + 1] = pair[1];
                }
                // the first decrypted char holds the text length
                return new String(decrypted, 1, decrypted[0]);
            }
        });
        this.featured = featured;
        this.categoryTitle = categoryTitle;
        this.onPlanClick = (Function1<Plan, Unit>) onPlanClick;
        this.onInfoClick = (Function1<Plan, Unit>) onInfoClick;
    }

    private static AppExecutors checkExecutors(AppExecutors appExecutors) {
        Intrinsics.checkParameterIsNotNull(appExecutors, decryptText(380, '\ud6c7', 12).intern());
        return appExecutors;
    }

    /**
     * Static accessor that the click listener classes use to read the callback at click time.
     */
    public static final Function1 getOnInfoClick(PlanListAdapter adapter) {
        return adapter.onInfoClick;
    }

    public static final Function1 getOnPlanClick(PlanListAdapter adapter) {
        return adapter.onPlanClick;
    }

    @Override
    public ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 is a plain plan, 3 a featured plan, 0 a plain
        // title and 2 a featured title.
        Intrinsics.checkParameterIsNotNull(parent, decryptText(0, '\0', 6).intern());
        ViewDataBinding binding = (ViewDataBinding) null;
        switch(viewType) {
            case 1:
                // attachToParent is false because the RecyclerView adds the row itself.
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_plan_list_item, parent, false, null);
                FragmentPlanListItemBinding iBinding = (FragmentPlanListItemBinding) binding;
                // Casting null succeeds in Java, so a null inflate result is caught here with a
                // TypeCastException before the listener setup.
                if (iBinding == null) throw new TypeCastException(decryptText(6, '\ueaaa', 96).intern());
                // The listeners keep the binding and read its plan on each tap, so one pair per
                // inflated view serves every plan recycled into it.
                iBinding.getRoot().setOnClickListener(new PlanItemClickListener(iBinding, this));
                iBinding.infoImageView.setOnClickListener(new PlanInfoClickListener(iBinding, this));

                if (categoryTitle != null) {
                    // The case constants are the hash codes of the strings compared below, and
                    // equals confirms the match. A different title with the same hash reaches the
                    // break and keeps the layout's default icons.
                    switch (this.categoryTitle.hashCode()) {
                        case 1160566445:
                            if (categoryTitle.equals(decryptText(102, '\0', 18).intern())) {
                                iBinding.infoImageView.setImageResource(R.drawable.ic_info_scooter);
                                iBinding.expandImageView.setImageResource(R.drawable.ic_expand_less_scooter);

                            }
                            break;
                        case -110970914:
                            if (categoryTitle.equals(decryptText(120, '\0', 7).intern())) {
                                iBinding.infoImageView.setImageResource(R.drawable.ic_info_bike_vv);
                                iBinding.expandImageView.setImageResource(R.drawable.ic_expand_less_bike_vv);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 3:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_feat_plan_list_item, parent, false, null);
                FragmentFeatPlanListItemBinding iBindingFeat = (FragmentFeatPlanListItemBinding) binding;
                // The same null guard as the standard plan row, applied to the featured layout.
                if (iBindingFeat == null) throw new TypeCastException(decryptText(127, '\u4dfa', 100).intern());
                iBindingFeat.getRoot().setOnClickListener(new FeatPlanItemClickListener(iBindingFeat, this));
                iBindingFeat.infoImageView.setOnClickListener(new FeatPlanInfoClickListener(iBindingFeat, this));

                // The same icon choice as the standard plan row, applied to the featured binding.
                switch (categoryTitle == null ? 0 : 1) {
                    case 0:
                        break;
                    default:
                        switch (categoryTitle.hashCode()) {
                            case 1160566445:
                                if (categoryTitle.equals(decryptText(102, '\0', 18).intern())) {
                                    iBindingFeat.infoImageView.setImageResource(R.drawable.ic_info_scooter);
                                    iBindingFeat.expandImageView.setImageResource(R.drawable.ic_expand_less_scooter);

                                }
                                break;
                            case -110970914:
                                if (categoryTitle.equals(decryptText(120, '\0', 7).intern())) {
                                    iBindingFeat.infoImageView.setImageResource(R.drawable.ic_info_bike_vv);
                                    iBindingFeat.expandImageView.setImageResource(R.drawable.ic_expand_less_bike_vv);
                                }
                                break;

                            default:
                                break;
                        }

                }

                break;
            // Plain title rows get no listeners and no colour; bindItem only sets their text.
            case 0:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_plan_category_title_list_item, parent, false, null);
                break;
            case 2:
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_feat_plan_category_title_list_item, parent, false, null);
                FragmentFeatPlanCategoryTitleListItemBinding iCategoryBinding = (FragmentFeatPlanCategoryTitleListItemBinding) binding;
                if (iCategoryBinding == null) throw new TypeCastException(decryptText(227, '\0', 113).intern());
                TextView titleView = iCategoryBinding.titleTextView;
                Intrinsics.checkExpressionValueIsNotNull(titleView, decryptText(340, '\0', 22).intern());
                Context context = titleView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, decryptText(362, '\u6452', 7).intern());

                int color;

                if (categoryTitle == null) {
                    color = R.color.primaryColor;
                } else {
                    // The cases fall through: a title whose hash matches the first case but fails
                    // its equals drops into the second check and then into default. So color is
                    // always assigned before use.
                    switch (categoryTitle.hashCode()) {
                        case 1160566445:
                            if (categoryTitle.equals(decryptText(102, '\0', 18).intern())) {
                                color = R.color.primaryScootersColor;
                                break;
                            }

                        case -110970914:
                            if (categoryTitle.equals(decryptText(120, '\0', 7).intern())) {
                                color = R.color.primaryBikesColor;
                                break;
                            }

                        default:
                            color = R.color.primaryColor;
                    }
                }

                Resources resources = context.getResources();
                // Turns the colour resource id into a packed ARGB int for setBackgroundColor.
                int backgroundColor = resources.getColor(color);
                iCategoryBinding.titleTextView.setBackgroundColor(backgroundColor);
                break;
            default:
                break;

        }

        // An unknown view type, or a null inflate for a plain title, leaves binding null, and
        // throwNpe then raises a NullPointerException.
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        return binding;
    }

    /**
     * Titles are Strings, and anything else is treated as a plan. For example, with featured true
     * a String gives 2 and a Plan gives 3.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        Object object = this.getItem(position);
        if (object instanceof String) {

            if (this.featured) {
                viewType=2;
            } else {
                viewType=0;
            }
        } else if (this.featured) {
            viewType =3;
        } else {
            viewType=1;
        }
        return viewType;
    }

    /**
     * Each check pairs a binding class with an item type, so a title that reaches a plan binding,
     * or the reverse, sets nothing.
     */
    @Override
    public void bindItem(ViewDataBinding binding, Object item) {
        Intrinsics.checkParameterIsNotNull(binding, decryptText(369, '\0', 7).intern());
        Intrinsics.checkParameterIsNotNull(item, decryptText(376, '\uf970', 4).intern());

        if (binding instanceof FragmentPlanListItemBinding && item instanceof Plan) {
            ((FragmentPlanListItemBinding) binding).setPlan((Plan) item);
        }

        if (binding instanceof FragmentFeatPlanListItemBinding && item instanceof Plan) {
            ((FragmentFeatPlanListItemBinding) binding).setPlan((Plan) item);
        }

        if (binding instanceof FragmentFeatPlanCategoryTitleListItemBinding && item instanceof String) {
            ((FragmentFeatPlanCategoryTitleListItemBinding) binding).setTitle((String) item);
        }

        if (binding instanceof FragmentPlanCategoryTitleListItemBinding && item instanceof String) {
            ((FragmentPlanCategoryTitleListItemBinding) binding).setTitle((String) item);
        }

    }

    /**
     * XORs each char of a slice of encryptedValues with i * integerValue and with key, cut to 16
     * bits. The calls in this class read back-to-back slices: offset 0 with length 6 ends at 6,
     * the next starts at 6 with length 96 and ends at 102, and so on up to offset 380 with length
     * 12.
     */
    private static String decryptText(int offset, char key, int length){
        char[] data = new char[length];

        for (int i=0;i<length;i++){
            data[i] = (char)(encryptedValues[offset + i] ^ i * integerValue ^ key);
        }
        return new String(data);
    }

    /**
     * The shared multiplier for every decode in this class, so changing it changes every decoded
     * string.
     */
    private static long integerValue =-2536044726279190399L;
    private static final char[] encryptedValues = {};
}
