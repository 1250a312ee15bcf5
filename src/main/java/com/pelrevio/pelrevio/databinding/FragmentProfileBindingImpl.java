/*
 * Binds the profile screen layout: it resolves the layout's views into fixed slots, stores the
 * profile and card set by the caller, and copies them into the views on a rebind. Each setter sets
 * a bit in `mDirtyFlags` and requests a rebind. `executeBindings` then takes and clears the flags
 * and updates only the views whose masks match. The included card-summary binding is invalidated
 * together with this one and runs its own bindings at the end of each pass. A static block builds
 * the include and view-id tables that `mapBindings` uses. It also sets a key and calls
 * `decodeString` to build the include tag.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.UserCreditCard;

import pbsc.cyclefinder.pelrevio.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  /**
   * Key that `decodeString` subtracts from each character; `initDecodeKey` sets it, and the static
   * block calls that before any decoding.
   */
  private static int sDecodeKey;

  private static int sOpaqueCounter;

  private static int sOpaqueState;

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 0x1 marks a change reported by the card binding, 0x2 the card, 0x4 the profile,
   * and 0x8 a full invalidate. The starting value of -1 sets every bit until the constructor's
   * `invalidateAll` replaces it.
   */
  private long mDirtyFlags = -1L;

  /**
   * Unnamed layout view at slot 2 that holds the included card layout; only its tag is cleared.
   */
  private final LinearLayout mboundView2;

  public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves the 19 binding slots from the view tree, using the include table and the id table
    // built in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the card binding is watched as local field 0. Each slot
    // index here must match the one given for that view in `sViewsWithIds` or `sIncludes`.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[15]
        , (com.pelrevio.pelrevio.databinding.CardResumeViewBinding) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.support.constraint.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.support.constraint.Guideline) bindings[10]
        , (android.support.constraint.Guideline) bindings[9]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.support.v7.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[13]
        , (android.support.v4.widget.NestedScrollView) bindings[12]
        , (android.support.design.widget.FloatingActionButton) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags used by `mapBindings` to find these views, and then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.profileNameTextView.setTag(null);
    setRootTag(root);
    // Forces the first binding pass to fill every bound view, even if no setter has been called
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of both masks used in `executeBindings` (0xc and 0xa), so a full
        // invalidate refreshes both the profile name and the card.
        mDirtyFlags = 0x8L;
    }
    // The child binding is also invalidated, so that `executeBindingsOn(cardResume)` rewrites the
    // card view too.
    cardResume.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cardResume.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setCard(UserCreditCard Card) {
    // Bit 0x2 falls inside mask 0xa, so the next pass pushes this card to `cardResume`. Property
    // id 10 is the same id that `setVariable` routes to this method.
    this.mSelectedCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setProfile(Profile Profile) {
    // Bit 0x4 falls inside mask 0xc, so the next pass rereads the profile name; property id 5
    // matches `setVariable`.
    this.mSelectedProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setCard((com.pelrevio.pelrevio.data.model.UserCreditCard) variable);
    }
    else if (5 == variableId) {
      setProfile((com.pelrevio.pelrevio.data.model.Profile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the card binding, is watched; any other field id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCardResume((com.pelrevio.pelrevio.databinding.CardResumeViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardResume(com.pelrevio.pelrevio.databinding.CardResumeViewBinding CardResume, int fieldId) {
    // Only field id 0 on the card binding sets bit 0x1 and counts as a change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter called during this pass marks a new
    // bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        UserCreditCard profileCard = mSelectedCard;
        String profileName = null;
        Profile profile = mSelectedProfile;

        // Example: after only `setProfile`, the flags are 0x4, and 0x4 & 0xc is nonzero, so the
        // name is read. Because 0x4 & 0xa is 0, the card is not pushed again. A null profile
        // leaves the name null, and that null is then written to the text view.
        if ((dirtyFlags & 0xcL) != 0) {
            if (profile != null) {
                // read profile.name
                profileName = profile.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardResume.setCard(profileCard);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelrevio.pelrevio.ui.card.ViewBindings.setText(this.profileNameTextView, profileName);
        }
        // Runs the child's own pending bindings after the card has been handed to it, so the card
        // view shows the new card in this same pass.
        executeBindingsOn(cardResume);
  }

    // Shifts every char by the offset minus the key, then rotates and optionally reverses the result
    private static String decodeString(int rotation, int length, int offset, char[] encoded, boolean reverse) {
        int reverseIndex = 0;
        char[] decoded = new char[length];
        int parity;
        try {
            int counter = sOpaqueCounter + 1;
            sOpaqueState = counter % 128;
            parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
        int position;
        if (parity == 0) {
            position = 0;
        } else {
            position = 0;
        }
        // Each pass of the loop transforms one character while `position` is below `length`. Once
        // it reaches `length`, the default branch applies the rotation and the optional reversal
        // and returns.
        while (true) {
            switch (position < length ? 34 : 92) {
                case 34:
                    {
                        int counter = sOpaqueState + 53;
                        sOpaqueCounter = counter % 128;
                        if (counter % 2 != 0) {
                            decoded[position] = (char) (offset << encoded[position]);
                            char c = decoded[position];
                            int key;
                            try {
                                key = sDecodeKey;
                            } catch (Exception e) {
                                throw e;
                            }
                            decoded[position] = (char) (c << key);
                            position += 73;
                            continue;
                        }
                        // Adds `offset` and subtracts the key. For example, with an encoded value
                        // of 100, an offset of 20 and a key of 10, the result is 110.
                        decoded[position] = (char) (encoded[position] + offset);
                        decoded[position] -= sDecodeKey;
                        position++;
                        continue;
                    }
                default:
                    {
                        // A rotation of zero or less leaves the order unchanged.
                        switch (rotation > 0 ? 76 : 68) {
                            case 68:
                                break;
                            default:
                                {
                                    char[] copy = new char[length];
                                    System.arraycopy(decoded, 0, copy, 0, length);
                                    // Rotates left by `rotation` places. For example, with length
                                    // 5 and rotation 2, "abcde" gives "cdeab": the first two
                                    // characters move to the end, and the last three move to the
                                    // front.
                                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                                    System.arraycopy(copy, rotation, decoded, 0, length - rotation);
                                    break;
                                }
                        }
                        char[] result;
                        // When `reverse` is set, the rotated characters are written back to front,
                        // so "abc" becomes "cba".
                        if (reverse) {
                            result = new char[length];
                            for (; reverseIndex < length; reverseIndex++) {
                                result[reverseIndex] = decoded[length - reverseIndex - 1];
                            }
                        } else {
                            result = decoded;
                        }
                        return new String(result);
                    }
            }
        }
    }

    /**
     * Must run before `decodeString`, because every decoded character subtracts this value.
     */
    static void initDecodeKey() {
        sDecodeKey = 110;
    }

    static {
        int checkValue = 1;
        sOpaqueCounter = 0;
        sOpaqueState = 1;
        initDecodeKey();
        // Holds 19 slots, the same count that the constructor passes to `mapBindings`.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            19);
        // The layout at slot 2 includes `card_resume_view`, whose binding fills slot 3
        // (`cardResume`). The include tag is the string produced by `decodeString`.
        sIncludes.setIncludes(
            2, new String[] { decodeString(3, 16, 216, new char[]{}, false).intern() }
            , new int[] { 3 }
            , new int[] { R.layout.card_resume_view });
        // Maps each layout id to its binding slot; the constructor then casts each slot to its
        // view type, for example `R.id.plansList` goes to slot 18 and becomes `plansList`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.logoutTextView, 5);
        sViewsWithIds.put(R.id.profileCircleImageView, 6);
        sViewsWithIds.put(R.id.closeImageView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.guideline12, 9);
        sViewsWithIds.put(R.id.guideline11, 10);
        sViewsWithIds.put(R.id.settingsFab, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.errorMessageTextView, 14);
        sViewsWithIds.put(R.id.addNewCardTextView, 15);
        sViewsWithIds.put(R.id.noPlansTextView, 16);
        sViewsWithIds.put(R.id.plansTitleTextView, 17);
        sViewsWithIds.put(R.id.plansList, 18);
        int counter = sOpaqueCounter + 89;
        sOpaqueState = counter % 128;
        switch (counter % 2 != 0 ? 0 : checkValue) {
            case 1:
                try {
                    int quotient = 22 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }
}
