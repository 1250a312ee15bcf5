/*
 * Builds the whole object graph in initialize, then hands it out through inject(PelrevioApp) and
 * through per-activity, per-fragment and per-service injectors. Almost every binding is wrapped in
 * DoubleCheck, so it is created on its first get and then shared for the component's life. The
 * providers are wired in dependency order: the application, then the API service and database, the
 * DAOs, preferences, executors and push tokens, the repositories, and finally the view-model map.
 * inject installs a class-keyed dispatching injector for activities and one for MessagingService.
 * Each activity subcomponent fills its screen's fields and gets either the fragment-builder
 * injector or an empty one.
 */
package com.pelrevio.pelrevio.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.pelrevio.pelrevio.AppFieldInjector;
import com.pelrevio.pelrevio.PelrevioApp;
import com.pelrevio.pelrevio.data.dao.AddressDao;
import com.pelrevio.pelrevio.data.dao.BikeSystemDao;
import com.pelrevio.pelrevio.data.dao.CountryDao;
import com.pelrevio.pelrevio.data.dao.CountryStateDao;
import com.pelrevio.pelrevio.data.dao.PlanDao;
import com.pelrevio.pelrevio.data.dao.ProfileDao;
import com.pelrevio.pelrevio.data.dao.SettingsDataSource;
import com.pelrevio.pelrevio.data.dao.StationDao;
import com.pelrevio.pelrevio.data.dao.TripDao;
import com.pelrevio.pelrevio.data.dao.UserCreditCardDao;
import com.pelrevio.pelrevio.data.dao.UserPlansStatusDao;
import com.pelrevio.pelrevio.data.database.AppDatabase;
import com.pelrevio.pelrevio.data.network.resource.ApiService;
import com.pelrevio.pelrevio.data.repository.AuthRepository;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository;
import com.pelrevio.pelrevio.data.repository.CreditCardRepository_Factory;
import com.pelrevio.pelrevio.data.repository.LocationRepository;
import com.pelrevio.pelrevio.data.repository.RentCodeRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.NetworkRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepository;
import com.pelrevio.pelrevio.data.repository.PlanRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.ProfileRepository;
import com.pelrevio.pelrevio.data.repository.SettingsRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.PushTokenManager;
import com.pelrevio.pelrevio.data.repository.PushTokenManagerFactory;
import com.pelrevio.pelrevio.data.repository.RentCodeRepository;
import com.pelrevio.pelrevio.data.repository.AuthRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.ProfileRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.StationRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.SettingsRepository;
import com.pelrevio.pelrevio.data.repository.StationRepository;
import com.pelrevio.pelrevio.data.repository.BikeSystemRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.TripRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.TripRepository;
import com.pelrevio.pelrevio.data.repository.LocationRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.NetworkRepositoryFactory;
import com.pelrevio.pelrevio.data.repository.VoucherRepository;
import com.pelrevio.pelrevio.data.repository.VoucherRepositoryFactory;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributePreLoginActivity.PreLoginActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSignUpActivity.SignUpActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSignUpDisclaimerActivity.SignUpDisclaimerActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSignUpTypeSelectionActivity.SignUpTypeSelectionActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSignUpUnderAgeActivity.SignUpUnderAgeActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeSystemContactsActivity.SystemContactsActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeTermsOfUseActivity.TermsOfUseActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeTransbankActivity.TransbankActivitySubcomponent;
import com.pelrevio.pelrevio.di.ActivityModule_ContributeUnlockActivity.UnlockActivitySubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeAddAddressFragment.AddAddressFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeAddVoucherFragment.AddVoucherFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeBuyPlanConfirmationFragment.BuyPlanConfirmationFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeCardsFragment.AddCreditCardFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeLocationPermissionFragment.LocationPermissionFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeMapFragment.MapFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributePlanDetailsFragment.PlanDetailsFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributePlansFragment.PlansFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeSignUpFirstStepFragment.SignUpFirstStepFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeSignUpSecondStepFragment.SignUpSecondStepFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeSignUpStepsBaseFragment.SignUpStepsBaseFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeStationDetailsFragment.StationDetailsFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeStationsListFragment.StationsListFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeSystemContactsActivityFragment.SystemContactsActivityFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeSystemsSelectionFragment.SystemsSelectionFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeTermsOfUseActivityFragment.TermsOfUseActivityFragmentSubcomponent;
import com.pelrevio.pelrevio.di.FragmentBuildersModule_ContributeTripsFragment.TripsFragmentSubcomponent;
import com.pelrevio.pelrevio.di.ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent;
import com.pelrevio.pelrevio.service.MessagingService;
import com.pelrevio.pelrevio.service.MessagingServiceInjector;
import com.pelrevio.pelrevio.ui.activities.LoginActivity;
import com.pelrevio.pelrevio.ui.activities.LoginActivityInjector;
import com.pelrevio.pelrevio.ui.activities.MainActivity;
import com.pelrevio.pelrevio.ui.activities.MainActivityInjector;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivity;
import com.pelrevio.pelrevio.ui.activities.PreLoginActivityInjector;
import com.pelrevio.pelrevio.ui.activities.SettingsActivity;
import com.pelrevio.pelrevio.ui.activities.SettingsInjector;
import com.pelrevio.pelrevio.ui.activities.SplashScreenActivity;
import com.pelrevio.pelrevio.ui.activities.SplashScreenActivityInjector;
import com.pelrevio.pelrevio.ui.activities.SystemContactsActivity;
import com.pelrevio.pelrevio.ui.activities.SystemContactsActivityFragment;
import com.pelrevio.pelrevio.ui.activities.SystemContactsActivityFragmentInjector;
import com.pelrevio.pelrevio.ui.activities.SystemContactsActivityInjector;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivity;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivityFragment;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivityFragmentInjector;
import com.pelrevio.pelrevio.ui.activities.TermsOfUseActivityInjector;
import com.pelrevio.pelrevio.ui.activities.TransbankActivity;
import com.pelrevio.pelrevio.ui.activities.TransbankActivityInjector;
import com.pelrevio.pelrevio.ui.activities.UnlockActivity;
import com.pelrevio.pelrevio.ui.activities.UnlockActivityInjector;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpActivityInjector;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpDisclaimerActivityInjector;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpTypeSelectionActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpTypeSelectionActivityInjector;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpUnderAgeActivity;
import com.pelrevio.pelrevio.ui.activities.signup.SignUpUnderAgeActivityInjector;
import com.pelrevio.pelrevio.ui.fragments.AddAddressFragment;
import com.pelrevio.pelrevio.ui.fragments.AddAddressFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.AddCreditCardFragment;
import com.pelrevio.pelrevio.ui.fragments.AddCreditCardFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.AddVoucherFragment;
import com.pelrevio.pelrevio.ui.fragments.AddVoucherFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.BuyPlanConfirmationFragment;
import com.pelrevio.pelrevio.ui.fragments.BuyPlanConfirmationFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.LocationPermissionFragment;
import com.pelrevio.pelrevio.ui.fragments.MapFragment;
import com.pelrevio.pelrevio.ui.fragments.MapFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.PlanDetailsFragment;
import com.pelrevio.pelrevio.ui.fragments.PlanDetailsInjector;
import com.pelrevio.pelrevio.ui.fragments.PlansFragment;
import com.pelrevio.pelrevio.ui.fragments.PlansFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.ProfileFragment;
import com.pelrevio.pelrevio.ui.fragments.ProfileFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.StationDetailsFragment;
import com.pelrevio.pelrevio.ui.fragments.StationDetailsFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.StationsListFragment;
import com.pelrevio.pelrevio.ui.fragments.StationsListInjector;
import com.pelrevio.pelrevio.ui.fragments.SystemsSelectionFragment;
import com.pelrevio.pelrevio.ui.fragments.SystemsSelectionFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.TripsFragment;
import com.pelrevio.pelrevio.ui.fragments.TripsFragmentInjector;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpFirstStepFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpSecondStepFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpStepsBaseFragment;
import com.pelrevio.pelrevio.ui.fragments.signup.SignUpStepsInjector;
import com.pelrevio.pelrevio.utilities.AppExecutors;
import com.pelrevio.pelrevio.utilities.DefaultValueFactory;
import com.pelrevio.pelrevio.utilities.PreferenceStore;
import com.pelrevio.pelrevio.viewmodels.AddAddressViewModel;
import com.pelrevio.pelrevio.viewmodels.AddAddressViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.AddCreditCardViewModel;
import com.pelrevio.pelrevio.viewmodels.AddCreditCardViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.AddVoucherViewModel;
import com.pelrevio.pelrevio.viewmodels.AddVoucherViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.BuyPlansViewModel;
import com.pelrevio.pelrevio.viewmodels.BuyPlansViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.LoginViewModel;
import com.pelrevio.pelrevio.viewmodels.LoginViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.MapViewModel;
import com.pelrevio.pelrevio.viewmodels.MapViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.PlanDetailsViewModel;
import com.pelrevio.pelrevio.viewmodels.PlanDetailsViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.PlansViewModel;
import com.pelrevio.pelrevio.viewmodels.PlansViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.PreLoginViewModel;
import com.pelrevio.pelrevio.viewmodels.PreLoginViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.ProfileViewModel;
import com.pelrevio.pelrevio.viewmodels.ProfileViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.SettingsViewModel;
import com.pelrevio.pelrevio.viewmodels.SettingsViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModel;
import com.pelrevio.pelrevio.viewmodels.SignUpViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.StationDetailsViewModel;
import com.pelrevio.pelrevio.viewmodels.StationDetailsViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.StationListViewModel;
import com.pelrevio.pelrevio.viewmodels.StationListViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModel;
import com.pelrevio.pelrevio.viewmodels.SystemsViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.TripsViewModel;
import com.pelrevio.pelrevio.viewmodels.TripsViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.UnlockViewModel;
import com.pelrevio.pelrevio.viewmodels.UnlockViewModelFactory;
import com.pelrevio.pelrevio.viewmodels.ViewModelMapFactoryProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application component: AppModule, ActivityModule, FragmentBuildersModule (inside the activities that
 * host fragments), ServiceModule and ViewModelModule joined over the generated factories, subcomponent
 * builders and members injectors. Written in the form Dagger 2.16 generates for AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Holds the Application given to the builder; InstanceFactory returns that same object on
    // every get, and the API service, database and shared-preference providers are built from it.
    private Provider<Application> applicationProvider;
    // Shared by the push token manager and by every repository provider in initialize.
    private Provider<ApiService> provideApiServiceProvider;
    // The one database behind all DAO providers and the auth repository.
    private Provider<AppDatabase> provideDbProvider;
    // Read by the PreferenceStore lambda when that store is first requested.
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    // The one PreferenceStore, shared by the repositories and view models that take it and by the
    // splash screen injection.
    private Provider<PreferenceStore> preferenceStoreProvider;
    // The shared AppExecutors; the fragment injectors pass it into members named session manager,
    // helper, session store or app utils.
    private Provider<AppExecutors> appExecutorsProvider;
    // Stored on the app as its data store during inject, and given to the messaging service
    // injector.
    private Provider<PushTokenManager> pushTokenManagerProvider;
    // The auth repository also backs the splash, sign-up and disclaimer activity injections,
    // besides several view models.
    private Provider<AuthRepository> authRepositoryProvider;
    // Used by the Transbank activity injection, several view models and the plan repository
    // provider.
    private Provider<ProfileRepository> profileRepositoryProvider;
    // Also injected into MessagingService, as well as into the trips and map view models.
    private Provider<TripRepository> tripRepositoryProvider;
    // The single view-model factory handed to every screen that takes one; it reads the map built
    // at the end of initialize.
    private Provider<ViewModelProvider.Factory> viewModelMapFactoryProvider;

    // Only wires providers; DoubleCheck defers each scoped binding until its first get.
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    // Callers must set the application on the returned builder before calling build.
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // A fresh module for each component; every module factory below receives this same
        // instance.
        AppModule appModule = new AppModule();
        // Builder.build has already rejected a missing application, so the instance wrapped here
        // is non-null.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // DoubleCheck makes the first get build the service and every later get return it; the
        // same holds for each DoubleCheck provider below.
        this.provideApiServiceProvider = DoubleCheck.provider(AppModule_GetPelrevioServicesInstanceFactory.create(appModule, applicationProvider));
        // The DAO providers take this provider rather than a database, so the database is first
        // built when some DAO is requested.
        this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule, applicationProvider));
        // The DAO providers stay local: only the repository providers below read them.
        Provider<BikeSystemDao> bikeSystemDaoProvider = DoubleCheck.provider(AppModule_ProvideBikeSystemDaoFactory.create(appModule, provideDbProvider));
        Provider<PlanDao> planDaoProvider = DoubleCheck.provider(AppModule_ProvidePlanDaoFactory.create(appModule, provideDbProvider));
        Provider<TripDao> tripDaoProvider = DoubleCheck.provider(AppModule_ProvideTripsDaoFactory.create(appModule, provideDbProvider));
        Provider<UserCreditCardDao> userCreditCardDaoProvider = DoubleCheck.provider(AppModule_ProvideUserCreditCardDaoFactory.create(appModule, provideDbProvider));
        Provider<UserPlansStatusDao> userPlansStatusDaoProvider = DoubleCheck.provider(AppModule_ProvideUserPlansStatusDaoFactory.create(appModule, provideDbProvider));
        Provider<CountryDao> countryDaoProvider = DoubleCheck.provider(AppModule_ProvideCountryDaoFactory.create(appModule, provideDbProvider));
        Provider<ProfileDao> profileDaoProvider = DoubleCheck.provider(AppModule_ProvideProfileDaoFactory.create(appModule, provideDbProvider));
        Provider<AddressDao> addressDaoProvider = DoubleCheck.provider(AppModule_ProvideAddressDaoFactory.create(appModule, provideDbProvider));
        Provider<StationDao> stationDaoProvider = DoubleCheck.provider(AppModule_ProvideStationDaoFactory.create(appModule, provideDbProvider));
        Provider<CountryStateDao> countryStateDaoProvider = DoubleCheck.provider(AppModule_ProvideStateDaoFactory.create(appModule, provideDbProvider));
        // The settings data source is also drawn from the database and feeds only the settings
        // repository.
        Provider<SettingsDataSource> settingsDataSourceProvider = DoubleCheck.provider(AppModule_ProvideSettingsDaoFactory.create(appModule, provideDbProvider));
        // Built from the application, like the API service and the database.
        this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModule, applicationProvider));
        // Uses a lambda instead of a generated factory; it reads the shared preferences only when
        // the store is first requested, and DoubleCheck keeps the one store it makes.
        this.preferenceStoreProvider = DoubleCheck.provider((Provider<PreferenceStore>) () -> new PreferenceStore(provideSharedPreferencesProvider.get()));
        // The executors come from DefaultValueFactory, which takes no inputs.
        this.appExecutorsProvider = DoubleCheck.provider(DefaultValueFactory.create());
        // Order matters from here on: each create call captures the provider objects passed to it,
        // so a provider must be assigned before it is passed. Moving this line above the
        // preference-store assignment would hand the factory a null provider.
        this.pushTokenManagerProvider = DoubleCheck.provider(PushTokenManagerFactory.create(provideApiServiceProvider, preferenceStoreProvider));
        // AuthRepository takes the database provider directly, besides the API, executors,
        // preferences and push token manager.
        this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(provideApiServiceProvider, appExecutorsProvider, preferenceStoreProvider, provideDbProvider, pushTokenManagerProvider));
        // Profile data combines the profile DAO and the plan-status DAO.
        this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(provideApiServiceProvider, profileDaoProvider, userPlansStatusDaoProvider, appExecutorsProvider));
        // Trips use their own DAO; this provider is kept as a field because the messaging service
        // injector reads it.
        this.tripRepositoryProvider = DoubleCheck.provider(TripRepositoryFactory.create(provideApiServiceProvider, tripDaoProvider, appExecutorsProvider));
        // Repository providers used only inside the view-model map are kept as locals.
        Provider<StationRepository> stationRepositoryProvider = DoubleCheck.provider(StationRepositoryFactory.create(provideApiServiceProvider, stationDaoProvider, appExecutorsProvider));
        Provider<BikeSystemRepository> bikeSystemRepositoryProvider = DoubleCheck.provider(BikeSystemRepositoryFactory.create(provideApiServiceProvider, bikeSystemDaoProvider, appExecutorsProvider, preferenceStoreProvider));
        // Needs the profile repository provider, which is therefore assigned above it.
        Provider<PlanRepository> planRepositoryProvider = DoubleCheck.provider(PlanRepositoryFactory.create(provideApiServiceProvider, planDaoProvider, appExecutorsProvider, profileRepositoryProvider));
        // Location data spans three DAOs: country, address and country state.
        Provider<LocationRepository> locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryFactory.create(provideApiServiceProvider, countryDaoProvider, addressDaoProvider, countryStateDaoProvider, appExecutorsProvider));
        // Credit cards pair the API with their own DAO and the executors.
        Provider<CreditCardRepository> creditCardRepositoryProvider = DoubleCheck.provider(CreditCardRepository_Factory.create(provideApiServiceProvider, userCreditCardDaoProvider, appExecutorsProvider));
        // Feeds only the SignUpViewModel entry in the map below, together with the push token
        // manager it receives.
        Provider<NetworkRepository> networkRepositoryProvider = DoubleCheck.provider(NetworkRepositoryFactory.create(provideApiServiceProvider, appExecutorsProvider, preferenceStoreProvider, pushTokenManagerProvider));
        Provider<VoucherRepository> voucherRepositoryProvider = DoubleCheck.provider(VoucherRepositoryFactory.create(provideApiServiceProvider, appExecutorsProvider));
        Provider<RentCodeRepository> rentCodeRepositoryProvider = DoubleCheck.provider(RentCodeRepositoryFactory.create(provideApiServiceProvider, appExecutorsProvider));
        // Built by SettingsRepositoryFactory, which makes a new repository on each get;
        // DoubleCheck turns that into a single shared repository.
        Provider<SettingsRepository> settingsRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(provideApiServiceProvider, appExecutorsProvider, settingsDataSourceProvider));
        // ViewModelModule: the map that ViewModelMapFactory reads.
        MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(17)
                .put(SignUpViewModel.class, SignUpViewModelFactory.create(networkRepositoryProvider, authRepositoryProvider, profileRepositoryProvider))
                .put(BuyPlansViewModel.class, BuyPlansViewModelFactory.create(planRepositoryProvider, locationRepositoryProvider, creditCardRepositoryProvider))
                .put(MapViewModel.class, MapViewModelFactory.create(stationRepositoryProvider, profileRepositoryProvider, bikeSystemRepositoryProvider, tripRepositoryProvider, authRepositoryProvider, preferenceStoreProvider))
                .put(StationDetailsViewModel.class, StationDetailsViewModelFactory.create(profileRepositoryProvider, stationRepositoryProvider))
                .put(UnlockViewModel.class, UnlockViewModelFactory.create(rentCodeRepositoryProvider, preferenceStoreProvider))
                .put(AddVoucherViewModel.class, AddVoucherViewModelFactory.create(voucherRepositoryProvider))
                .put(LoginViewModel.class, LoginViewModelFactory.create(authRepositoryProvider))
                .put(PlansViewModel.class, PlansViewModelFactory.create(profileRepositoryProvider, locationRepositoryProvider, creditCardRepositoryProvider, stationRepositoryProvider, bikeSystemRepositoryProvider, planRepositoryProvider))
                .put(SettingsViewModel.class, SettingsViewModelFactory.create(settingsRepositoryProvider))
                .put(AddCreditCardViewModel.class, AddCreditCardViewModelFactory.create(creditCardRepositoryProvider, bikeSystemRepositoryProvider))
                .put(PlanDetailsViewModel.class, PlanDetailsViewModelFactory.create(creditCardRepositoryProvider, locationRepositoryProvider))
                .put(ProfileViewModel.class, ProfileViewModelFactory.create(profileRepositoryProvider, authRepositoryProvider, locationRepositoryProvider, creditCardRepositoryProvider))
                .put(AddAddressViewModel.class, AddAddressViewModelFactory.create(locationRepositoryProvider, planRepositoryProvider, creditCardRepositoryProvider))
                .put(PreLoginViewModel.class, PreLoginViewModelFactory.create(authRepositoryProvider))
                .put(StationListViewModel.class, StationListViewModelFactory.create(stationRepositoryProvider))
                .put(SystemsViewModel.class, SystemsViewModelFactory.create(bikeSystemRepositoryProvider, profileRepositoryProvider))
                .put(TripsViewModel.class, TripsViewModelFactory.create(tripRepositoryProvider))
                .build();
        // One view-model factory over the map; every injection below that takes a view-model
        // factory receives this same object.
        this.viewModelMapFactoryProvider = DoubleCheck.provider(ViewModelMapFactoryProvider.create(viewModelMap));
    }

    @Override
    public void inject(PelrevioApp app) {
        // Thirteen activity classes, each mapped to a provider that makes a new subcomponent
        // builder on every get; an activity class missing from this map has no factory here.
        AppFieldInjector.setActivityInjector(app, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(13)
                        .put(SplashScreenActivity.class, splashScreenActivity())
                        .put(SettingsActivity.class, settingsActivity())
                        .put(UnlockActivity.class, unlockActivity())
                        .put(SignUpTypeSelectionActivity.class, signUpTypeSelectionActivity())
                        .put(LoginActivity.class, loginActivity())
                        .put(TransbankActivity.class, transbankActivity())
                        .put(SignUpActivity.class, signUpActivity())
                        .put(PreLoginActivity.class, preLoginActivity())
                        .put(SignUpUnderAgeActivity.class, signUpUnderAgeActivity())
                        .put(MainActivity.class, mainActivity())
                        .put(SystemContactsActivity.class, systemContactsActivity())
                        .put(SignUpDisclaimerActivity.class, signUpDisclaimerActivity())
                        .put(TermsOfUseActivity.class, termsOfUseActivity())
                        .build()));
        // Only MessagingService can be injected through the service injector; singletonMap gives
        // an unmodifiable one-entry map.
        AppFieldInjector.setServiceInjector(app, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
                        MessagingService.class, messagingService())));
        // Calling get here builds the push token manager at app injection time, if it was not
        // built before, and the app keeps the shared instance.
        AppFieldInjector.setDataStore(app, pushTokenManagerProvider.get());
    }

    /** An activity subcomponent without FragmentBuildersModule: its fragment map is empty. */
    private static DispatchingAndroidInjector<Fragment> noFragmentInjector() {
        // Returns a new injector over an unmodifiable empty map on each call, so it has no factory
        // for any fragment.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /** FragmentBuildersModule, installed in MainActivity, SignUpActivity, SystemContactsActivity and TermsOfUseActivity. */
    private DispatchingAndroidInjector<Fragment> fragmentBuildersInjector() {
        // Rebuilt on every call, so each activity that gets it receives its own injector. The
        // values are builder providers, so no fragment subcomponent exists until a fragment is
        // injected. There are 18 entries.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> map =
                MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(18)
                        .put(MapFragment.class, mapFragment())
                        .put(PlansFragment.class, plansFragment())
                        .put(ProfileFragment.class, profileFragment())
                        .put(StationsListFragment.class, stationsListFragment())
                        .put(AddCreditCardFragment.class, addCreditCardFragment())
                        .put(SignUpSecondStepFragment.class, signUpSecondStepFragment())
                        .put(SignUpFirstStepFragment.class, signUpFirstStepFragment())
                        .put(SignUpStepsBaseFragment.class, signUpStepsBaseFragment())
                        .put(PlanDetailsFragment.class, planDetailsFragment())
                        .put(AddVoucherFragment.class, addVoucherFragment())
                        .put(TripsFragment.class, tripsFragment())
                        .put(StationDetailsFragment.class, stationDetailsFragment())
                        .put(BuyPlanConfirmationFragment.class, buyPlanConfirmationFragment())
                        .put(SystemsSelectionFragment.class, systemsSelectionFragment())
                        .put(AddAddressFragment.class, addAddressFragment())
                        .put(SystemContactsActivityFragment.class, systemContactsActivityFragment())
                        .put(LocationPermissionFragment.class, locationPermissionFragment())
                        .put(TermsOfUseActivityFragment.class, termsOfUseActivityFragment())
                        .build();
        // Wraps the map in the dispatching injector that the hosting activity stores.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(map);
    }

    // ActivityModule: one subcomponent builder per activity.

    private Provider<AndroidInjector.Factory<? extends Activity>> splashScreenActivity() {
        // Every activity entry follows this shape: the outer lambda is the Provider and returns a
        // new Builder on each get. seedInstance only rejects null and keeps nothing, because the
        // subcomponent returned by build is a lambda that receives the instance to inject
        // directly.
        return () -> new SplashScreenActivitySubcomponent.Builder() {
            @Override public void seedInstance(SplashScreenActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SplashScreenActivitySubcomponent build() {
                return instance -> {
                    // The splash screen receives an empty fragment injector, the auth repository
                    // and the preference store, each fetched when the injection runs.
                    SplashScreenActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                    SplashScreenActivityInjector.injectSessionRepository(instance, authRepositoryProvider.get());
                    SplashScreenActivityInjector.injectConnection(instance, preferenceStoreProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> settingsActivity() {
        return () -> new SettingsActivitySubcomponent.Builder() {
            @Override public void seedInstance(SettingsActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SettingsActivitySubcomponent build() {
                return instance -> {
                    SettingsInjector.setFragmentInjector(instance, noFragmentInjector());
                    // The shared view-model factory reaches the settings screen through
                    // setFrameworkFragmentInjector, alongside the empty fragment injector.
                    SettingsInjector.setFrameworkFragmentInjector(instance, viewModelMapFactoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> unlockActivity() {
        return () -> new UnlockActivitySubcomponent.Builder() {
            @Override public void seedInstance(UnlockActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public UnlockActivitySubcomponent build() {
                return instance -> {
                    UnlockActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                    // The unlock screen takes only the empty fragment injector and the view-model
                    // factory.
                    UnlockActivityInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> signUpTypeSelectionActivity() {
        return () -> new SignUpTypeSelectionActivitySubcomponent.Builder() {
            @Override public void seedInstance(SignUpTypeSelectionActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpTypeSelectionActivitySubcomponent build() {
                // The type-selection screen takes nothing but an empty fragment injector.
                return instance -> SignUpTypeSelectionActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> loginActivity() {
        return () -> new LoginActivitySubcomponent.Builder() {
            @Override public void seedInstance(LoginActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public LoginActivitySubcomponent build() {
                return instance -> {
                    LoginActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                    // Login, like unlock and pre-login, gets the empty fragment injector and the
                    // shared view-model factory.
                    LoginActivityInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> transbankActivity() {
        return () -> new TransbankActivitySubcomponent.Builder() {
            @Override public void seedInstance(TransbankActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public TransbankActivitySubcomponent build() {
                return instance -> {
                    // The Transbank screen takes the profile repository and has no view-model
                    // factory.
                    TransbankActivityInjector.injectTransbankRepository(instance, profileRepositoryProvider.get());
                    TransbankActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> signUpActivity() {
        return () -> new SignUpActivitySubcomponent.Builder() {
            @Override public void seedInstance(SignUpActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpActivitySubcomponent build() {
                return instance -> {
                    // The sign-up screen hosts fragments, so it gets a fresh fragment-builder
                    // injector, plus the view-model factory and the auth repository.
                    SignUpActivityInjector.injectFragmentInjector(instance, fragmentBuildersInjector());
                    SignUpActivityInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    SignUpActivityInjector.injectUserSession(instance, authRepositoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> preLoginActivity() {
        return () -> new PreLoginActivitySubcomponent.Builder() {
            @Override public void seedInstance(PreLoginActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public PreLoginActivitySubcomponent build() {
                return instance -> {
                    PreLoginActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                    // Pre-login reads its view models through the shared factory.
                    PreLoginActivityInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> signUpUnderAgeActivity() {
        return () -> new SignUpUnderAgeActivitySubcomponent.Builder() {
            @Override public void seedInstance(SignUpUnderAgeActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpUnderAgeActivitySubcomponent build() {
                // Like type selection, the under-age screen takes only an empty fragment injector.
                return instance -> SignUpUnderAgeActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> mainActivity() {
        return () -> new MainActivitySubcomponent.Builder() {
            @Override public void seedInstance(MainActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public MainActivitySubcomponent build() {
                // Main receives only the fragment-builder injector; the fragments it hosts are
                // injected through that injector.
                return instance -> MainActivityInjector.injectFragmentInjector(instance, fragmentBuildersInjector());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> systemContactsActivity() {
        return () -> new SystemContactsActivitySubcomponent.Builder() {
            @Override public void seedInstance(SystemContactsActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SystemContactsActivitySubcomponent build() {
                // This screen gets the fragment map, which includes
                // SystemContactsActivityFragment.
                return instance -> SystemContactsActivityInjector.injectFragmentInjector(instance, fragmentBuildersInjector());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> signUpDisclaimerActivity() {
        return () -> new SignUpDisclaimerActivitySubcomponent.Builder() {
            @Override public void seedInstance(SignUpDisclaimerActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpDisclaimerActivitySubcomponent build() {
                return instance -> {
                    SignUpDisclaimerActivityInjector.injectFragmentInjector(instance, noFragmentInjector());
                    // The disclaimer screen reads the auth repository, like the sign-up screen,
                    // but has no view-model factory.
                    SignUpDisclaimerActivityInjector.injectUserSession(instance, authRepositoryProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Activity>> termsOfUseActivity() {
        return () -> new TermsOfUseActivitySubcomponent.Builder() {
            @Override public void seedInstance(TermsOfUseActivity instance) { Preconditions.checkNotNull(instance); }

            @Override public TermsOfUseActivitySubcomponent build() {
                // This screen gets the fragment map, which includes TermsOfUseActivityFragment.
                return instance -> TermsOfUseActivityInjector.injectFragmentInjector(instance, fragmentBuildersInjector());
            }
        };
    }

    // ServiceModule.

    private Provider<AndroidInjector.Factory<? extends Service>> messagingService() {
        // Uses the same builder shape as the activities, for the one service.
        return () -> new MessagingServiceSubcomponent.Builder() {
            @Override public void seedInstance(MessagingService instance) { Preconditions.checkNotNull(instance); }

            @Override public MessagingServiceSubcomponent build() {
                return instance -> {
                    // Both values are shared singletons, so the service sees the same push token
                    // manager that inject(PelrevioApp) stored as the data store.
                    MessagingServiceInjector.injectTokenRegistry(instance, pushTokenManagerProvider.get());
                    MessagingServiceInjector.injectAnalyticsTracker(instance, tripRepositoryProvider.get());
                };
            }
        };
    }

    // FragmentBuildersModule: one subcomponent builder per fragment.

    private Provider<AndroidInjector.Factory<? extends Fragment>> mapFragment() {
        // Fragment entries follow the activity shape, and most take the view-model factory and the
        // shared AppExecutors.
        return () -> new MapFragmentSubcomponent.Builder() {
            @Override public void seedInstance(MapFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public MapFragmentSubcomponent build() {
                return instance -> {
                    MapFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // The AppExecutors instance is what the member named session manager receives.
                    MapFragmentInjector.injectSessionManager(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> plansFragment() {
        return () -> new PlansFragmentSubcomponent.Builder() {
            @Override public void seedInstance(PlansFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public PlansFragmentSubcomponent build() {
                return instance -> {
                    PlansFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // The plans fragment gets the same executors through its helper member.
                    PlansFragmentInjector.injectHelper(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> profileFragment() {
        return () -> new ProfileFragmentSubcomponent.Builder() {
            @Override public void seedInstance(ProfileFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public ProfileFragmentSubcomponent build() {
                return instance -> {
                    ProfileFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    ProfileFragmentInjector.injectSessionManager(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> stationsListFragment() {
        return () -> new StationsListFragmentSubcomponent.Builder() {
            @Override public void seedInstance(StationsListFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public StationsListFragmentSubcomponent build() {
                return instance -> {
                    StationsListInjector.setFactory(instance, viewModelMapFactoryProvider.get());
                    // The stations list is filled through setFactory and setHelper, with the same
                    // two shared objects.
                    StationsListInjector.setHelper(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> addCreditCardFragment() {
        return () -> new AddCreditCardFragmentSubcomponent.Builder() {
            @Override public void seedInstance(AddCreditCardFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public AddCreditCardFragmentSubcomponent build() {
                return instance -> {
                    AddCreditCardFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // Adding a card takes the view-model factory and the executors through its
                    // helper member.
                    AddCreditCardFragmentInjector.injectHelper(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> signUpSecondStepFragment() {
        return () -> new SignUpSecondStepFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SignUpSecondStepFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpSecondStepFragmentSubcomponent build() {
                // The three sign-up step fragments share one injector method, which sets only the
                // view-model factory.
                return instance -> SignUpStepsInjector.setViewModelFactory(instance, viewModelMapFactoryProvider.get());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> signUpFirstStepFragment() {
        return () -> new SignUpFirstStepFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SignUpFirstStepFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpFirstStepFragmentSubcomponent build() {
                return instance -> SignUpStepsInjector.setViewModelFactory(instance, viewModelMapFactoryProvider.get());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> signUpStepsBaseFragment() {
        return () -> new SignUpStepsBaseFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SignUpStepsBaseFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public SignUpStepsBaseFragmentSubcomponent build() {
                return instance -> SignUpStepsInjector.setViewModelFactory(instance, viewModelMapFactoryProvider.get());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> planDetailsFragment() {
        return () -> new PlanDetailsFragmentSubcomponent.Builder() {
            @Override public void seedInstance(PlanDetailsFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public PlanDetailsFragmentSubcomponent build() {
                return instance -> {
                    PlanDetailsInjector.setFactory(instance, viewModelMapFactoryProvider.get());
                    // Plan details takes the same two shared objects through setFactory and
                    // setHelper.
                    PlanDetailsInjector.setHelper(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> addVoucherFragment() {
        return () -> new AddVoucherFragmentSubcomponent.Builder() {
            @Override public void seedInstance(AddVoucherFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public AddVoucherFragmentSubcomponent build() {
                // Add-voucher takes only the view-model factory, as add-address does.
                return instance -> AddVoucherFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> tripsFragment() {
        return () -> new TripsFragmentSubcomponent.Builder() {
            @Override public void seedInstance(TripsFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public TripsFragmentSubcomponent build() {
                return instance -> {
                    TripsFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // Trips gets the executors through its session-store member.
                    TripsFragmentInjector.injectSessionStore(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> stationDetailsFragment() {
        return () -> new StationDetailsFragmentSubcomponent.Builder() {
            @Override public void seedInstance(StationDetailsFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public StationDetailsFragmentSubcomponent build() {
                return instance -> {
                    StationDetailsFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // Station details takes the view-model factory and the executors through its
                    // helper member.
                    StationDetailsFragmentInjector.injectHelper(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> buyPlanConfirmationFragment() {
        return () -> new BuyPlanConfirmationFragmentSubcomponent.Builder() {
            @Override public void seedInstance(BuyPlanConfirmationFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public BuyPlanConfirmationFragmentSubcomponent build() {
                return instance -> {
                    BuyPlanConfirmationFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // The buy-plan confirmation fragment gets the executors through its session
                    // manager member.
                    BuyPlanConfirmationFragmentInjector.injectSessionManager(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> systemsSelectionFragment() {
        return () -> new SystemsSelectionFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SystemsSelectionFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public SystemsSelectionFragmentSubcomponent build() {
                return instance -> {
                    SystemsSelectionFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // Systems selection, like trips, gets the executors through a session-store
                    // member.
                    SystemsSelectionFragmentInjector.injectSessionStore(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> addAddressFragment() {
        return () -> new AddAddressFragmentSubcomponent.Builder() {
            @Override public void seedInstance(AddAddressFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public AddAddressFragmentSubcomponent build() {
                // Add-address takes nothing but the view-model factory.
                return instance -> AddAddressFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> systemContactsActivityFragment() {
        return () -> new SystemContactsActivityFragmentSubcomponent.Builder() {
            @Override public void seedInstance(SystemContactsActivityFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public SystemContactsActivityFragmentSubcomponent build() {
                return instance -> {
                    SystemContactsActivityFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // The contacts fragment gets the executors through its app-utils member.
                    SystemContactsActivityFragmentInjector.injectAppUtils(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> locationPermissionFragment() {
        return () -> new LocationPermissionFragmentSubcomponent.Builder() {
            @Override public void seedInstance(LocationPermissionFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public LocationPermissionFragmentSubcomponent build() {
                // LocationPermissionFragment has no injected members.
                return instance -> { };
            }
        };
    }

    private Provider<AndroidInjector.Factory<? extends Fragment>> termsOfUseActivityFragment() {
        return () -> new TermsOfUseActivityFragmentSubcomponent.Builder() {
            @Override public void seedInstance(TermsOfUseActivityFragment instance) { Preconditions.checkNotNull(instance); }

            @Override public TermsOfUseActivityFragmentSubcomponent build() {
                return instance -> {
                    TermsOfUseActivityFragmentInjector.injectViewModelFactory(instance, viewModelMapFactoryProvider.get());
                    // The terms fragment mirrors the contacts fragment: the view-model factory,
                    // and the executors through app utils.
                    TermsOfUseActivityFragmentInjector.injectAppUtils(instance, appExecutorsProvider.get());
                };
            }
        };
    }

    // Collects the one required input, the Application, before the component can be built.
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // checkNotNull fails a null application here with a NullPointerException, rather than
            // at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Reached when build runs without application having been called; the message then
            // reads, for example, "android.app.Application must be set".
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            // The builder is read once, during construction, and is not kept by the component.
            return new DaggerAppComponent(this);
        }
    }
}
