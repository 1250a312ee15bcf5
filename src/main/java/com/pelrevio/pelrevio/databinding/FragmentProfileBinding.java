/*
 * Declares the view and variable fields of a data-binding class for the profile screen layout,
 * with concrete binding done by a subclass. The subclass resolves the layout's views, hands them
 * to the constructor here, and implements the two abstract setters that store a profile and a
 * credit card. The included card-summary layout has its own binding, `cardResume`, which is
 * attached as a contained child. Other code reads the public view fields directly and pushes data
 * only through `setProfile` and `setCard`.
 */
package com.pelrevio.pelrevio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrevio.pelrevio.data.model.Profile;
import com.pelrevio.pelrevio.data.model.UserCreditCard;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final TextView addNewCardTextView;

  /**
   * Binding of the included card-summary layout; the constructor registers it as a child of this
   * binding.
   */
  public final CardResumeViewBinding cardResume;

  public final ImageView closeImageView;

  public final ConstraintLayout constraintLayout;

  public final TextView errorMessageTextView;

  public final Guideline guideline11;

  public final Guideline guideline12;

  public final ConstraintLayout rootLayout;

  public final TextView logoutTextView;

  public final TextView noPlansTextView;

  public final RecyclerView plansList;

  public final TextView plansTitleTextView;

  public final CircleImageView profileCircleImageView;

  public final ProgressBar progressBar;

  public final NestedScrollView scroll;

  public final FloatingActionButton settingsFab;

  public final TextView profileNameTextView;

  public final TextView titleTextView;

  /**
   * Profile last passed to `setProfile`; the subclass reads it when it rebinds to fill the profile
   * name.
   */
  protected Profile mSelectedProfile;

  /**
   * Card last passed to `setCard`; the subclass forwards it to `cardResume` when it rebinds.
   */
  protected UserCreditCard mSelectedCard;

  /**
   * Takes views that the subclass has already resolved from the inflated layout, so each
   * argument's position must match the cast order in the subclass constructor.
   */
  protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addNewCardTextView, CardResumeViewBinding cardResume, ImageView closeImageView,
      ConstraintLayout constraintLayout, TextView errorMessageTextView, Guideline guideline11,
      Guideline guideline12, ConstraintLayout rootLayout, TextView logoutTextView,
      TextView noPlansTextView, RecyclerView plansList, TextView plansTitleTextView,
      CircleImageView profileCircleImageView, ProgressBar progressBar, NestedScrollView scroll,
      FloatingActionButton settingsFab, TextView profileNameTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCardTextView = addNewCardTextView;
    this.cardResume = cardResume;
    // Makes this binding the container of the included card binding, so rebind requests from the
    // card view go through this binding.
    setContainedBinding(this.cardResume);
    this.closeImageView = closeImageView;
    this.constraintLayout = constraintLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.rootLayout = rootLayout;
    this.logoutTextView = logoutTextView;
    this.noPlansTextView = noPlansTextView;
    this.plansList = plansList;
    this.plansTitleTextView = plansTitleTextView;
    this.profileCircleImageView = profileCircleImageView;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.settingsFab = settingsFab;
    this.profileNameTextView = profileNameTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation stores the profile, marks it dirty and schedules a rebind, so the view
   * updates on the next binding pass rather than during this call.
   */
  public abstract void setProfile(Profile profile);

  public abstract void setCard(UserCreditCard card);
}
