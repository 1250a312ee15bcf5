/*
 * Concrete binding for the plans screen: it maps fifteen view slots, one of them an included
 * header layout, and binds a station and a plan status holder into them. Each setter stores its
 * variable, ORs a dirty bit (0x1 for the station, 0x2 for the status) under the instance lock and
 * requests a rebind; invalidateAll resets the flags to 0x4 and also invalidates the header.
 * executeBindings takes and clears the flags, sets the title from the status tag, shows the plans
 * container when a status exists and the progress bar only while its kind is LOADING, forwards the
 * station to the header, then runs the header's own bindings.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentPlansBindingImpl extends FragmentPlansBinding  {

    private static char[] decodeTable;
    private static boolean decodeFlag;
    private static int decodeSlot;
    private static boolean decodeReady;
    /**
     * Root of the inflated layout, taken from slot 0.
     */
    private final CoordinatorLayout rootLayout;
    /**
     * Included header binding from slot 5; it is registered as a contained binding, so
     * invalidateAll and hasPendingBindings also cover it.
     */
    private final StationPlansHeaderBackgroundBinding headerBackground;
    private static int decodeCursor = 0;
    private static int decodeSeed = 1;
    static {
        initDecodeTables();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the layout included under view index 1 is placed in slot 5 and uses the
        // station_plans_header_background layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {decodeText((char[]) null, 127, new byte[]{}, (int[]) null).intern()}, new int[] {5}, new int[] {R.layout.station_plans_header_background});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id get slots 6 to 14; slots 0 to 4 come from tags in the layout.
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.freeRideLayout, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.freeRideImageView, 9);
        sViewsWithIds.put(R.id.freeRideButton, 10);
        sViewsWithIds.put(R.id.welcomeTextView, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.featuredPlansList, 13);
        sViewsWithIds.put(R.id.plansList, 14);
        int decodeSwitch = decodeSeed + 81;
        decodeCursor = decodeSwitch % 128;
        if (decodeSwitch % 2 != 0) {
            // guard: dereferences null and throws when the counter is odd
            ((FragmentPlansBindingImpl) null).hashCode();
        }
    }

    public FragmentPlansBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's order: app bar 6, title 3, featured list 13,
     * free-ride button 10, image 9, free-ride layout 7, container 4, plans list 14, progress 2,
     * header text 8, subtitle 12, toolbar 1, welcome 11.
     */
    private FragmentPlansBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on exactly the views from the tagged slots 0 to 4: root, toolbar,
        // progress bar, title and container.
        this.titleTextView.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBackground = (com.pelrevio.pelrevio.databinding.StationPlansHeaderBackgroundBinding) bindings[5];
        // Registers the header as a child binding so it can be bound through executeBindingsOn
        // below.
        setContainedBinding(headerBackground);
        this.plansContainer.setTag(null);
        this.loadingProgress.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Guarantees one full binding pass; with both variables still null, that pass sets an
        // empty title and passes false to setVisible for both the container and the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards pending bits, but 0x4 alone still matches both the 0x6 and
                // the 0x5 masks, so every binding step runs.
                dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, since its state is not covered by this binding's
        // flags.
        headerBackground.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (headerBackground.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setStation(com.pelrevio.pelrevio.data.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the station's variable id, matching setVariable.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlanStatus(com.pelrevio.pelrevio.data.network.resource.ValueHolder PlanStatus) {
        this.mPlanStatus = PlanStatus;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 3 is the plan status variable id, as in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setStation((com.pelrevio.pelrevio.data.model.Station) variable);
        }
        else if (3 == variableId) {
            setPlanStatus((com.pelrevio.pelrevio.data.network.resource.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change always reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; changes made during binding set new bits for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pelrevio.pelrevio.data.model.Station station = this.mStation;
        // Locals start as null or false, so a null status ends up as an empty title and false
        // visibility for both views.
        java.lang.String planStatusTag = null;
        com.pelrevio.pelrevio.data.network.resource.ValueHolder planStatus = this.mPlanStatus;
        com.pelrevio.pelrevio.data.network.resource.ResourceStatus planStatusKind = null;
        boolean planStatusNullfalsetrue = false;
        boolean planStatusNullfalsetrue2 = false;
        boolean planStatusTagNull1 = false;
        java.lang.String planStatusTagNullStringPlanStatusTag = null;
        boolean planStatusKindEquals = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (planStatus != null) {
                    // read planStatus.tag
                    planStatusTag = planStatus.getTag();
                }
            // Bits 0x40/0x20 record whether a status exists and 0x10/0x8 whether its tag is null;
            // only 0x40 is tested later, to decide whether the kind is read.
            planStatusNullfalsetrue = (planStatus) != (null);
            planStatusNullfalsetrue2 = !planStatusNullfalsetrue;
            if((dirtyFlags & 0x6L) != 0) {
                if(planStatusNullfalsetrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            planStatusTagNull1 = (planStatusTag) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(planStatusTagNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // A null tag becomes an empty title; any non-null tag is shown as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                // read planStatusTagNull1 ? "" : planStatusTag
                planStatusTagNullStringPlanStatusTag = planStatusTagNull1 ? "" : planStatusTag;
        }
        // The kind is read only when a status exists; a null kind compares unequal to LOADING,
        // giving false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (planStatus != null) {
                    // read planStatus.kind
                    planStatusKind = planStatus.getKind();
                }
            planStatusKindEquals = (planStatusKind) == (com.pelrevio.pelrevio.data.network.resource.ResourceStatus.LOADING);
        }
        // Example: a null status forces false, while a status whose kind is LOADING gives true and
        // any other kind gives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read planStatusNullfalsetrue2 ? false : planStatusKindEquals
                planStatusKindEquals = planStatusNullfalsetrue2 ? false : planStatusKindEquals;
        }
        // All three status-dependent views update together whenever the status changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextViewBindingAdapter.setText(planStatusTagNullStringPlanStatusTag)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, planStatusTagNullStringPlanStatusTag);
            // read ViewBindings.setVisible(planStatusNullfalsetrue)
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.plansContainer, planStatusNullfalsetrue);
            // read ViewBindings.setVisible(planStatusKindEquals)
            com.pelrevio.pelrevio.ui.card.ViewBindings.setVisible(this.loadingProgress, planStatusKindEquals);
        }
        // The header only needs the station on a station change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerBackground.setStation(station);
        }
        // Runs on every pass so the header also flushes its own pending bindings, including the
        // ones set by its invalidateAll.
        executeBindingsOn(headerBackground);
    }
    // dirty flag
    private  long dirtyFlags = -1L;

    static void initDecodeTables() {
        decodeReady = true;
        decodeTable = new char[]{};
        decodeFlag = true;
        decodeSlot = 294;
    }

    // Decodes an obfuscated string constant from whichever source array the flags select.
    private static String decodeText(char[] data, int iter, byte[] bytes, int[] ints) {
        int decodeSwitch = decodeSeed + 101;
        decodeCursor = decodeSwitch % 128;
        char[] table = decodeTable;
        int offset = decodeSlot;
        if (decodeSwitch % 2 != 0) {
            // guard: dereferences null and throws when the counter is odd
            int length = ((Object[]) null).length;
        }
        String out = null;
        int i = 0;
        if (decodeReady) {
            int counter = decodeCursor + 75;
            decodeSeed = counter % 128;
            int len = bytes.length;
            char[] chars = new char[len];
            while (i < len) {
                chars[i] = (char) (table[bytes[len - 1 - i] + iter] - offset);
                i++;
                counter = decodeSeed + 97;
                decodeCursor = counter % 128;
            }
            out = new String(chars);
        } else if (!decodeFlag) {
            int len = ints.length;
            char[] chars = new char[len];
            while (i < len) {
                int counter = decodeSeed + 51;
                decodeCursor = counter % 128;
                if (counter % 2 != 0) {
                    chars[i] = (char) (table[ints[len * 1 << i] * iter] - offset);
                    i += 23;
                } else {
                    chars[i] = (char) (table[ints[len - 1 - i] - iter] - offset);
                    i++;
                }
            }
            out = new String(chars);
            int counter = decodeCursor + 67;
            decodeSeed = counter % 128;
            if (counter % 2 == 0) {
                // guard: dereferences null and throws when the counter is even
                int length = ((Object[]) null).length;
            }
        } else {
            int len = data.length;
            char[] chars = new char[len];
            while (i < len) {
                chars[i] = (char) (table[data[len - 1 - i] - iter] - offset);
                i++;
            }
            out = new String(chars);
        }
        return out;
    }

}
