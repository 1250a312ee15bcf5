/*
 * Groups abstract declarations for the view model layer. Seventeen methods each take one concrete
 * view model, return it as the ViewModel base type and are tagged with ViewModelKey. One more
 * method returns ViewModelMapFactory as the ViewModelProvider.Factory. Every method is abstract,
 * so the class holds no state and no logic.
 */
package com.pelrevio.pelrevio.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.pelrevio.pelrevio.viewmodels.AddAddressViewModel;
import com.pelrevio.pelrevio.viewmodels.AddCreditCardViewModel;
import com.pelrevio.pelrevio.viewmodels.AddVoucherViewModel;
import com.pelrevio.pelrevio.viewmodels.BuyPlansViewModel;
import com.pelrevio.pelrevio.viewmodels.LoginViewModel;
import com.pelrevio.pelrevio.viewmodels.MapViewModel;
import com.pelrevio.pelrevio.viewmodels.PlanDetailsViewModel;
import com.pelrevio.pelrevio.viewmodels.PlansViewModel;
import com.pelrevio.pelrevio.viewmodels.PreLoginViewModel;
import com.pelrevio.pelrevio.viewmodels.ProfileViewModel;
import com.pelrevio.pelrevio.viewmodels.SettingsViewModel;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;
import com.pelrevio.pelrevio.viewmodels.StationDetailsViewModel;
import com.pelrevio.pelrevio.viewmodels.StationListViewModel;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModel;
import com.pelrevio.pelrevio.viewmodels.TripsViewModel;
import com.pelrevio.pelrevio.viewmodels.UnlockViewModel;
import com.pelrevio.pelrevio.viewmodels.ViewModelMapFactory;

/**
 * An abstract class can't be instantiated, so its whole use lies in the method signatures.
 */
public abstract class ViewModelModule {
    /**
     * Each keyed method follows one pattern: the parameter is the concrete class and the return
     * type is ViewModel, so the concrete class is exposed under its base type. A new view model
     * needs its import, the ViewModelKey tag and a method of this shape.
     */
    @ViewModelKey
    public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindBuyPlansViewModel(BuyPlansViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindMapViewModel(MapViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindStationDetailsViewModel(StationDetailsViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindUnlockViewModel(UnlockViewModel viewModel);

    /**
     * The only untagged method: it widens ViewModelMapFactory to ViewModelProvider.Factory rather
     * than to ViewModel, so it sits outside the keyed group.
     */
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelMapFactory factory);

    @ViewModelKey
    public abstract ViewModel bindAddVoucherViewModel(AddVoucherViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindPlansViewModel(PlansViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindSettingsViewModel(SettingsViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindAddCreditCardViewModel(AddCreditCardViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindPlanDetailsViewModel(PlanDetailsViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindProfileViewModel(ProfileViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindAddAddressViewModel(AddAddressViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindPreLoginViewModel(PreLoginViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindStationListViewModel(StationListViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindSystemsViewModel(SystemsViewModel viewModel);

    @ViewModelKey
    public abstract ViewModel bindTripsViewModel(TripsViewModel viewModel);
}
