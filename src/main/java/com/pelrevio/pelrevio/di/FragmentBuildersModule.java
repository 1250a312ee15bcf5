/*
 * Lists the screens the dependency layer can supply: one abstract, parameterless getter per
 * fragment type, with no implementation or state in this class. Any concrete subclass must
 * implement all eighteen.
 */
package com.pelrevio.pelrevio.di;

import com.pelrevio.pelrevio.ui.activities.SystemContactsActivityFragment;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivityFragment;
import com.pelrevio.pelrevio.ui.fragments.AddAddressFragment;
import com.pelrevio.pelrevio.ui.fragments.AddCreditCardFragment;
import com.pelrevio.pelrevio.ui.fragments.AddVoucherFragment;
import com.pelrevio.pelrevio.ui.fragments.BuyPlanConfirmationFragment;
import com.pelrevio.pelrevio.ui.fragments.LocationPermissionFragment;
import com.pelrevio.pelrevio.ui.fragments.MapFragment;
import com.pelrevio.pelrevio.ui.fragments.PlanDetailsFragment;
import com.pelrevio.pelrevio.ui.fragments.PlansFragment;
import com.pelrevio.pelrevio.ui.fragments.ProfileFragment;
import com.pelrevio.pelrevio.ui.fragments.StationDetailsFragment;
import com.pelrevio.pelrevio.ui.fragments.StationsListFragment;
import com.pelrevio.pelrevio.ui.fragments.SystemsSelectionFragment;
import com.pelrevio.pelrevio.ui.fragments.TripsFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpFirstStepFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpSecondStepFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpStepsBaseFragment;

/**
 * The class is abstract and declares no constructor or fields, so it holds nothing but these
 * signatures.
 */
public abstract class FragmentBuildersModule {
    public abstract MapFragment getMapFragment();
    
    public abstract PlansFragment getPlansFragment();
    
    public abstract ProfileFragment getProfileFragment();
    
    public abstract StationsListFragment getStationsListFragment();
    
    public abstract AddCreditCardFragment getAddCreditCardFragment();
    
    public abstract SignUpSecondStepFragment getSignUpSecondStepFragment();
    
    public abstract SignUpFirstStepFragment getSignUpFirstStepFragment();
    
    /**
     * SignUpStepsBaseFragment has its own getter, separate from the first-step and second-step
     * getters.
     */
    public abstract SignUpStepsBaseFragment getSignUpStepsBaseFragment();
    
    public abstract PlanDetailsFragment getPlanDetailsFragment();
    
    public abstract AddVoucherFragment getAddVoucherFragment();
    
    public abstract TripsFragment getTripsFragment();
    
    public abstract StationDetailsFragment getStationDetailsFragment();
    
    public abstract BuyPlanConfirmationFragment getBuyPlanConfirmationFragment();
    
    public abstract SystemsSelectionFragment getSystemsSelectionFragment();
    
    public abstract AddAddressFragment getAddAddressFragment();
    
    /**
     * This type and TermsOfUseActivityFragment come from the ui.activities package, while the
     * other sixteen come from ui.fragments or its signup subpackage.
     */
    public abstract SystemContactsActivityFragment getSystemContactsActivityFragment();
    
    public abstract LocationPermissionFragment getLocationPermissionFragment();
    
    public abstract TermsOfUseActivityFragment getTermsOfUseActivityFragment();
}
