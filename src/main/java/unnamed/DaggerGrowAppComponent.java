/*
 * Builds and holds the application's object graph with the Dagger runtime. The constructor wires
 * one Provider per binding: singletons are wrapped in DoubleCheck so they are built once, on first
 * get(), and every other binding builds a new object on each call. GrowApplication receives its
 * background service, user session and four dispatching injectors through inject. Those injectors
 * later route each activity, fragment, service, worker or receiver to a small per-class injector
 * that copies values from the shared providers into that object. View models are reached through
 * one ViewModelFactory backed by a map of 25 class-keyed providers, and the component itself can
 * only be created through builder().
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import br.com.caldador.application.GrowApplication;
import br.com.caldador.application.GrowApplicationInjector;
import br.com.caldador.service.CurrentTripService;
import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.MapService;
import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.StatusFetcher;
import br.com.caldador.service.TripPositionTracker;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;
import br.com.caldador.service.YellowBackgroundService;
import br.com.caldador.service.firebase.MessagingService;
import br.com.caldador.service.firebase.MessagingServiceInjector;
import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.CouponsActivityInjector;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.NewReceiptActivityInjector;
import br.com.caldador.ui.activities.ReceiptsHistoryActivity;
import br.com.caldador.ui.activities.ReceiptsHistoryActivityInjector;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.RunningActivityInjector;
import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.SplashLoginActivityInjector;
import br.com.caldador.ui.activities.SplashScreenActivity;
import br.com.caldador.ui.activities.SplashScreenActivityInjector;
import br.com.caldador.ui.activities.UnlockingActivity;
import br.com.caldador.ui.activities.UnlockingActivityInjector;
import br.com.caldador.ui.activities.WebViewActivity;
import br.com.caldador.ui.activities.WebViewActivityInjector;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity;
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivityInjector;
import br.com.caldador.ui.activities.barcode.BarcodeReaderActivity;
import br.com.caldador.workers.trip.CurrentTripWorker;
import br.com.caldador.workers.trip.TripWorkerInjector;

import com.selrabex.brandmigration.BrandMigrationWallActivity;
import com.selrabex.brandmigration.UsersServiceInjector;
import com.selrabex.home.MainActivity;
import com.selrabex.home.MainActivityInjector;
import com.selrabex.home.map.MapFragment;
import com.selrabex.home.map.MapFragmentInjector;
import com.selrabex.home.profile.ProfileOptionsFragment;
import com.selrabex.home.profile.ProfileOptionsInjector;
import com.selrabex.parking.ParkingSearchViewModel;
import com.selrabex.parking.ParkingSearchViewModelFactory;
import com.selrabex.parking.WhereToParkActivity;
import com.selrabex.parking.WhereToParkInjector;
import com.selrabex.pay.home.WalletHomeBaseFragment;
import com.selrabex.pay.home.WalletHomeBaseFragmentInjector;
import com.selrabex.pay.home.WalletHomeFragment;
import com.selrabex.pay.home.WalletHomeFragmentInjector;
import com.selrabex.pay.home.WalletHomeViewModelFactory;
import com.selrabex.pay.p2p.ContactChooserFragment;
import com.selrabex.pay.p2p.ContactChooserFragmentInjector;
import com.selrabex.pay.p2p.ContactChooserViewModel;
import com.selrabex.pay.p2p.ContactChooserViewModelFactory;
import com.selrabex.pay.p2p.NoAccountFragment;
import com.selrabex.pay.p2p.NoAccountFragmentInjector;
import com.selrabex.pay.p2p.ReadContactsPermissionFragment;
import com.selrabex.pay.p2p.ReadContactsPermissionFragmentInjector;
import com.selrabex.pay.pin.WalletPinActivity;
import com.selrabex.pay.pin.WalletPinActivityInjector;
import com.selrabex.pay.pin.WalletPinForgotFragment;
import com.selrabex.pay.pin.WalletPinForgotFragmentInjector;
import com.selrabex.pay.pin.WalletPinFragmentStepOne;
import com.selrabex.pay.pin.WalletPinFragmentStepOneInjector;
import com.selrabex.pay.pin.WalletPinFragmentStepTwo;
import com.selrabex.pay.pin.WalletPinFragmentStepTwoInjector;
import com.selrabex.pay.pin.WalletPinLockedFragment;
import com.selrabex.pay.pin.WalletPinLockedFragmentInjector;
import com.selrabex.pay.pin.WalletPinSetFragment;
import com.selrabex.pay.pin.WalletPinSetFragmentInjector;
import com.selrabex.pay.pin.WalletPinViewModel;
import com.selrabex.pay.pin.WalletPinViewModelFactory;
import com.selrabex.pay.verification.VerificationLearnMoreFragment;
import com.selrabex.pay.verification.VerificationStartFragment;
import com.selrabex.pay.verification.VerificationStartFragmentInjector;
import com.selrabex.pay.verification.VerificationSuccessFragment;
import com.selrabex.pay.verification.VerificationSuccessFragmentInjector;
import com.selrabex.pay.verification.VerificationViewModel;
import com.selrabex.pay.verification.VerificationViewModelFactory;
import com.selrabex.referrals.ReferralActivity;
import com.selrabex.referrals.ReferralActivityInjector;
import com.selrabex.referrals.ReferralViewModel;
import com.selrabex.referrals.ReferralViewModelFactory;
import com.selrabex.register.CodeValidationFragment;
import com.selrabex.register.CodeValidationFragmentInjector;
import com.selrabex.register.CountryCodeListActivity;
import com.selrabex.register.CountryCodeListActivityInjector;
import com.selrabex.register.CountryCodeListViewModel;
import com.selrabex.register.CountryCodeListViewModelFactory;
import com.selrabex.register.DocumentValidationFragment;
import com.selrabex.register.DocumentValidationFragmentInjector;
import com.selrabex.register.MessageSentValidationFragment;
import com.selrabex.register.MessageSentValidationFragmentMembersInjector;
import com.selrabex.register.PhoneFragment;
import com.selrabex.register.PhoneFragmentMembersInjector;
import com.selrabex.register.RegisterActivity;
import com.selrabex.register.RegisterViewModel;
import com.selrabex.register.RegisterViewModel2;
import com.selrabex.register.RegisterViewModel2Factory;
import com.selrabex.register.RegisterViewModelFactory;
import com.selrabex.register.ResendViewModel;
import com.selrabex.register.ResendViewModelFactory;
import com.selrabex.register.SendCodeFragment;
import com.selrabex.register.SendCodeFragmentInjector;
import com.selrabex.register.SendCodeViewModel;
import com.selrabex.register.SendCodeViewModelFactory;
import com.selrabex.speedmanagement.AskRidesFragment;
import com.selrabex.speedmanagement.AskRidesFragmentInjector;
import com.selrabex.speedmanagement.RidesResponseFragment;
import com.selrabex.speedmanagement.RidesResponseFragmentInjector;
import com.selrabex.speedmanagement.SpeedManagementActivity;
import com.selrabex.speedmanagement.SpeedManagementDataViewModel;
import com.selrabex.speedmanagement.SpeedManagementDataViewModel_Factory;
import com.selrabex.speedmanagement.SpeedManagementViewModel;
import com.selrabex.speedmanagement.SpeedManagementViewModel_Factory;
import com.selrabex.subscription.SubscriptionActivity;
import com.selrabex.subscription.SubscriptionActivityInjector;
import com.selrabex.subscription.SubscriptionViewModel;
import com.selrabex.subscription.SubscriptionViewModelFactory;
import com.selrabex.viewmodel.ViewModelFactory;
import com.selrabex.viewmodel.ViewModelFactory_Factory;
import com.selrabex.webview.WebViewService;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import java.util.Collections;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Root component implementing AppComponent. Every Provider field below is assigned exactly once,
 * by initialize or initialize2 during construction, and is only read afterwards. The injection
 * methods and the inner subcomponent classes read these fields; the subcomponent classes are
 * non-static inner classes, so they reach the fields through the enclosing instance. Fields
 * wrapped in DoubleCheck.provider hand out one cached object for the component's lifetime. The
 * rest call their factory on every get() and so return a new object each time.
 */
public final class DaggerGrowAppComponent implements AppComponent {
    /**
     * Wraps the Application given to the builder. InstanceFactory returns that same object on
     * every get(), so it behaves as a singleton without DoubleCheck. Most factories below take it,
     * several of them through a raw cast.
     */
    private Provider<Application> applicationProvider;

    /**
     * Header interceptor singleton built from GrowNetworkModule alone. It is one of the three
     * interceptors passed to ApiHttpClientFactory when httpClient is built.
     */
    private Provider<AuthHeaderInterceptor> authHeaderInterceptor;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptor;

    /**
     * LocalStorage singleton built by ServiceModule from the Application. Both preferencesStore
     * and tokenRefreshInterceptor read from it, so they work over the same instance.
     */
    private Provider<LocalStorage> localStorage;

    private Provider<TokenRefreshInterceptor> tokenRefreshInterceptor;

    /**
     * The one OkHttp client of the component. Both retrofit and growPayRetrofit are created from
     * this provider, so the two Retrofit instances share a single client and therefore a single
     * set of interceptors.
     */
    private Provider<okhttp3.OkHttpClient> httpClient;

    /**
     * Retrofit instance behind growService. growPayRetrofit is a second Retrofit on the same
     * client, built by a different GrowNetworkModule method.
     */
    private Provider<Retrofit> retrofit;

    /**
     * GrowService singleton created from retrofit. Most remote repositories and several services
     * (session, trips, receipts, maps, fetchers) are built on it, so its first get() pulls in the
     * whole HTTP stack.
     */
    private Provider<GrowService> growService;

    private Provider<PreferencesStore> preferencesStore;

    /**
     * Users repository singleton built from PreferenceModule, the Application and
     * preferencesStore. It underlies locationServiceTask, userSession, both analytics objects, the
     * mock-location detector, userInfoProvider and several view models.
     */
    private Provider<UsersRepository> usersRepository;

    private Provider<LocationServiceTask> locationServiceTask;

    /**
     * Background service handed to the application object; it is never injected into a screen.
     */
    private Provider<YellowBackgroundService> yellowBackgroundService;

    /**
     * User session singleton built on growService and usersRepository. It is injected into the
     * application and into many screens, sometimes through injector methods named after a user
     * service.
     */
    private Provider<UserSession> userSession;

    private Provider<AppMetadata> appMetadata;

    /**
     * General analytics singleton, separate from walletAnalytics. Every screen that goes through
     * BaseActivityInjector receives this object.
     */
    private Provider<Analytics> analytics;

    private Provider<SettingsRemoteRepository> settingsRemoteRepository;

    /**
     * StartService, StartService2 and StartViewModel form an unscoped chain, so each
     * StartViewModel request builds a new instance of all three over the single
     * settingsRemoteRepository.
     */
    private Provider<StartService> startService;

    private Provider<StartService2> startService2;

    private Provider<StartViewModel> startViewModel;

    /**
     * Second Retrofit instance, for the GrowPay API. It sits on the same httpClient as retrofit
     * but is created by its own module method.
     */
    private Provider<Retrofit> growPayRetrofit;

    private Provider<GrowPayService> growPayService;

    private Provider<AuthRemoteRepository> authRemoteRepository;

    private Provider<ResultSource> resultSource;

    /**
     * Auth repository singleton combining the remote repository with resultSource. authInteractor
     * wraps it without caching.
     */
    private Provider<AuthRepository> authRepository;

    private Provider<AuthInteractor> authInteractor;

    /**
     * Wallet-specific analytics singleton built from UsersModule, the Application and
     * usersRepository. Several wallet and verification screens receive it alongside, or instead
     * of, the general analytics.
     */
    private Provider<WalletAnalytics> walletAnalytics;

    private Provider<AuthViewModel> authViewModel;

    private Provider<CountryCodeSource> countryCodeSource;

    private Provider<CountryCodeRepository2> countryCodeRepository;

    private Provider<PhoneVerificationRemoteRepository> phoneVerificationRemoteRepository;

    private Provider<PhoneVerificationRepository> phoneVerificationRepository;

    private Provider<PhoneVerificationService> phoneVerificationService;

    private Provider<RegisterViewModel2> registerViewModel2;

    private Provider<SendCodeViewModel> sendCodeViewModel;

    private Provider<CountryCodeListViewModel> countryCodeListViewModel;

    private Provider<RegisterViewModel> registerViewModel;

    private Provider<ResendViewModel> resendViewModel;

    private Provider<CouponsRemoteRepository> couponsRemoteRepository;

    private Provider<CouponsRepository> couponsRepository;

    private Provider<CouponService> couponService;

    private Provider<CouponsListViewModel> couponsListViewModel;

    private Provider<CouponValidationViewModel> couponValidationViewModel;

    private Provider<ReferralsRemoteRepository> referralsRemoteRepository;

    private Provider<ReferralsRepository> referralsRepository;

    private Provider<ReferralService> referralService;

    private Provider<ReferralViewModel> referralViewModel;

    /**
     * Current trip service singleton on growService. In this component its only consumer is
     * walletShortcutViewModel.
     */
    private Provider<CurrentTripService> currentTripService;

    private Provider<WalletShortcutViewModel> walletShortcutViewModel;

    private Provider<PointOfInterestRemoteRepository> pointOfInterestRemoteRepository;

    private Provider<PointOfInterestRepository> pointOfInterestRepository;

    private Provider<PointOfInterestService> pointOfInterestService;

    private Provider<LocationSearchRemoteRepository> locationSearchRemoteRepository;

    private Provider<LocationSearchRepository> locationSearchRepository;

    private Provider<GeocoderService> geocoderService;

    /**
     * Firebase Remote Config singleton from PreferenceModule. It is shared by several view models
     * and injected directly into many screens.
     */
    private Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> firebaseRemoteConfig;

    private Provider<ParkingSearchViewModel> parkingSearchViewModel;

    private Provider<MapViewModel> mapViewModel;

    private Provider<TripRemoteRepository> tripRemoteRepository;

    private Provider<WalletService> walletService;

    /**
     * Unscoped facade over walletService. Each view model that depends on it gets its own facade,
     * but all of them reach the single tripRemoteRepository underneath.
     */
    private Provider<WalletFacade> walletFacade;

    private Provider<UserRemoteRepository> userRemoteRepository;

    private Provider<UserService> userService;

    /**
     * Unscoped wrapper over the userService singleton, used by two view models.
     * createUserDataService builds the same type directly for MessagingService.
     */
    private Provider<UserDataService> userDataService;

    private Provider<RideRemoteRepository> rideRemoteRepository;

    private Provider<RideService> rideService;

    private Provider<RideService2> rideService2;

    /**
     * View model from the com.selrabex.home.map package. Its class key in viewModelMap is distinct
     * from the unqualified MapViewModel, so both live in the map.
     */
    private Provider<com.selrabex.home.map.MapViewModel> homeMapViewModel;

    /**
     * View model from the com.selrabex.pay.home package. It is keyed separately from the
     * unqualified WalletViewModel below.
     */
    private Provider<com.selrabex.pay.home.WalletViewModel> walletHomeViewModel;

    private Provider<WalletViewModel> walletViewModel;

    private Provider<SpeedManagementRemoteRepository> speedManagementRemoteRepository;

    private Provider<SpeedManagementService> speedManagementService;

    private Provider<SpeedManagementService2> speedManagementService2;

    private Provider<SpeedManagementViewModel> speedManagementViewModel;

    private Provider<SpeedManagementDataViewModel> speedManagementDataViewModel;

    private Provider<WalletPinViewModel> walletPinViewModel;

    private Provider<SubscriptionRemoteRepository> subscriptionRemoteRepository;

    private Provider<SubscriptionService> subscriptionService;

    private Provider<SubscriptionService2> subscriptionService2;

    private Provider<SubscriptionViewModel> subscriptionViewModel;

    /**
     * Auth token source singleton on growService. It is combined with recentLocationsSource inside
     * contactsInteractor.
     */
    private Provider<AuthTokenSource> authTokenSource;

    private Provider<RecentLocationsSource> recentLocationsSource;

    private Provider<ContactsInteractor> contactsInteractor;

    private Provider<ContactChooserViewModel> contactChooserViewModel;

    private Provider<RideViewModel2> rideViewModel2;

    private Provider<RideViewModel> rideViewModel;

    private Provider<VerificationViewModel> verificationViewModel;

    private Provider<MarketingRemoteRepository> marketingRemoteRepository;

    private Provider<MarketingRepository> marketingRepository;

    private Provider<MarketingService> marketingService;

    private Provider<MarketingViewModel> marketingViewModel;

    /**
     * Map from view model class to that view model's provider. It is built in initialize2 with 25
     * entries and read only by viewModelFactory.
     */
    private Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> viewModelMap;

    /**
     * One ViewModelFactory for the whole component. Every screen that asks for a view model
     * factory receives this same instance.
     */
    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<UserInfoProvider> userInfoProvider;

    private Provider<LocationPreferenceStore> locationPreferenceStore;

    /**
     * Trip position tracker singleton, shared by SplashLoginActivity and CurrentTripWorker.
     */
    private Provider<TripPositionTracker> tripPositionTracker;

    private Provider<PermissionHelper> permissionHelper;

    private Provider<LocationMockDetector> locationMockDetector;

    private Provider<WebViewLauncher> webViewLauncher;

    private Provider<MapService> mapService;

    private Provider<JsonFetcher> jsonFetcher;

    private Provider<StatusFetcher> statusFetcher;

    /**
     * Ride service from the br.com.caldador.service package, which is a different type from the
     * unqualified RideService held in rideService.
     */
    private Provider<br.com.caldador.service.RideService> yellowRideService;

    /**
     * Session store singleton from PreferenceModule, injected only into MapFragment.
     */
    private Provider<SessionStore> sessionStore;

    private Provider<ReceiptService> receiptService;

    private Provider<WebViewService> webViewService;

    /**
     * Provider of SplashScreenActivity's injector factory. This field and the 45 like it below
     * make up the values of the map built by injectorFactories.
     */
    private Provider<SplashScreenActivitySubcomponent.Injector.Factory> splashScreenActivityBuilder;

    private Provider<SplashLoginActivitySubcomponent.Injector.Factory> splashLoginActivityBuilder;

    private Provider<RegisterActivitySubcomponent.Injector.Factory> registerActivityBuilder;

    private Provider<CountryCodeListActivitySubcomponent.Injector.Factory> countryCodeListActivityBuilder;

    private Provider<MainActivitySubcomponent.Injector.Factory> mainActivityBuilder;

    private Provider<RunningActivitySubcomponent.Injector.Factory> runningActivityBuilder;

    private Provider<WhereToParkActivitySubcomponent.Injector.Factory> whereToParkActivityBuilder;

    private Provider<CouponsActivitySubcomponent.Injector.Factory> couponsActivityBuilder;

    private Provider<NewReceiptActivitySubcomponent.Injector.Factory> newReceiptActivityBuilder;

    private Provider<MapFragmentSubcomponent.Injector.Factory> mapFragmentBuilder;

    private Provider<UnlockingActivitySubcomponent.Injector.Factory> unlockingActivityBuilder;

    private Provider<ReferralActivitySubcomponent.Injector.Factory> referralActivityBuilder;

    private Provider<WalletHomeBaseFragmentSubcomponent.Injector.Factory> walletHomeBaseFragmentBuilder;

    private Provider<WalletHomeBaseSubcomponent.Injector.Factory> walletHomeBaseBuilder;

    private Provider<WalletHomeBaseVerticalSubcomponent.Injector.Factory> walletHomeBaseVerticalBuilder;

    private Provider<WalletHomeFragmentSubcomponent.Injector.Factory> walletHomeFragmentBuilder;

    private Provider<VerificationStartFragmentSubcomponent.Injector.Factory> verificationStartFragmentBuilder;

    private Provider<VerificationSuccessFragmentSubcomponent.Injector.Factory> verificationSuccessFragmentBuilder;

    private Provider<VerificationLearnMoreFragmentSubcomponent.Injector.Factory> verificationLearnMoreFragmentBuilder;

    private Provider<WalletPinFragmentStepOneSubcomponent.Injector.Factory> walletPinFragmentStepOneBuilder;

    private Provider<WalletPinFragmentStepTwoSubcomponent.Injector.Factory> walletPinFragmentStepTwoBuilder;

    private Provider<WalletPinSetFragmentSubcomponent.Injector.Factory> walletPinSetFragmentBuilder;

    private Provider<WalletPinForgotFragmentSubcomponent.Injector.Factory> walletPinForgotFragmentBuilder;

    private Provider<WalletPinLockedFragmentSubcomponent.Injector.Factory> walletPinLockedFragmentBuilder;

    private Provider<ReadContactsPermissionFragmentSubcomponent.Injector.Factory> readContactsPermissionFragmentBuilder;

    private Provider<WalletPinActivitySubcomponent.Injector.Factory> walletPinActivityBuilder;

    private Provider<PhoneFragmentSubcomponent.Injector.Factory> phoneFragmentBuilder;

    private Provider<SendCodeFragmentSubcomponent.Injector.Factory> sendCodeFragmentBuilder;

    private Provider<MessageSentValidationFragmentSubcomponent.Injector.Factory> messageSentValidationFragmentBuilder;

    private Provider<CodeValidationFragmentSubcomponent.Injector.Factory> codeValidationFragmentBuilder;

    private Provider<DocumentValidationFragmentSubcomponent.Injector.Factory> documentValidationFragmentBuilder;

    private Provider<WebViewActivitySubcomponent.Injector.Factory> webViewActivityBuilder;

    private Provider<CurrentTripWorkerSubcomponent.Injector.Factory> currentTripWorkerBuilder;

    private Provider<WebViewWorkerSubcomponent.Injector.Factory> webViewWorkerBuilder;

    private Provider<BarcodeQRReaderActivitySubcomponent.Injector.Factory> barcodeQRReaderActivityBuilder;

    private Provider<BarcodeReaderActivitySubcomponent.Injector.Factory> barcodeReaderActivityBuilder;

    private Provider<ReceiptsHistoryActivitySubcomponent.Injector.Factory> receiptsHistoryActivityBuilder;

    private Provider<ProfileOptionsFragmentSubcomponent.Injector.Factory> profileOptionsFragmentBuilder;

    private Provider<MessagingServiceSubcomponent.Injector.Factory> messagingServiceBuilder;

    private Provider<AskRidesFragmentSubcomponent.Injector.Factory> askRidesFragmentBuilder;

    private Provider<RidesResponseFragmentSubcomponent.Injector.Factory> ridesResponseFragmentBuilder;

    private Provider<ContactChooserFragmentSubcomponent.Injector.Factory> contactChooserFragmentBuilder;

    private Provider<NoAccountFragmentSubcomponent.Injector.Factory> noAccountFragmentBuilder;

    private Provider<BrandMigrationWallActivitySubcomponent.Injector.Factory> brandMigrationWallActivityBuilder;

    private Provider<SpeedManagementActivitySubcomponent.Injector.Factory> speedManagementActivityBuilder;

    private Provider<SubscriptionActivitySubcomponent.Injector.Factory> subscriptionActivityBuilder;

    /**
     * Private, so an instance can only come from DaggerGrowAppComponentBuilder.build(). That
     * method supplies the Application, the caller's GrowNetworkModule and fresh instances of every
     * other module.
     */
    private DaggerGrowAppComponent(ServiceModule serviceModuleParam,
            GrowNetworkModule growNetworkModuleParam, RepositoryModule repositoryModuleParam,
            ServiceModule2 serviceModule2Param, UsersModule usersModuleParam,
            PreferenceModule preferenceModuleParam, ResourceModule resourceModuleParam,
            RepositoryModule2 repositoryModule2Param, DeviceModule deviceModuleParam,
            Application applicationParam) {
        // Wires the first part of the graph: the network stack, storage, the session, every
        // injector-factory provider and the providers up to geocoderService. It must run before
        // initialize2, which reads fields assigned here such as growService, locationServiceTask,
        // pointOfInterestService and geocoderService. Swapping the two calls would throw at the
        // first method reference taken on a still-null field.
        initialize(serviceModuleParam, growNetworkModuleParam, repositoryModuleParam, serviceModule2Param, usersModuleParam, preferenceModuleParam, resourceModuleParam, repositoryModule2Param, deviceModuleParam, applicationParam);
        // Wires the rest of the graph: remote config, wallet, rides, speed management,
        // subscriptions, marketing, the view-model map and factory, and the remaining device and
        // service singletons read by the injectMembers methods.
        initialize2(serviceModuleParam, growNetworkModuleParam, repositoryModuleParam, serviceModule2Param, usersModuleParam, preferenceModuleParam, resourceModuleParam, repositoryModule2Param, deviceModuleParam, applicationParam);
    }

    /**
     * Starts component creation. The returned builder must receive an Application and a
     * GrowNetworkModule before build() will succeed.
     */
    public static AppComponent.Builder builder() {
        return new DaggerGrowAppComponent.DaggerGrowAppComponentBuilder();
    }

    // Injector factories for every activity, fragment, service and worker; the raw casts let them share one map.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
        // Holds 46 pairs, matching the size passed to newMapBuilder. A key need not match its
        // field name: WalletShortcutFragment maps to walletHomeBaseBuilder,
        // AddBalanceShortcutFragment to walletHomeBaseVerticalBuilder, and NetworkChangeReceiver
        // to webViewWorkerBuilder. Every call builds a new map, and it is called once for each
        // dispatching injector. Adding a screen needs both a provider field and an entry here;
        // without the entry, dispatching for that class finds no factory and the injection fails.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(46).put(SplashScreenActivity.class, (Provider) splashScreenActivityBuilder).put(SplashLoginActivity.class, (Provider) splashLoginActivityBuilder).put(RegisterActivity.class, (Provider) registerActivityBuilder).put(CountryCodeListActivity.class, (Provider) countryCodeListActivityBuilder).put(MainActivity.class, (Provider) mainActivityBuilder).put(RunningActivity.class, (Provider) runningActivityBuilder).put(WhereToParkActivity.class, (Provider) whereToParkActivityBuilder).put(CouponsActivity.class, (Provider) couponsActivityBuilder).put(NewReceiptActivity.class, (Provider) newReceiptActivityBuilder).put(MapFragment.class, (Provider) mapFragmentBuilder).put(UnlockingActivity.class, (Provider) unlockingActivityBuilder).put(ReferralActivity.class, (Provider) referralActivityBuilder).put(WalletHomeBaseFragment.class, (Provider) walletHomeBaseFragmentBuilder).put(WalletShortcutFragment.class, (Provider) walletHomeBaseBuilder).put(AddBalanceShortcutFragment.class, (Provider) walletHomeBaseVerticalBuilder).put(WalletHomeFragment.class, (Provider) walletHomeFragmentBuilder).put(VerificationStartFragment.class, (Provider) verificationStartFragmentBuilder).put(VerificationSuccessFragment.class, (Provider) verificationSuccessFragmentBuilder).put(VerificationLearnMoreFragment.class, (Provider) verificationLearnMoreFragmentBuilder).put(WalletPinFragmentStepOne.class, (Provider) walletPinFragmentStepOneBuilder).put(WalletPinFragmentStepTwo.class, (Provider) walletPinFragmentStepTwoBuilder).put(WalletPinSetFragment.class, (Provider) walletPinSetFragmentBuilder).put(WalletPinForgotFragment.class, (Provider) walletPinForgotFragmentBuilder).put(WalletPinLockedFragment.class, (Provider) walletPinLockedFragmentBuilder).put(ReadContactsPermissionFragment.class, (Provider) readContactsPermissionFragmentBuilder).put(WalletPinActivity.class, (Provider) walletPinActivityBuilder).put(PhoneFragment.class, (Provider) phoneFragmentBuilder).put(SendCodeFragment.class, (Provider) sendCodeFragmentBuilder).put(MessageSentValidationFragment.class, (Provider) messageSentValidationFragmentBuilder).put(CodeValidationFragment.class, (Provider) codeValidationFragmentBuilder).put(DocumentValidationFragment.class, (Provider) documentValidationFragmentBuilder).put(WebViewActivity.class, (Provider) webViewActivityBuilder).put(CurrentTripWorker.class, (Provider) currentTripWorkerBuilder).put(NetworkChangeReceiver.class, (Provider) webViewWorkerBuilder).put(BarcodeQRReaderActivity.class, (Provider) barcodeQRReaderActivityBuilder).put(BarcodeReaderActivity.class, (Provider) barcodeReaderActivityBuilder).put(ReceiptsHistoryActivity.class, (Provider) receiptsHistoryActivityBuilder).put(ProfileOptionsFragment.class, (Provider) profileOptionsFragmentBuilder).put(MessagingService.class, (Provider) messagingServiceBuilder).put(AskRidesFragment.class, (Provider) askRidesFragmentBuilder).put(RidesResponseFragment.class, (Provider) ridesResponseFragmentBuilder).put(ContactChooserFragment.class, (Provider) contactChooserFragmentBuilder).put(NoAccountFragment.class, (Provider) noAccountFragmentBuilder).put(BrandMigrationWallActivity.class, (Provider) brandMigrationWallActivityBuilder).put(SpeedManagementActivity.class, (Provider) speedManagementActivityBuilder).put(SubscriptionActivity.class, (Provider) subscriptionActivityBuilder).build();
    }

    /**
     * Activity injector for the application. It receives the full map rather than only activity
     * keys. Lookups go by the class of the object being injected, so entries for fragments,
     * services or receivers are never matched here. The second, string-keyed map is empty, so only
     * the class keys take part.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Built from the same entries as activityInjector, typed for androidx Fragment so it fits the
     * application's fragment-injector slot. Fragment keys such as MapFragment and the wallet PIN
     * fragments are the entries this injector can match.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Service injector, built from its own new map. It shares the providers with the other three
     * injectors but not the map object; MessagingService is among the keys it can match.
     */
    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Broadcast receiver injector, constructed the same way. As with the others, only map entries
     * whose key is the object's class take effect.
     */
    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Each call wraps the singleton userService in a new UserDataService, so two callers get
     * different wrappers over the same service. Only the MessagingService injection uses it; the
     * userDataService provider field serves the view-model graph instead.
     */
    private UserDataService createUserDataService() {
        return new UserDataService(userService.get());
    }

    /**
     * First half of provider wiring, run by the constructor before initialize2. Statements follow
     * dependency order: every provider handed to a factory, directly or as a method reference,
     * must already be assigned, because a method reference on a null field throws
     * NullPointerException at once. No statement here calls get() itself, so no application object
     * is built yet.
     */
    private void initialize(final ServiceModule serviceModuleParam,
            final GrowNetworkModule growNetworkModuleParam,
            final RepositoryModule repositoryModuleParam,
            final ServiceModule2 serviceModule2Param, final UsersModule usersModuleParam,
            final PreferenceModule preferenceModuleParam,
            final ResourceModule resourceModuleParam,
            final RepositoryModule2 repositoryModule2Param,
            final DeviceModule deviceModuleParam, final Application applicationParam) {
        // Comes first because almost every later factory takes applicationProvider, and the
        // statements below pass the field's value as it stands when they run.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        this.authHeaderInterceptor = DoubleCheck.provider(AuthHeaderInterceptorFactory.create(growNetworkModuleParam));
        this.httpLoggingInterceptor = DoubleCheck.provider(HttpLogInterceptorFactory.create(growNetworkModuleParam));
        // Local storage is built from ServiceModule rather than GrowNetworkModule, yet
        // tokenRefreshInterceptor below needs it, so it is assigned ahead of that interceptor.
        this.localStorage = DoubleCheck.provider(LocalStorageFactory.create(serviceModuleParam, applicationProvider));
        // The interceptor receives method references that delegate to applicationProvider and
        // localStorage rather than the provider objects themselves. Both fields are already set,
        // so each reference is bound to the provider assigned just above.
        this.tokenRefreshInterceptor = DoubleCheck.provider(TokenRefreshInterceptorFactory.create(growNetworkModuleParam, applicationProvider::get, localStorage::get));
        // The client combines the three interceptors. All three are DoubleCheck singletons, so
        // anything else that asks for them gets the same objects the client holds.
        this.httpClient = DoubleCheck.provider(ApiHttpClientFactory.create(growNetworkModuleParam, authHeaderInterceptor, httpLoggingInterceptor, tokenRefreshInterceptor));
        this.retrofit = DoubleCheck.provider(ApiServiceFactory.create(growNetworkModuleParam, httpClient));
        // GrowService is created from retrofit, so the first growService.get() cascades through
        // retrofit, httpClient and the header, logging and token-refresh interceptors.
        this.growService = DoubleCheck.provider(GrowServiceFactory.create(growNetworkModuleParam, retrofit));
        // Both preferencesStore and localStorage are singletons, so every holder of the
        // preferences store works over the same LocalStorage.
        this.preferencesStore = DoubleCheck.provider(UserPreferencesFactory.create(preferenceModuleParam, localStorage));
        // The raw cast drops the Application type argument so this provider can be passed whatever
        // type argument the factory declares. The same raw cast appears wherever
        // applicationProvider is passed as (Provider).
        this.usersRepository = DoubleCheck.provider(UsersRepositoryFactory.create(preferenceModuleParam, (Provider) applicationProvider, preferencesStore));
        // Location task singleton from RepositoryModule2. It depends on usersRepository, so it has
        // to be assigned after it.
        this.locationServiceTask = DoubleCheck.provider(LocationTaskFactory.create(repositoryModule2Param, (Provider) applicationProvider, usersRepository));
        // This is the object handed to GrowApplication in injectApplication. Because it depends on
        // growService and locationServiceTask, injecting the application builds the network stack
        // and the location task on the spot.
        this.yellowBackgroundService = DoubleCheck.provider(YellowBackgroundServiceFactory.create(serviceModule2Param, applicationProvider, growService, locationServiceTask));
        // Each injector-factory provider is an anonymous Provider without caching, so every get()
        // returns a new builder object. The builders have no fields, so repeated creation costs
        // only an allocation. The raw Provider type is what lets the anonymous class be assigned
        // to the typed field.
        this.splashScreenActivityBuilder = new Provider() {
            @Override
            public SplashScreenActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public SplashScreenActivitySubcomponent.Injector.Factory createBuilder() {
                return new SplashScreenActivitySubcomponentBuilder();
            }
        };
        this.splashLoginActivityBuilder = new Provider() {
            @Override
            public SplashLoginActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public SplashLoginActivitySubcomponent.Injector.Factory createBuilder() {
                return new SplashLoginActivitySubcomponentBuilder();
            }
        };
        this.registerActivityBuilder = new Provider() {
            @Override
            public RegisterActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public RegisterActivitySubcomponent.Injector.Factory createBuilder() {
                return new RegisterActivitySubcomponentBuilder();
            }
        };
        this.countryCodeListActivityBuilder = new Provider() {
            @Override
            public CountryCodeListActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public CountryCodeListActivitySubcomponent.Injector.Factory createBuilder() {
                return new CountryCodeListActivitySubcomponentBuilder();
            }
        };
        this.mainActivityBuilder = new Provider() {
            @Override
            public MainActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public MainActivitySubcomponent.Injector.Factory createBuilder() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.runningActivityBuilder = new Provider() {
            @Override
            public RunningActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public RunningActivitySubcomponent.Injector.Factory createBuilder() {
                return new RunningActivitySubcomponentBuilder();
            }
        };
        this.whereToParkActivityBuilder = new Provider() {
            @Override
            public WhereToParkActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WhereToParkActivitySubcomponent.Injector.Factory createBuilder() {
                return new WhereToParkActivitySubcomponentBuilder();
            }
        };
        this.couponsActivityBuilder = new Provider() {
            @Override
            public CouponsActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public CouponsActivitySubcomponent.Injector.Factory createBuilder() {
                return new CouponsActivitySubcomponentBuilder();
            }
        };
        this.newReceiptActivityBuilder = new Provider() {
            @Override
            public NewReceiptActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public NewReceiptActivitySubcomponent.Injector.Factory createBuilder() {
                return new NewReceiptActivitySubcomponentBuilder();
            }
        };
        this.mapFragmentBuilder = new Provider() {
            @Override
            public MapFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public MapFragmentSubcomponent.Injector.Factory createBuilder() {
                return new MapFragmentSubcomponentBuilder();
            }
        };
        this.unlockingActivityBuilder = new Provider() {
            @Override
            public UnlockingActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public UnlockingActivitySubcomponent.Injector.Factory createBuilder() {
                return new UnlockingActivitySubcomponentBuilder();
            }
        };
        this.referralActivityBuilder = new Provider() {
            @Override
            public ReferralActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public ReferralActivitySubcomponent.Injector.Factory createBuilder() {
                return new ReferralActivitySubcomponentBuilder();
            }
        };
        // Factory provider for WalletHomeBaseFragment itself; the next two providers, despite
        // similar names, are registered under other fragment classes.
        this.walletHomeBaseFragmentBuilder = new Provider() {
            @Override
            public WalletHomeBaseFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletHomeBaseFragmentSubcomponent.Injector.Factory createBuilder() {
                return new WalletHomeBaseFragmentSubcomponentBuilder();
            }
        };
        // Despite the field name, injectorFactories registers this provider under
        // WalletShortcutFragment, and its builder creates injectors for that fragment type.
        this.walletHomeBaseBuilder = new Provider() {
            @Override
            public WalletHomeBaseSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletHomeBaseSubcomponent.Injector.Factory createBuilder() {
                return new WalletHomeBaseSubcomponentBuilder();
            }
        };
        // Registered in injectorFactories under AddBalanceShortcutFragment; its builder produces
        // injectors for that fragment.
        this.walletHomeBaseVerticalBuilder = new Provider() {
            @Override
            public WalletHomeBaseVerticalSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletHomeBaseVerticalSubcomponent.Injector.Factory createBuilder() {
                return new WalletHomeBaseVerticalSubcomponentBuilder();
            }
        };
        this.walletHomeFragmentBuilder = new Provider() {
            @Override
            public WalletHomeFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletHomeFragmentSubcomponent.Injector.Factory createBuilder() {
                return new WalletHomeFragmentSubcomponentBuilder();
            }
        };
        this.verificationStartFragmentBuilder = new Provider() {
            @Override
            public VerificationStartFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public VerificationStartFragmentSubcomponent.Injector.Factory createBuilder() {
                return new VerificationStartFragmentSubcomponentBuilder();
            }
        };
        this.verificationSuccessFragmentBuilder = new Provider() {
            @Override
            public VerificationSuccessFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public VerificationSuccessFragmentSubcomponent.Injector.Factory createBuilder() {
                return new VerificationSuccessFragmentSubcomponentBuilder();
            }
        };
        this.verificationLearnMoreFragmentBuilder = new Provider() {
            @Override
            public VerificationLearnMoreFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public VerificationLearnMoreFragmentSubcomponent.Injector.Factory createBuilder() {
                return new VerificationLearnMoreFragmentSubcomponentBuilder();
            }
        };
        this.walletPinFragmentStepOneBuilder = new Provider() {
            @Override
            public WalletPinFragmentStepOneSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinFragmentStepOneSubcomponent.Injector.Factory createBuilder() {
                return new WalletPinFragmentStepOneSubcomponentBuilder();
            }
        };
        this.walletPinFragmentStepTwoBuilder = new Provider() {
            @Override
            public WalletPinFragmentStepTwoSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinFragmentStepTwoSubcomponent.Injector.Factory createBuilder() {
                return new WalletPinFragmentStepTwoSubcomponentBuilder();
            }
        };
        this.walletPinSetFragmentBuilder = new Provider() {
            @Override
            public WalletPinSetFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinSetFragmentSubcomponent.Injector.Factory createBuilder() {
                return new WalletPinSetFragmentSubcomponentBuilder();
            }
        };
        this.walletPinForgotFragmentBuilder = new Provider() {
            @Override
            public WalletPinForgotFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinForgotFragmentSubcomponent.Injector.Factory createBuilder() {
                return new WalletPinForgotFragmentSubcomponentBuilder();
            }
        };
        this.walletPinLockedFragmentBuilder = new Provider() {
            @Override
            public WalletPinLockedFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinLockedFragmentSubcomponent.Injector.Factory createBuilder() {
                return new WalletPinLockedFragmentSubcomponentBuilder();
            }
        };
        this.readContactsPermissionFragmentBuilder = new Provider() {
            @Override
            public ReadContactsPermissionFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public ReadContactsPermissionFragmentSubcomponent.Injector.Factory createBuilder() {
                return new ReadContactsPermissionFragmentSubcomponentBuilder();
            }
        };
        this.walletPinActivityBuilder = new Provider() {
            @Override
            public WalletPinActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WalletPinActivitySubcomponent.Injector.Factory createBuilder() {
                return new WalletPinActivitySubcomponentBuilder();
            }
        };
        this.phoneFragmentBuilder = new Provider() {
            @Override
            public PhoneFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public PhoneFragmentSubcomponent.Injector.Factory createBuilder() {
                return new PhoneFragmentSubcomponentBuilder();
            }
        };
        this.sendCodeFragmentBuilder = new Provider() {
            @Override
            public SendCodeFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public SendCodeFragmentSubcomponent.Injector.Factory createBuilder() {
                return new SendCodeFragmentSubcomponentBuilder();
            }
        };
        this.messageSentValidationFragmentBuilder = new Provider() {
            @Override
            public MessageSentValidationFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public MessageSentValidationFragmentSubcomponent.Injector.Factory createBuilder() {
                return new MessageSentValidationFragmentSubcomponentBuilder();
            }
        };
        this.codeValidationFragmentBuilder = new Provider() {
            @Override
            public CodeValidationFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public CodeValidationFragmentSubcomponent.Injector.Factory createBuilder() {
                return new CodeValidationFragmentSubcomponentBuilder();
            }
        };
        this.documentValidationFragmentBuilder = new Provider() {
            @Override
            public DocumentValidationFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public DocumentValidationFragmentSubcomponent.Injector.Factory createBuilder() {
                return new DocumentValidationFragmentSubcomponentBuilder();
            }
        };
        this.webViewActivityBuilder = new Provider() {
            @Override
            public WebViewActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WebViewActivitySubcomponent.Injector.Factory createBuilder() {
                return new WebViewActivitySubcomponentBuilder();
            }
        };
        // Factory provider for CurrentTripWorker. The worker is looked up in the same class-keyed
        // map as the activities and fragments.
        this.currentTripWorkerBuilder = new Provider() {
            @Override
            public CurrentTripWorkerSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public CurrentTripWorkerSubcomponent.Injector.Factory createBuilder() {
                return new CurrentTripWorkerSubcomponentBuilder();
            }
        };
        // Registered under NetworkChangeReceiver. The injector it builds sets only the receipt
        // service on that receiver.
        this.webViewWorkerBuilder = new Provider() {
            @Override
            public WebViewWorkerSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public WebViewWorkerSubcomponent.Injector.Factory createBuilder() {
                return new WebViewWorkerSubcomponentBuilder();
            }
        };
        this.barcodeQRReaderActivityBuilder = new Provider() {
            @Override
            public BarcodeQRReaderActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public BarcodeQRReaderActivitySubcomponent.Injector.Factory createBuilder() {
                return new BarcodeQRReaderActivitySubcomponentBuilder();
            }
        };
        this.barcodeReaderActivityBuilder = new Provider() {
            @Override
            public BarcodeReaderActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public BarcodeReaderActivitySubcomponent.Injector.Factory createBuilder() {
                return new BarcodeReaderActivitySubcomponentBuilder();
            }
        };
        this.receiptsHistoryActivityBuilder = new Provider() {
            @Override
            public ReceiptsHistoryActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public ReceiptsHistoryActivitySubcomponent.Injector.Factory createBuilder() {
                return new ReceiptsHistoryActivitySubcomponentBuilder();
            }
        };
        this.profileOptionsFragmentBuilder = new Provider() {
            @Override
            public ProfileOptionsFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public ProfileOptionsFragmentSubcomponent.Injector.Factory createBuilder() {
                return new ProfileOptionsFragmentSubcomponentBuilder();
            }
        };
        this.messagingServiceBuilder = new Provider() {
            @Override
            public MessagingServiceSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public MessagingServiceSubcomponent.Injector.Factory createBuilder() {
                return new MessagingServiceSubcomponentBuilder();
            }
        };
        this.askRidesFragmentBuilder = new Provider() {
            @Override
            public AskRidesFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public AskRidesFragmentSubcomponent.Injector.Factory createBuilder() {
                return new AskRidesFragmentSubcomponentBuilder();
            }
        };
        this.ridesResponseFragmentBuilder = new Provider() {
            @Override
            public RidesResponseFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public RidesResponseFragmentSubcomponent.Injector.Factory createBuilder() {
                return new RidesResponseFragmentSubcomponentBuilder();
            }
        };
        this.contactChooserFragmentBuilder = new Provider() {
            @Override
            public ContactChooserFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public ContactChooserFragmentSubcomponent.Injector.Factory createBuilder() {
                return new ContactChooserFragmentSubcomponentBuilder();
            }
        };
        this.noAccountFragmentBuilder = new Provider() {
            @Override
            public NoAccountFragmentSubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public NoAccountFragmentSubcomponent.Injector.Factory createBuilder() {
                return new NoAccountFragmentSubcomponentBuilder();
            }
        };
        this.brandMigrationWallActivityBuilder = new Provider() {
            @Override
            public BrandMigrationWallActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public BrandMigrationWallActivitySubcomponent.Injector.Factory createBuilder() {
                return new BrandMigrationWallActivitySubcomponentBuilder();
            }
        };
        this.speedManagementActivityBuilder = new Provider() {
            @Override
            public SpeedManagementActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public SpeedManagementActivitySubcomponent.Injector.Factory createBuilder() {
                return new SpeedManagementActivitySubcomponentBuilder();
            }
        };
        this.subscriptionActivityBuilder = new Provider() {
            @Override
            public SubscriptionActivitySubcomponent.Injector.Factory get() {
                return createBuilder();
            }

            public SubscriptionActivitySubcomponent.Injector.Factory createBuilder() {
                return new SubscriptionActivitySubcomponentBuilder();
            }
        };
        // User session singleton built from the Application, growService and usersRepository, all
        // of which are assigned earlier in this method.
        this.userSession = DoubleCheck.provider(UserSessionFactory.create(serviceModule2Param, applicationProvider, growService, usersRepository));
        // App metadata depends on DeviceModule alone, so its first get() touches no other
        // provider.
        this.appMetadata = DoubleCheck.provider(AppMetadataFactory.create(deviceModuleParam));
        // Analytics singleton produced by UsersManagerFactory from UsersModule, the Application,
        // userSession and usersRepository. Requesting it therefore also builds the session and,
        // through growService, the HTTP client.
        this.analytics = DoubleCheck.provider(UsersManagerFactory.create(usersModuleParam, (Provider) applicationProvider, userSession, usersRepository));
        // Remote settings repository on the GrowService API. The method reference delegates to the
        // growService singleton.
        this.settingsRemoteRepository = DoubleCheck.provider(SettingsRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        // The start chain is unscoped: each get() of startViewModel builds a new StartService2 and
        // StartService, all sitting on the single settingsRemoteRepository.
        this.startService = StartServiceFactory.create(settingsRemoteRepository::get);
        this.startService2 = StartService2Factory.create(startService);
        this.startViewModel = StartViewModelFactory.create(startService2);
        // Second Retrofit for the GrowPay API, on the same httpClient and hence the same
        // interceptors as retrofit.
        this.growPayRetrofit = DoubleCheck.provider(GrowPayRetrofitFactory.create(growNetworkModuleParam, httpClient));
        this.growPayService = DoubleCheck.provider(GrowPayServiceFactory.create(growNetworkModuleParam, growPayRetrofit));
        // The auth remote repository talks to both APIs: it receives growService and
        // growPayService.
        this.authRemoteRepository = DoubleCheck.provider(AuthRemoteRepositoryFactory.create(growNetworkModuleParam, growService, growPayService));
        // ResultSource singleton from ServiceModule and the Application; authRepository combines
        // it with authRemoteRepository.
        this.resultSource = DoubleCheck.provider(ResultSourceFactory.create(serviceModuleParam, applicationProvider));
        this.authRepository = DoubleCheck.provider(AuthRepositoryFactory.create(repositoryModuleParam, authRemoteRepository, resultSource));
        // AuthInteractor is unscoped, so authViewModel, walletHomeViewModel and
        // verificationViewModel each get their own interactor over the single authRepository.
        this.authInteractor = AuthInteractorFactory.create(authRepository);
        this.walletAnalytics = DoubleCheck.provider(WalletAnalyticsFactory.create(usersModuleParam, applicationProvider, usersRepository));
        // AuthViewModel is not cached. Every request creates a new one from a fresh interactor
        // plus the session, the users repository and both analytics singletons.
        this.authViewModel = AuthViewModelFactory.create(authInteractor, userSession, usersRepository, analytics, walletAnalytics);
        // Country code source singleton. countryCodeRepository wraps it without caching, so each
        // phoneVerificationService gets a new repository over the same source.
        this.countryCodeSource = DoubleCheck.provider(CountryCodeSourceFactory.create(serviceModuleParam, applicationProvider));
        this.countryCodeRepository = CountryCodeRepository2Factory.create(countryCodeSource);
        this.phoneVerificationRemoteRepository = DoubleCheck.provider(PhoneVerificationRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.phoneVerificationRepository = DoubleCheck.provider(PhoneVerificationRepositoryFactory.create(repositoryModuleParam, phoneVerificationRemoteRepository));
        // Unscoped service shared by five registration view models. Each view model gets its own
        // PhoneVerificationService instance, but all of them reach the same
        // phoneVerificationRepository singleton.
        this.phoneVerificationService = PhoneVerificationServiceFactory.create(countryCodeRepository::get, phoneVerificationRepository::get);
        this.registerViewModel2 = RegisterViewModel2Factory.create(phoneVerificationService);
        this.sendCodeViewModel = SendCodeViewModelFactory.create(phoneVerificationService);
        this.countryCodeListViewModel = CountryCodeListViewModelFactory.create(phoneVerificationService);
        this.registerViewModel = RegisterViewModelFactory.create(phoneVerificationService);
        this.resendViewModel = ResendViewModelFactory.create(phoneVerificationService);
        // Coupon chain: the remote repository and the repository are singletons, CouponService is
        // rebuilt for each view model, and both coupon view models draw on it.
        this.couponsRemoteRepository = DoubleCheck.provider(CouponsRemoteRepositoryFactory.create(growNetworkModuleParam, growService));
        this.couponsRepository = DoubleCheck.provider(CouponsRepositoryFactory.create(repositoryModuleParam, couponsRemoteRepository));
        this.couponService = CouponServiceFactory.create(couponsRepository);
        this.couponsListViewModel = CouponsListViewModelFactory.create(couponService);
        this.couponValidationViewModel = CouponValidationViewModelFactory.create(couponService);
        // Referral chain with the same shape. referralService is also passed to homeMapViewModel
        // in initialize2, so it must be assigned here first.
        this.referralsRemoteRepository = DoubleCheck.provider(ReferralsRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.referralsRepository = DoubleCheck.provider(ReferralsRepositoryFactory.create(repositoryModuleParam, referralsRemoteRepository));
        this.referralService = ReferralServiceFactory.create(referralsRepository::get);
        this.referralViewModel = ReferralViewModelFactory.create(referralService, preferencesStore);
        // Current trip service singleton on GrowService, built with ServiceModule2 and the
        // Application.
        this.currentTripService = DoubleCheck.provider(CurrentTripServiceFactory.create(serviceModule2Param, applicationProvider, growService));
        // The raw cast lets the Application provider be passed whatever type argument the factory
        // declares.
        this.walletShortcutViewModel = WalletShortcutViewModelFactory.create(currentTripService, (Provider) applicationProvider);
        // Point-of-interest chain: only the remote repository is a singleton. initialize2 reads
        // pointOfInterestService when it builds parkingSearchViewModel and mapViewModel.
        this.pointOfInterestRemoteRepository = DoubleCheck.provider(PointOfInterestRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.pointOfInterestRepository = PointOfInterestRepositoryProvider.create(pointOfInterestRemoteRepository);
        this.pointOfInterestService = PointOfInterestServiceFactory.create(pointOfInterestRepository::get);
        // This remote repository is built from ServiceModule and the Application rather than from
        // GrowService, unlike the other remote repositories wired here.
        this.locationSearchRemoteRepository = DoubleCheck.provider(LocationSearchRemoteRepositoryFactory.create(serviceModuleParam, applicationProvider));
        this.locationSearchRepository = LocationSearchRepositoryFactory.create(locationSearchRemoteRepository);
        // Last assignment of the first half. parkingSearchViewModel in initialize2 takes a method
        // reference on geocoderService, so the field must be set before initialize2 runs.
        this.geocoderService = GeocoderServiceFactory.create(locationSearchRepository::get);
    }

    /**
     * Second half of provider wiring. It reads providers set by initialize, such as growService,
     * growPayService, usersRepository, preferencesStore, authInteractor and referralService, so it
     * must run after it. The view-model map comes late because it needs every view-model provider,
     * and viewModelFactory comes after that map.
     */
    private void initialize2(final ServiceModule serviceModuleParam,
            final GrowNetworkModule growNetworkModuleParam,
            final RepositoryModule repositoryModuleParam,
            final ServiceModule2 serviceModule2Param, final UsersModule usersModuleParam,
            final PreferenceModule preferenceModuleParam,
            final ResourceModule resourceModuleParam,
            final RepositoryModule2 repositoryModule2Param,
            final DeviceModule deviceModuleParam, final Application applicationParam) {
        // Firebase Remote Config singleton from PreferenceModule, created lazily on first get().
        this.firebaseRemoteConfig = DoubleCheck.provider(RemoteConfigFactory.create(preferenceModuleParam));
        // The method references delegate to the three providers. Each new ParkingSearchViewModel
        // therefore gets new point-of-interest and geocoder services plus the single remote
        // config.
        this.parkingSearchViewModel = ParkingSearchViewModelFactory.create(pointOfInterestService::get, geocoderService::get, firebaseRemoteConfig::get);
        // ClientFactory builds the unqualified MapViewModel from the point-of-interest service,
        // the remote config, the location task and the users repository.
        this.mapViewModel = ClientFactory.create(pointOfInterestService, firebaseRemoteConfig, locationServiceTask, usersRepository);
        // The trip remote repository sits on growPayService, not growService. walletService and
        // walletFacade, both unscoped, are layered over it.
        this.tripRemoteRepository = DoubleCheck.provider(TripRemoteRepositoryFactory.create(growNetworkModuleParam, growPayService::get));
        this.walletService = WalletServiceFactory.create(tripRemoteRepository::get);
        this.walletFacade = WalletFacadeFactory.create(walletService::get);
        // User data chain: the remote repository and userService are singletons, and
        // userDataService wraps userService without caching.
        this.userRemoteRepository = DoubleCheck.provider(UserRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.userService = DoubleCheck.provider(UserServiceFactory.create(repositoryModuleParam, userRemoteRepository));
        this.userDataService = UserDataServiceFactory.create(userService::get);
        // rideService holds a singleton from RideRepositoryProvider; rideService2 wraps it without
        // caching for the two ride view models.
        this.rideRemoteRepository = DoubleCheck.provider(RideRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.rideService = DoubleCheck.provider(RideRepositoryProvider.create(repositoryModuleParam, rideRemoteRepository));
        this.rideService2 = RideService2Factory.create(rideService);
        // The home map view model depends on eight providers from both halves of initialization.
        // Assigning walletFacade, userDataService, rideService or referralService after this
        // statement would pass null providers.
        this.homeMapViewModel = com.selrabex.home.map.MapViewModelFactory.create(usersRepository, preferencesStore, walletFacade, userDataService, rideService, referralService, analytics, walletAnalytics);
        // Wallet home view model from the pay.home package, distinct from the unqualified
        // WalletViewModel built next. Both go through walletFacade, so each gets its own facade
        // over the shared trip repository.
        this.walletHomeViewModel = WalletHomeViewModelFactory.create(walletFacade::get, userDataService::get, authInteractor::get);
        this.walletViewModel = WalletViewModel_Factory.create(walletFacade::get, firebaseRemoteConfig::get, preferencesStore::get);
        // Speed management chain: a singleton remote repository and service, an unscoped wrapper
        // in speedManagementService2, and two view models that each get their own wrapper.
        this.speedManagementRemoteRepository = DoubleCheck.provider(SpeedManagementRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.speedManagementService = DoubleCheck.provider(SpeedManagementRepositoryProvider.create(repositoryModuleParam, speedManagementRemoteRepository));
        this.speedManagementService2 = SpeedManagementService2Factory.create(speedManagementService);
        this.speedManagementViewModel = SpeedManagementViewModel_Factory.create(speedManagementService2::get);
        this.speedManagementDataViewModel = SpeedManagementDataViewModel_Factory.create(speedManagementService2::get);
        this.walletPinViewModel = WalletPinViewModelFactory.create(walletFacade, usersRepository);
        // Subscription chain with the same shape. The view model also receives userSession.
        this.subscriptionRemoteRepository = DoubleCheck.provider(SubscriptionRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.subscriptionService = DoubleCheck.provider(SubscriptionRepositoryProvider.create(repositoryModuleParam, subscriptionRemoteRepository));
        this.subscriptionService2 = SubscriptionService2Factory.create(subscriptionService);
        this.subscriptionViewModel = SubscriptionViewModelFactory.create(subscriptionService2, userSession);
        // AuthTokenSource singleton on GrowService. The unscoped contactsInteractor behind
        // ContactChooserViewModel combines it with recentLocationsSource.
        this.authTokenSource = DoubleCheck.provider(AuthTokenSourceFactory.create(growNetworkModuleParam, growService));
        this.recentLocationsSource = DoubleCheck.provider(RecentLocationsSourceFactory.create(serviceModuleParam, applicationProvider));
        this.contactsInteractor = ContactsInteractorFactory.create(authTokenSource, recentLocationsSource);
        this.contactChooserViewModel = ContactChooserViewModelFactory.create(contactsInteractor);
        this.rideViewModel2 = RideViewModel2Factory.create(rideService2);
        this.rideViewModel = RideViewModelFactory.create(rideService2::get);
        this.verificationViewModel = VerificationViewModelFactory.create(authInteractor);
        // Marketing chain: a singleton remote repository and repository, and an unscoped service
        // and view model. The view model also reads preferencesStore.
        this.marketingRemoteRepository = DoubleCheck.provider(MarketingRemoteRepositoryFactory.create(growNetworkModuleParam, growService::get));
        this.marketingRepository = DoubleCheck.provider(MarketingRepositoryFactory.create(repositoryModuleParam, marketingRemoteRepository));
        this.marketingService = MarketingServiceFactory.create(marketingRepository::get);
        this.marketingViewModel = MarketingViewModelFactory.create(marketingService, preferencesStore);
        // Holds 25 entries, one per view model class, matching the builder's size. The values are
        // the view-model providers themselves, so the map holds no view models; a new view model
        // is created whenever a provider's get() is called. com.selrabex.home.map.MapViewModel and
        // the unqualified MapViewModel are separate keys, as are
        // com.selrabex.pay.home.WalletViewModel and the unqualified WalletViewModel. A class
        // absent from this map has no provider here.
        this.viewModelMap = MapProviderFactory.builder(25).put(StartViewModel.class, (Provider) startViewModel).put(AuthViewModel.class, (Provider) authViewModel).put(RegisterViewModel2.class, (Provider) registerViewModel2).put(SendCodeViewModel.class, (Provider) sendCodeViewModel).put(CountryCodeListViewModel.class, (Provider) countryCodeListViewModel).put(RegisterViewModel.class, (Provider) registerViewModel).put(ResendViewModel.class, (Provider) resendViewModel).put(CouponsListViewModel.class, (Provider) couponsListViewModel).put(CouponValidationViewModel.class, (Provider) couponValidationViewModel).put(ReferralViewModel.class, (Provider) referralViewModel).put(WalletShortcutViewModel.class, (Provider) walletShortcutViewModel).put(ParkingSearchViewModel.class, (Provider) parkingSearchViewModel).put(MapViewModel.class, (Provider) mapViewModel).put(com.selrabex.home.map.MapViewModel.class, (Provider) homeMapViewModel).put(com.selrabex.pay.home.WalletViewModel.class, (Provider) walletHomeViewModel).put(WalletViewModel.class, (Provider) walletViewModel).put(SpeedManagementViewModel.class, (Provider) speedManagementViewModel).put(SpeedManagementDataViewModel.class, (Provider) speedManagementDataViewModel).put(WalletPinViewModel.class, (Provider) walletPinViewModel).put(SubscriptionViewModel.class, (Provider) subscriptionViewModel).put(ContactChooserViewModel.class, (Provider) contactChooserViewModel).put(RideViewModel2.class, (Provider) rideViewModel2).put(RideViewModel.class, (Provider) rideViewModel).put(VerificationViewModel.class, (Provider) verificationViewModel).put(MarketingViewModel.class, (Provider) marketingViewModel).build();
        // Cached, so every screen shares one factory. It is built from the map provider above and
        // must be assigned after it.
        this.viewModelFactory = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMap));
        // User info provider built on usersRepository; only SplashScreenActivity receives it.
        this.userInfoProvider = DoubleCheck.provider(UserInfoProviderFactory.create(preferenceModuleParam, usersRepository));
        // Location preference store from PreferenceModule; only SplashScreenActivity receives it.
        this.locationPreferenceStore = DoubleCheck.provider(LocationPreferenceStoreFactory.create(preferenceModuleParam, applicationProvider));
        // Trip position tracker from ServiceModule2 and the Application; used by
        // SplashLoginActivity and CurrentTripWorker.
        this.tripPositionTracker = DoubleCheck.provider(TripPositionTrackerFactory.create(serviceModule2Param, applicationProvider));
        // Permission helper from ResourceModule, the only place resourceModuleParam is used. It is
        // injected into SplashLoginActivity, WalletHomeFragment and
        // ReadContactsPermissionFragment.
        this.permissionHelper = DoubleCheck.provider(PermissionHelperFactory.create(resourceModuleParam, applicationProvider));
        // Mock-location detector built on usersRepository; used by SplashLoginActivity,
        // RunningActivity and MapFragment.
        this.locationMockDetector = DoubleCheck.provider(LocationMockDetectorFactory.create(repositoryModule2Param, applicationProvider, usersRepository));
        // Web view launcher built on userSession, so its first get() also creates the session and
        // the network stack beneath it.
        this.webViewLauncher = DoubleCheck.provider(WebViewLauncherFactory.create(serviceModule2Param, applicationProvider, userSession));
        // mapService, jsonFetcher and statusFetcher are three singletons from ServiceModule2 over
        // GrowService. RunningActivity and MapFragment both receive all three.
        this.mapService = DoubleCheck.provider(MapServiceFactory.create(serviceModule2Param, growService));
        this.jsonFetcher = DoubleCheck.provider(JsonFetcherFactory.create(serviceModule2Param, growService));
        this.statusFetcher = DoubleCheck.provider(StatusFetcherFactory.create(serviceModule2Param, growService));
        // Ride service from br.com.caldador.service; used by NewReceiptActivity, UnlockingActivity
        // and CurrentTripWorker.
        this.yellowRideService = DoubleCheck.provider(YellowRideServiceFactory.create(serviceModule2Param, applicationProvider, growService));
        this.sessionStore = DoubleCheck.provider(SessionStoreFactory.create(preferenceModuleParam, applicationProvider));
        // Receipt service singleton. CurrentTripWorker, NetworkChangeReceiver and
        // ReceiptsHistoryActivity all receive this one object.
        this.receiptService = DoubleCheck.provider(ReceiptServiceFactory.create(serviceModule2Param, applicationProvider, growService));
        // Web view service from ServiceModule2; only ContactChooserFragment receives it.
        this.webViewService = DoubleCheck.provider(WebViewServiceFactory.create(serviceModule2Param, applicationProvider));
    }

    /**
     * Component entry point called with the application object. It fills the application's fields
     * and returns nothing.
     */
    @Override
    public void inject(GrowApplication application) {
        injectApplication(application);
    }

    /**
     * The order of first use decides what gets built. yellowBackgroundService.get() creates
     * growService, retrofit, httpClient, the interceptors, usersRepository, preferencesStore,
     * localStorage and locationServiceTask. The four injectors are then created from four new
     * copies of the factory map, none of which calls get() on a factory provider. Finally
     * userSession.get() reuses the growService and usersRepository already built. The same object
     * that came in is returned.
     */
    private GrowApplication injectApplication(GrowApplication growApplication) {
        GrowApplicationInjector.injectBackgroundServices(growApplication, yellowBackgroundService.get());
        // Each dispatching injector is created once here and kept by the application. The
        // providers inside are shared; the map objects are not.
        GrowApplicationInjector.injectActivityInjector(growApplication, activityInjector());
        GrowApplicationInjector.injectFragmentInjector(growApplication, fragmentInjector());
        GrowApplicationInjector.injectServiceInjector(growApplication, serviceInjector());
        GrowApplicationInjector.injectBroadcastInjector(growApplication, broadcastReceiverInjector());
        // The session injected here is the same singleton that later screens receive, so state the
        // application puts on it is visible to them.
        GrowApplicationInjector.injectUserService(growApplication, userSession.get());
        return growApplication;
    }

    /**
     * Factory for SplashScreenActivity injectors. create rejects null through
     * Preconditions.checkNotNull, which throws NullPointerException, and returns a new injector on
     * every call without storing the activity.
     */
    private final class SplashScreenActivitySubcomponentBuilder implements SplashScreenActivitySubcomponent.Injector.Factory {
        @Override
        public SplashScreenActivitySubcomponent.Injector create(SplashScreenActivity splashScreenActivityInstance) {
            Preconditions.checkNotNull(splashScreenActivityInstance);
            return new SplashScreenActivitySubcomponentImpl(splashScreenActivityInstance);
        }
    }

    /**
     * Injector for one SplashScreenActivity. Its constructor discards the instance, and inject
     * works on whatever object it is given, taking every value from the enclosing component's
     * providers.
     */
    private final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivitySubcomponent.Injector {
        private SplashScreenActivitySubcomponentImpl(SplashScreenActivity splashScreenActivityInstance) {
        }

        @Override
        public void inject(SplashScreenActivity splashScreenActivity) {
            injectMembers(splashScreenActivity);
        }

        /**
         * Base-activity fields come first, then SplashScreenActivity's own. Every value is a
         * component singleton, so two splash screens share these objects. userInfoProvider and
         * locationPreferenceStore are injected nowhere else. Returns the same instance it
         * received.
         */
        private SplashScreenActivity injectMembers(SplashScreenActivity splashScreenActivityInstance) {
            BaseActivityInjector.injectPreferences(splashScreenActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(splashScreenActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(splashScreenActivityInstance, analytics.get());
            SplashScreenActivityInjector.injectViewModel(splashScreenActivityInstance, viewModelFactory.get());
            SplashScreenActivityInjector.injectRemoteConfig(splashScreenActivityInstance, firebaseRemoteConfig.get());
            SplashScreenActivityInjector.injectUserInfoProvider(splashScreenActivityInstance, userInfoProvider.get());
            SplashScreenActivityInjector.injectLocationPreferenceStore(splashScreenActivityInstance, locationPreferenceStore.get());
            SplashScreenActivityInjector.injectLocationServiceTask(splashScreenActivityInstance, locationServiceTask.get());
            SplashScreenActivityInjector.injectUserService(splashScreenActivityInstance, userSession.get());
            return splashScreenActivityInstance;
        }
    }

    /**
     * Same shape as the other factories: a null check, then a new injector for each create.
     */
    private final class SplashLoginActivitySubcomponentBuilder implements SplashLoginActivitySubcomponent.Injector.Factory {
        @Override
        public SplashLoginActivitySubcomponent.Injector create(SplashLoginActivity splashLoginActivityInstance) {
            Preconditions.checkNotNull(splashLoginActivityInstance);
            return new SplashLoginActivitySubcomponentImpl(splashLoginActivityInstance);
        }
    }

    private final class SplashLoginActivitySubcomponentImpl implements SplashLoginActivitySubcomponent.Injector {
        private SplashLoginActivitySubcomponentImpl(SplashLoginActivity splashLoginActivityInstance) {
        }

        @Override
        public void inject(SplashLoginActivity splashLoginActivity) {
            injectMembers(splashLoginActivity);
        }

        /**
         * Gets the three base fields plus tracking, permission, mock-location, location-task and
         * web-view helpers. If the application was injected first, the location task and the
         * session already exist. tripPositionTracker, permissionHelper and locationMockDetector
         * may be created here on their first get().
         */
        private SplashLoginActivity injectMembers(SplashLoginActivity splashLoginActivityInstance) {
            BaseActivityInjector.injectPreferences(splashLoginActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(splashLoginActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(splashLoginActivityInstance, analytics.get());
            SplashLoginActivityInjector.injectViewModel(splashLoginActivityInstance, viewModelFactory.get());
            SplashLoginActivityInjector.injectTracker(splashLoginActivityInstance, tripPositionTracker.get());
            SplashLoginActivityInjector.injectUserService(splashLoginActivityInstance, userSession.get());
            SplashLoginActivityInjector.injectUsersRepository(splashLoginActivityInstance, usersRepository.get());
            SplashLoginActivityInjector.injectPermissionHelper(splashLoginActivityInstance, permissionHelper.get());
            SplashLoginActivityInjector.injectLocationMockDetector(splashLoginActivityInstance, locationMockDetector.get());
            SplashLoginActivityInjector.injectLocationServiceTask(splashLoginActivityInstance, locationServiceTask.get());
            SplashLoginActivityInjector.injectWebViewLauncher(splashLoginActivityInstance, webViewLauncher.get());
            return splashLoginActivityInstance;
        }
    }

    /**
     * Factory for RegisterActivity injectors. The registration-package fragments such as
     * PhoneFragment and SendCodeFragment have separate factories in the map.
     */
    private final class RegisterActivitySubcomponentBuilder implements RegisterActivitySubcomponent.Injector.Factory {
        @Override
        public RegisterActivitySubcomponent.Injector create(RegisterActivity registerActivityInstance) {
            Preconditions.checkNotNull(registerActivityInstance);
            return new RegisterActivitySubcomponentImpl(registerActivityInstance);
        }
    }

    private final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent.Injector {
        private RegisterActivitySubcomponentImpl(RegisterActivity registerActivityInstance) {
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectMembers(registerActivity);
        }

        /**
         * Only the BaseActivityInjector fields; RegisterActivity itself receives nothing else from
         * this component.
         */
        private RegisterActivity injectMembers(RegisterActivity registerActivityInstance) {
            BaseActivityInjector.injectPreferences(registerActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(registerActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(registerActivityInstance, analytics.get());
            return registerActivityInstance;
        }
    }

    /**
     * Factory for CountryCodeListActivity injectors; create throws on a null activity.
     */
    private final class CountryCodeListActivitySubcomponentBuilder implements CountryCodeListActivitySubcomponent.Injector.Factory {
        @Override
        public CountryCodeListActivitySubcomponent.Injector create(CountryCodeListActivity countryCodeListActivityInstance) {
            Preconditions.checkNotNull(countryCodeListActivityInstance);
            return new CountryCodeListActivitySubcomponentImpl(countryCodeListActivityInstance);
        }
    }

    private final class CountryCodeListActivitySubcomponentImpl implements CountryCodeListActivitySubcomponent.Injector {
        private CountryCodeListActivitySubcomponentImpl(CountryCodeListActivity countryCodeListActivityInstance) {
        }

        @Override
        public void inject(CountryCodeListActivity countryCodeListActivity) {
            injectMembers(countryCodeListActivity);
        }

        /**
         * Unlike most activities here, it gets no base-activity fields, only the shared view model
         * factory, through which CountryCodeListViewModel is reachable.
         */
        private CountryCodeListActivity injectMembers(CountryCodeListActivity countryCodeListActivityInstance) {
            CountryCodeListActivityInjector.injectViewModelFactory(countryCodeListActivityInstance, viewModelFactory.get());
            return countryCodeListActivityInstance;
        }
    }

    /**
     * Factory looked up under MainActivity.class. create throws on null and returns a new injector
     * each time.
     */
    private final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Injector.Factory {
        @Override
        public MainActivitySubcomponent.Injector create(MainActivity mainActivityInstance) {
            Preconditions.checkNotNull(mainActivityInstance);
            return new MainActivitySubcomponentImpl(mainActivityInstance);
        }
    }

    private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent.Injector {
        private MainActivitySubcomponentImpl(MainActivity mainActivityInstance) {
        }

        @Override
        public void inject(MainActivity mainActivity) {
            injectMembers(mainActivity);
        }

        /**
         * Base fields, then two setters on MainActivityInjector for the users repository and the
         * view model factory. Both are singletons, so they are the same objects other screens
         * receive.
         */
        private MainActivity injectMembers(MainActivity mainActivityInstance) {
            BaseActivityInjector.injectPreferences(mainActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(mainActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(mainActivityInstance, analytics.get());
            MainActivityInjector.setUsersRepository(mainActivityInstance, usersRepository.get());
            MainActivityInjector.setViewModelFactory(mainActivityInstance, viewModelFactory.get());
            return mainActivityInstance;
        }
    }

    /**
     * Factory for RunningActivity injectors; a new injector per call, no state kept.
     */
    private final class RunningActivitySubcomponentBuilder implements RunningActivitySubcomponent.Injector.Factory {
        @Override
        public RunningActivitySubcomponent.Injector create(RunningActivity runningActivityInstance) {
            Preconditions.checkNotNull(runningActivityInstance);
            return new RunningActivitySubcomponentImpl(runningActivityInstance);
        }
    }

    private final class RunningActivitySubcomponentImpl implements RunningActivitySubcomponent.Injector {
        private RunningActivitySubcomponentImpl(RunningActivity runningActivityInstance) {
        }

        @Override
        public void inject(RunningActivity runningActivity) {
            injectMembers(runningActivity);
        }

        /**
         * The largest activity injection: base fields plus the session, remote config, mock
         * detector, web view launcher, the map, JSON and status fetchers, and the location task.
         * Each fetcher requires growService, which is already cached if the application was
         * injected first.
         */
        private RunningActivity injectMembers(RunningActivity runningActivityInstance) {
            BaseActivityInjector.injectPreferences(runningActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(runningActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(runningActivityInstance, analytics.get());
            RunningActivityInjector.injectViewModelFactory(runningActivityInstance, viewModelFactory.get());
            RunningActivityInjector.injectUserSession(runningActivityInstance, userSession.get());
            RunningActivityInjector.injectRemoteConfig(runningActivityInstance, firebaseRemoteConfig.get());
            RunningActivityInjector.injectLocationMockDetector(runningActivityInstance, locationMockDetector.get());
            RunningActivityInjector.injectWebViewLauncher(runningActivityInstance, webViewLauncher.get());
            RunningActivityInjector.injectMapService(runningActivityInstance, mapService.get());
            RunningActivityInjector.injectJsonFetcher(runningActivityInstance, jsonFetcher.get());
            RunningActivityInjector.injectStatusFetcher(runningActivityInstance, statusFetcher.get());
            RunningActivityInjector.injectLocationServiceTask(runningActivityInstance, locationServiceTask.get());
            return runningActivityInstance;
        }
    }

    /**
     * Factory for CouponsActivity injectors; create throws on null.
     */
    private final class CouponsActivitySubcomponentBuilder implements CouponsActivitySubcomponent.Injector.Factory {
        @Override
        public CouponsActivitySubcomponent.Injector create(CouponsActivity couponsActivityInstance) {
            Preconditions.checkNotNull(couponsActivityInstance);
            return new CouponsActivitySubcomponentImpl(couponsActivityInstance);
        }
    }

    private final class CouponsActivitySubcomponentImpl implements CouponsActivitySubcomponent.Injector {
        private CouponsActivitySubcomponentImpl(CouponsActivity couponsActivityInstance) {
        }

        @Override
        public void inject(CouponsActivity couponsActivity) {
            injectMembers(couponsActivity);
        }

        /**
         * injectViewModel receives the ViewModelFactory, not a view model. The coupons list and
         * coupon validation view models are reached through that factory.
         */
        private CouponsActivity injectMembers(CouponsActivity couponsActivityInstance) {
            BaseActivityInjector.injectPreferences(couponsActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(couponsActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(couponsActivityInstance, analytics.get());
            CouponsActivityInjector.injectViewModel(couponsActivityInstance, viewModelFactory.get());
            return couponsActivityInstance;
        }
    }

    /**
     * Factory for WhereToParkActivity injectors, registered under WhereToParkActivity.class.
     */
    private final class WhereToParkActivitySubcomponentBuilder implements WhereToParkActivitySubcomponent.Injector.Factory {
        @Override
        public WhereToParkActivitySubcomponent.Injector create(WhereToParkActivity whereToParkActivityInstance) {
            Preconditions.checkNotNull(whereToParkActivityInstance);
            return new WhereToParkActivitySubcomponentImpl(whereToParkActivityInstance);
        }
    }

    private final class WhereToParkActivitySubcomponentImpl implements WhereToParkActivitySubcomponent.Injector {
        private WhereToParkActivitySubcomponentImpl(WhereToParkActivity whereToParkActivityInstance) {
        }

        @Override
        public void inject(WhereToParkActivity whereToParkActivity) {
            injectMembers(whereToParkActivity);
        }

        /**
         * Only the view model factory, with no base-activity fields. ParkingSearchViewModel and
         * the other map entries are obtained through it.
         */
        private WhereToParkActivity injectMembers(WhereToParkActivity whereToParkActivityInstance) {
            WhereToParkInjector.injectViewModelFactory(whereToParkActivityInstance, viewModelFactory.get());
            return whereToParkActivityInstance;
        }
    }

    /**
     * Factory for NewReceiptActivity injectors; create throws on null.
     */
    private final class NewReceiptActivitySubcomponentBuilder implements NewReceiptActivitySubcomponent.Injector.Factory {
        @Override
        public NewReceiptActivitySubcomponent.Injector create(NewReceiptActivity newReceiptActivityInstance) {
            Preconditions.checkNotNull(newReceiptActivityInstance);
            return new NewReceiptActivitySubcomponentImpl(newReceiptActivityInstance);
        }
    }

    private final class NewReceiptActivitySubcomponentImpl implements NewReceiptActivitySubcomponent.Injector {
        private NewReceiptActivitySubcomponentImpl(NewReceiptActivity newReceiptActivityInstance) {
        }

        @Override
        public void inject(NewReceiptActivity newReceiptActivity) {
            injectMembers(newReceiptActivity);
        }

        /**
         * Base fields plus the view model factory, remote config, web view launcher, the
         * br.com.caldador ride service, the location task and the session. The session is passed
         * through a method named for a user service.
         */
        private NewReceiptActivity injectMembers(NewReceiptActivity newReceiptActivityInstance) {
            BaseActivityInjector.injectPreferences(newReceiptActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(newReceiptActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(newReceiptActivityInstance, analytics.get());
            NewReceiptActivityInjector.injectViewModel(newReceiptActivityInstance, viewModelFactory.get());
            NewReceiptActivityInjector.injectRemoteConfig(newReceiptActivityInstance, firebaseRemoteConfig.get());
            NewReceiptActivityInjector.injectWebViewLauncher(newReceiptActivityInstance, webViewLauncher.get());
            NewReceiptActivityInjector.injectYellowRideService(newReceiptActivityInstance, yellowRideService.get());
            NewReceiptActivityInjector.injectLocationServiceTask(newReceiptActivityInstance, locationServiceTask.get());
            NewReceiptActivityInjector.injectUserService(newReceiptActivityInstance, userSession.get());
            return newReceiptActivityInstance;
        }
    }

    /**
     * Factory for MapFragment injectors; registered under MapFragment.class, so it is matched by
     * the fragment injector.
     */
    private final class MapFragmentSubcomponentBuilder implements MapFragmentSubcomponent.Injector.Factory {
        @Override
        public MapFragmentSubcomponent.Injector create(MapFragment mapFragmentInstance) {
            Preconditions.checkNotNull(mapFragmentInstance);
            return new MapFragmentSubcomponentImpl(mapFragmentInstance);
        }
    }

    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent.Injector {
        private MapFragmentSubcomponentImpl(MapFragment mapFragmentInstance) {
        }

        @Override
        public void inject(MapFragment mapFragment) {
            injectMembers(mapFragment);
        }

        /**
         * Twelve fields, all component singletons; sessionStore is injected only here. MapFragment
         * gets both analytics objects, so calls to either one go to the instance shared with every
         * other screen.
         */
        private MapFragment injectMembers(MapFragment mapFragmentInstance) {
            MapFragmentInjector.injectViewModelFactory(mapFragmentInstance, viewModelFactory.get());
            MapFragmentInjector.injectRemoteConfig(mapFragmentInstance, firebaseRemoteConfig.get());
            MapFragmentInjector.injectLocationMockDetector(mapFragmentInstance, locationMockDetector.get());
            MapFragmentInjector.injectSessionStore(mapFragmentInstance, sessionStore.get());
            MapFragmentInjector.injectUserSession(mapFragmentInstance, userSession.get());
            MapFragmentInjector.injectWebViewLauncher(mapFragmentInstance, webViewLauncher.get());
            MapFragmentInjector.injectMapService(mapFragmentInstance, mapService.get());
            MapFragmentInjector.injectJsonFetcher(mapFragmentInstance, jsonFetcher.get());
            MapFragmentInjector.injectStatusFetcher(mapFragmentInstance, statusFetcher.get());
            MapFragmentInjector.injectLocationServiceTask(mapFragmentInstance, locationServiceTask.get());
            MapFragmentInjector.injectWalletAnalytics(mapFragmentInstance, walletAnalytics.get());
            MapFragmentInjector.injectAnalytics(mapFragmentInstance, analytics.get());
            return mapFragmentInstance;
        }
    }

    /**
     * Factory for UnlockingActivity injectors; create throws on null.
     */
    private final class UnlockingActivitySubcomponentBuilder implements UnlockingActivitySubcomponent.Injector.Factory {
        @Override
        public UnlockingActivitySubcomponent.Injector create(UnlockingActivity unlockingActivityInstance) {
            Preconditions.checkNotNull(unlockingActivityInstance);
            return new UnlockingActivitySubcomponentImpl(unlockingActivityInstance);
        }
    }

    private final class UnlockingActivitySubcomponentImpl implements UnlockingActivitySubcomponent.Injector {
        private UnlockingActivitySubcomponentImpl(UnlockingActivity unlockingActivityInstance) {
        }

        @Override
        public void inject(UnlockingActivity unlockingActivity) {
            injectMembers(unlockingActivity);
        }

        /**
         * The only screen that receives growService directly, alongside the ride service, the
         * session and the view model factory.
         */
        private UnlockingActivity injectMembers(UnlockingActivity unlockingActivityInstance) {
            BaseActivityInjector.injectPreferences(unlockingActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(unlockingActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(unlockingActivityInstance, analytics.get());
            UnlockingActivityInjector.injectYellowRideService(unlockingActivityInstance, yellowRideService.get());
            UnlockingActivityInjector.injectUserSession(unlockingActivityInstance, userSession.get());
            UnlockingActivityInjector.injectGrowService(unlockingActivityInstance, growService.get());
            UnlockingActivityInjector.injectViewModelFactory(unlockingActivityInstance, viewModelFactory.get());
            return unlockingActivityInstance;
        }
    }

    /**
     * Factory for ReferralActivity injectors, a new injector per call.
     */
    private final class ReferralActivitySubcomponentBuilder implements ReferralActivitySubcomponent.Injector.Factory {
        @Override
        public ReferralActivitySubcomponent.Injector create(ReferralActivity referralActivityInstance) {
            Preconditions.checkNotNull(referralActivityInstance);
            return new ReferralActivitySubcomponentImpl(referralActivityInstance);
        }
    }

    private final class ReferralActivitySubcomponentImpl implements ReferralActivitySubcomponent.Injector {
        private ReferralActivitySubcomponentImpl(ReferralActivity referralActivityInstance) {
        }

        @Override
        public void inject(ReferralActivity referralActivity) {
            injectMembers(referralActivity);
        }

        /**
         * Base fields plus the view model factory, through which ReferralViewModel is reachable,
         * and the users repository.
         */
        private ReferralActivity injectMembers(ReferralActivity referralActivityInstance) {
            BaseActivityInjector.injectPreferences(referralActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(referralActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(referralActivityInstance, analytics.get());
            ReferralActivityInjector.injectViewModelFactory(referralActivityInstance, viewModelFactory.get());
            ReferralActivityInjector.injectUsersRepository(referralActivityInstance, usersRepository.get());
            return referralActivityInstance;
        }
    }

    /**
     * Factory for WalletHomeBaseFragment injectors; create throws on null.
     */
    private final class WalletHomeBaseFragmentSubcomponentBuilder implements WalletHomeBaseFragmentSubcomponent.Injector.Factory {
        @Override
        public WalletHomeBaseFragmentSubcomponent.Injector create(WalletHomeBaseFragment walletHomeBaseFragmentInstance) {
            Preconditions.checkNotNull(walletHomeBaseFragmentInstance);
            return new WalletHomeBaseFragmentSubcomponentImpl(walletHomeBaseFragmentInstance);
        }
    }

    private final class WalletHomeBaseFragmentSubcomponentImpl implements WalletHomeBaseFragmentSubcomponent.Injector {
        private WalletHomeBaseFragmentSubcomponentImpl(WalletHomeBaseFragment walletHomeBaseFragmentInstance) {
        }

        @Override
        public void inject(WalletHomeBaseFragment walletHomeBaseFragment) {
            injectMembers(walletHomeBaseFragment);
        }

        /**
         * Only two fields: general analytics and the web view launcher. No view model factory is
         * given to this fragment.
         */
        private WalletHomeBaseFragment injectMembers(WalletHomeBaseFragment walletHomeBaseFragmentInstance) {
            WalletHomeBaseFragmentInjector.injectAnalytics(walletHomeBaseFragmentInstance, analytics.get());
            WalletHomeBaseFragmentInjector.injectWebViewLauncher(walletHomeBaseFragmentInstance, webViewLauncher.get());
            return walletHomeBaseFragmentInstance;
        }
    }

    /**
     * Builder named for the wallet home base but typed for WalletShortcutFragment; the map
     * registers it under that class.
     */
    private final class WalletHomeBaseSubcomponentBuilder implements WalletHomeBaseSubcomponent.Injector.Factory {
        @Override
        public WalletHomeBaseSubcomponent.Injector create(WalletShortcutFragment walletShortcutFragmentInstance) {
            Preconditions.checkNotNull(walletShortcutFragmentInstance);
            return new WalletHomeBaseSubcomponentImpl(walletShortcutFragmentInstance);
        }
    }

    private final class WalletHomeBaseSubcomponentImpl implements WalletHomeBaseSubcomponent.Injector {
        private WalletHomeBaseSubcomponentImpl(WalletShortcutFragment walletShortcutFragmentInstance) {
        }

        @Override
        public void inject(WalletShortcutFragment walletShortcutFragment) {
            injectMembers(walletShortcutFragment);
        }

        /**
         * WalletShortcutViewModel, which needs currentTripService, is reachable through the
         * factory injected here.
         */
        private WalletShortcutFragment injectMembers(WalletShortcutFragment walletShortcutFragmentInstance) {
            WalletShortcutFragmentInjector.injectViewModelFactory(walletShortcutFragmentInstance, viewModelFactory.get());
            return walletShortcutFragmentInstance;
        }
    }

    /**
     * Builder named vertical wallet home base, typed for AddBalanceShortcutFragment and registered
     * under that class.
     */
    private final class WalletHomeBaseVerticalSubcomponentBuilder implements WalletHomeBaseVerticalSubcomponent.Injector.Factory {
        @Override
        public WalletHomeBaseVerticalSubcomponent.Injector create(AddBalanceShortcutFragment addBalanceShortcutFragmentInstance) {
            Preconditions.checkNotNull(addBalanceShortcutFragmentInstance);
            return new WalletHomeBaseVerticalSubcomponentImpl(addBalanceShortcutFragmentInstance);
        }
    }

    private final class WalletHomeBaseVerticalSubcomponentImpl implements WalletHomeBaseVerticalSubcomponent.Injector {
        private WalletHomeBaseVerticalSubcomponentImpl(AddBalanceShortcutFragment addBalanceShortcutFragmentInstance) {
        }

        @Override
        public void inject(AddBalanceShortcutFragment addBalanceShortcutFragment) {
            injectMembers(addBalanceShortcutFragment);
        }

        /**
         * Only the shared view model factory reaches this fragment.
         */
        private AddBalanceShortcutFragment injectMembers(AddBalanceShortcutFragment addBalanceShortcutFragmentInstance) {
            AddBalanceShortcutFragmentInjector.injectViewModelFactory(addBalanceShortcutFragmentInstance, viewModelFactory.get());
            return addBalanceShortcutFragmentInstance;
        }
    }

    /**
     * Factory for WalletHomeFragment injectors; create throws on null.
     */
    private final class WalletHomeFragmentSubcomponentBuilder implements WalletHomeFragmentSubcomponent.Injector.Factory {
        @Override
        public WalletHomeFragmentSubcomponent.Injector create(WalletHomeFragment walletHomeFragmentInstance) {
            Preconditions.checkNotNull(walletHomeFragmentInstance);
            return new WalletHomeFragmentSubcomponentImpl(walletHomeFragmentInstance);
        }
    }

    private final class WalletHomeFragmentSubcomponentImpl implements WalletHomeFragmentSubcomponent.Injector {
        private WalletHomeFragmentSubcomponentImpl(WalletHomeFragment walletHomeFragmentInstance) {
        }

        @Override
        public void inject(WalletHomeFragment walletHomeFragment) {
            injectMembers(walletHomeFragment);
        }

        /**
         * Eight fields, covering both analytics objects, the preferences, remote config, the
         * permission helper and the session. The pay.home WalletViewModel is reachable through the
         * factory.
         */
        private WalletHomeFragment injectMembers(WalletHomeFragment walletHomeFragmentInstance) {
            WalletHomeFragmentInjector.injectViewModelFactory(walletHomeFragmentInstance, viewModelFactory.get());
            WalletHomeFragmentInjector.injectWebViewLauncher(walletHomeFragmentInstance, webViewLauncher.get());
            WalletHomeFragmentInjector.injectAnalytics(walletHomeFragmentInstance, analytics.get());
            WalletHomeFragmentInjector.injectWalletAnalytics(walletHomeFragmentInstance, walletAnalytics.get());
            WalletHomeFragmentInjector.injectPreferences(walletHomeFragmentInstance, preferencesStore.get());
            WalletHomeFragmentInjector.injectRemoteConfig(walletHomeFragmentInstance, firebaseRemoteConfig.get());
            WalletHomeFragmentInjector.injectPermissionHelper(walletHomeFragmentInstance, permissionHelper.get());
            WalletHomeFragmentInjector.injectUserSession(walletHomeFragmentInstance, userSession.get());
            return walletHomeFragmentInstance;
        }
    }

    /**
     * Factory for VerificationStartFragment injectors.
     */
    private final class VerificationStartFragmentSubcomponentBuilder implements VerificationStartFragmentSubcomponent.Injector.Factory {
        @Override
        public VerificationStartFragmentSubcomponent.Injector create(VerificationStartFragment verificationStartFragmentInstance) {
            Preconditions.checkNotNull(verificationStartFragmentInstance);
            return new VerificationStartFragmentSubcomponentImpl(verificationStartFragmentInstance);
        }
    }

    private final class VerificationStartFragmentSubcomponentImpl implements VerificationStartFragmentSubcomponent.Injector {
        private VerificationStartFragmentSubcomponentImpl(VerificationStartFragment verificationStartFragmentInstance) {
        }

        @Override
        public void inject(VerificationStartFragment verificationStartFragment) {
            injectMembers(verificationStartFragment);
        }

        /**
         * The view model factory, through which VerificationViewModel is reachable, and the
         * wallet-specific analytics.
         */
        private VerificationStartFragment injectMembers(VerificationStartFragment verificationStartFragmentInstance) {
            VerificationStartFragmentInjector.injectViewModelFactory(verificationStartFragmentInstance, viewModelFactory.get());
            VerificationStartFragmentInjector.injectWalletAnalytics(verificationStartFragmentInstance, walletAnalytics.get());
            return verificationStartFragmentInstance;
        }
    }

    /**
     * Factory for VerificationSuccessFragment injectors; create throws on null.
     */
    private final class VerificationSuccessFragmentSubcomponentBuilder implements VerificationSuccessFragmentSubcomponent.Injector.Factory {
        @Override
        public VerificationSuccessFragmentSubcomponent.Injector create(VerificationSuccessFragment verificationSuccessFragmentInstance) {
            Preconditions.checkNotNull(verificationSuccessFragmentInstance);
            return new VerificationSuccessFragmentSubcomponentImpl(verificationSuccessFragmentInstance);
        }
    }

    private final class VerificationSuccessFragmentSubcomponentImpl implements VerificationSuccessFragmentSubcomponent.Injector {
        private VerificationSuccessFragmentSubcomponentImpl(VerificationSuccessFragment verificationSuccessFragmentInstance) {
        }

        @Override
        public void inject(VerificationSuccessFragment verificationSuccessFragment) {
            injectMembers(verificationSuccessFragment);
        }

        /**
         * injectGrowAnalytics receives walletAnalytics, the wallet-specific singleton, not the
         * general analytics.
         */
        private VerificationSuccessFragment injectMembers(VerificationSuccessFragment verificationSuccessFragmentInstance) {
            VerificationSuccessFragmentInjector.injectGrowAnalytics(verificationSuccessFragmentInstance, walletAnalytics.get());
            return verificationSuccessFragmentInstance;
        }
    }

    /**
     * Factory for VerificationLearnMoreFragment injectors, kept in the map like the others.
     */
    private final class VerificationLearnMoreFragmentSubcomponentBuilder implements VerificationLearnMoreFragmentSubcomponent.Injector.Factory {
        @Override
        public VerificationLearnMoreFragmentSubcomponent.Injector create(VerificationLearnMoreFragment verificationLearnMoreFragmentInstance) {
            Preconditions.checkNotNull(verificationLearnMoreFragmentInstance);
            return new VerificationLearnMoreFragmentSubcomponentImpl(verificationLearnMoreFragmentInstance);
        }
    }

    private final class VerificationLearnMoreFragmentSubcomponentImpl implements VerificationLearnMoreFragmentSubcomponent.Injector {
        private VerificationLearnMoreFragmentSubcomponentImpl(VerificationLearnMoreFragment verificationLearnMoreFragmentInstance) {
        }

        /**
         * inject does nothing: this fragment has no members set by this component. If the fragment
         * requests injection, the map entry is still what lets that call succeed.
         */
        @Override
        public void inject(VerificationLearnMoreFragment verificationLearnMoreFragment) {
        }
    }

    /**
     * Factory for WalletPinFragmentStepOne injectors.
     */
    private final class WalletPinFragmentStepOneSubcomponentBuilder implements WalletPinFragmentStepOneSubcomponent.Injector.Factory {
        @Override
        public WalletPinFragmentStepOneSubcomponent.Injector create(WalletPinFragmentStepOne walletPinFragmentStepOneInstance) {
            Preconditions.checkNotNull(walletPinFragmentStepOneInstance);
            return new WalletPinFragmentStepOneSubcomponentImpl(walletPinFragmentStepOneInstance);
        }
    }

    private final class WalletPinFragmentStepOneSubcomponentImpl implements WalletPinFragmentStepOneSubcomponent.Injector {
        private WalletPinFragmentStepOneSubcomponentImpl(WalletPinFragmentStepOne walletPinFragmentStepOneInstance) {
        }

        @Override
        public void inject(WalletPinFragmentStepOne walletPinFragmentStepOne) {
            injectMembers(walletPinFragmentStepOne);
        }

        /**
         * The view model factory, through which WalletPinViewModel is reachable, plus remote
         * config.
         */
        private WalletPinFragmentStepOne injectMembers(WalletPinFragmentStepOne walletPinFragmentStepOneInstance) {
            WalletPinFragmentStepOneInjector.injectViewModelFactory(walletPinFragmentStepOneInstance, viewModelFactory.get());
            WalletPinFragmentStepOneInjector.injectRemoteConfig(walletPinFragmentStepOneInstance, firebaseRemoteConfig.get());
            return walletPinFragmentStepOneInstance;
        }
    }

    /**
     * Factory for WalletPinFragmentStepTwo injectors; create throws on null.
     */
    private final class WalletPinFragmentStepTwoSubcomponentBuilder implements WalletPinFragmentStepTwoSubcomponent.Injector.Factory {
        @Override
        public WalletPinFragmentStepTwoSubcomponent.Injector create(WalletPinFragmentStepTwo walletPinFragmentStepTwoInstance) {
            Preconditions.checkNotNull(walletPinFragmentStepTwoInstance);
            return new WalletPinFragmentStepTwoSubcomponentImpl(walletPinFragmentStepTwoInstance);
        }
    }

    private final class WalletPinFragmentStepTwoSubcomponentImpl implements WalletPinFragmentStepTwoSubcomponent.Injector {
        private WalletPinFragmentStepTwoSubcomponentImpl(WalletPinFragmentStepTwo walletPinFragmentStepTwoInstance) {
        }

        @Override
        public void inject(WalletPinFragmentStepTwo walletPinFragmentStepTwo) {
            injectMembers(walletPinFragmentStepTwo);
        }

        /**
         * The view model factory, the web view launcher and general analytics.
         */
        private WalletPinFragmentStepTwo injectMembers(WalletPinFragmentStepTwo walletPinFragmentStepTwoInstance) {
            WalletPinFragmentStepTwoInjector.injectViewModelFactory(walletPinFragmentStepTwoInstance, viewModelFactory.get());
            WalletPinFragmentStepTwoInjector.injectWebViewLauncher(walletPinFragmentStepTwoInstance, webViewLauncher.get());
            WalletPinFragmentStepTwoInjector.injectAnalytics(walletPinFragmentStepTwoInstance, analytics.get());
            return walletPinFragmentStepTwoInstance;
        }
    }

    /**
     * Factory for WalletPinSetFragment injectors.
     */
    private final class WalletPinSetFragmentSubcomponentBuilder implements WalletPinSetFragmentSubcomponent.Injector.Factory {
        @Override
        public WalletPinSetFragmentSubcomponent.Injector create(WalletPinSetFragment walletPinSetFragmentInstance) {
            Preconditions.checkNotNull(walletPinSetFragmentInstance);
            return new WalletPinSetFragmentSubcomponentImpl(walletPinSetFragmentInstance);
        }
    }

    private final class WalletPinSetFragmentSubcomponentImpl implements WalletPinSetFragmentSubcomponent.Injector {
        private WalletPinSetFragmentSubcomponentImpl(WalletPinSetFragment walletPinSetFragmentInstance) {
        }

        @Override
        public void inject(WalletPinSetFragment walletPinSetFragment) {
            injectMembers(walletPinSetFragment);
        }

        /**
         * Only the shared view model factory.
         */
        private WalletPinSetFragment injectMembers(WalletPinSetFragment walletPinSetFragmentInstance) {
            WalletPinSetFragmentInjector.injectViewModelFactory(walletPinSetFragmentInstance, viewModelFactory.get());
            return walletPinSetFragmentInstance;
        }
    }

    /**
     * Factory for WalletPinForgotFragment injectors; create throws on null.
     */
    private final class WalletPinForgotFragmentSubcomponentBuilder implements WalletPinForgotFragmentSubcomponent.Injector.Factory {
        @Override
        public WalletPinForgotFragmentSubcomponent.Injector create(WalletPinForgotFragment walletPinForgotFragmentInstance) {
            Preconditions.checkNotNull(walletPinForgotFragmentInstance);
            return new WalletPinForgotFragmentSubcomponentImpl(walletPinForgotFragmentInstance);
        }
    }

    private final class WalletPinForgotFragmentSubcomponentImpl implements WalletPinForgotFragmentSubcomponent.Injector {
        private WalletPinForgotFragmentSubcomponentImpl(WalletPinForgotFragment walletPinForgotFragmentInstance) {
        }

        @Override
        public void inject(WalletPinForgotFragment walletPinForgotFragment) {
            injectMembers(walletPinForgotFragment);
        }

        /**
         * The view model factory, the web view launcher and the session, the same three fields the
         * locked-PIN fragment receives.
         */
        private WalletPinForgotFragment injectMembers(WalletPinForgotFragment walletPinForgotFragmentInstance) {
            WalletPinForgotFragmentInjector.injectViewModelFactory(walletPinForgotFragmentInstance, viewModelFactory.get());
            WalletPinForgotFragmentInjector.injectWebViewLauncher(walletPinForgotFragmentInstance, webViewLauncher.get());
            WalletPinForgotFragmentInjector.injectUserSession(walletPinForgotFragmentInstance, userSession.get());
            return walletPinForgotFragmentInstance;
        }
    }

    /**
     * Factory for WalletPinLockedFragment injectors.
     */
    private final class WalletPinLockedFragmentSubcomponentBuilder implements WalletPinLockedFragmentSubcomponent.Injector.Factory {
        @Override
        public WalletPinLockedFragmentSubcomponent.Injector create(WalletPinLockedFragment walletPinLockedFragmentInstance) {
            Preconditions.checkNotNull(walletPinLockedFragmentInstance);
            return new WalletPinLockedFragmentSubcomponentImpl(walletPinLockedFragmentInstance);
        }
    }

    private final class WalletPinLockedFragmentSubcomponentImpl implements WalletPinLockedFragmentSubcomponent.Injector {
        private WalletPinLockedFragmentSubcomponentImpl(WalletPinLockedFragment walletPinLockedFragmentInstance) {
        }

        @Override
        public void inject(WalletPinLockedFragment walletPinLockedFragment) {
            injectMembers(walletPinLockedFragment);
        }

        /**
         * Same three fields as the forgot-PIN fragment, all taken from the same singletons.
         */
        private WalletPinLockedFragment injectMembers(WalletPinLockedFragment walletPinLockedFragmentInstance) {
            WalletPinLockedFragmentInjector.injectViewModelFactory(walletPinLockedFragmentInstance, viewModelFactory.get());
            WalletPinLockedFragmentInjector.injectWebViewLauncher(walletPinLockedFragmentInstance, webViewLauncher.get());
            WalletPinLockedFragmentInjector.injectUserSession(walletPinLockedFragmentInstance, userSession.get());
            return walletPinLockedFragmentInstance;
        }
    }

    /**
     * Factory for ReadContactsPermissionFragment injectors; create throws on null.
     */
    private final class ReadContactsPermissionFragmentSubcomponentBuilder implements ReadContactsPermissionFragmentSubcomponent.Injector.Factory {
        @Override
        public ReadContactsPermissionFragmentSubcomponent.Injector create(ReadContactsPermissionFragment readContactsPermissionFragmentInstance) {
            Preconditions.checkNotNull(readContactsPermissionFragmentInstance);
            return new ReadContactsPermissionFragmentSubcomponentImpl(readContactsPermissionFragmentInstance);
        }
    }

    private final class ReadContactsPermissionFragmentSubcomponentImpl implements ReadContactsPermissionFragmentSubcomponent.Injector {
        private ReadContactsPermissionFragmentSubcomponentImpl(ReadContactsPermissionFragment readContactsPermissionFragmentInstance) {
        }

        @Override
        public void inject(ReadContactsPermissionFragment readContactsPermissionFragment) {
            injectMembers(readContactsPermissionFragment);
        }

        /**
         * Gets no view model factory: the permission helper, the preferences and the wallet
         * analytics only.
         */
        private ReadContactsPermissionFragment injectMembers(ReadContactsPermissionFragment readContactsPermissionFragmentInstance) {
            ReadContactsPermissionFragmentInjector.injectPermissionHelper(readContactsPermissionFragmentInstance, permissionHelper.get());
            ReadContactsPermissionFragmentInjector.injectPreferences(readContactsPermissionFragmentInstance, preferencesStore.get());
            ReadContactsPermissionFragmentInjector.injectWalletAnalytics(readContactsPermissionFragmentInstance, walletAnalytics.get());
            return readContactsPermissionFragmentInstance;
        }
    }

    /**
     * Factory for WalletPinActivity injectors.
     */
    private final class WalletPinActivitySubcomponentBuilder implements WalletPinActivitySubcomponent.Injector.Factory {
        @Override
        public WalletPinActivitySubcomponent.Injector create(WalletPinActivity walletPinActivityInstance) {
            Preconditions.checkNotNull(walletPinActivityInstance);
            return new WalletPinActivitySubcomponentImpl(walletPinActivityInstance);
        }
    }

    private final class WalletPinActivitySubcomponentImpl implements WalletPinActivitySubcomponent.Injector {
        private WalletPinActivitySubcomponentImpl(WalletPinActivity walletPinActivityInstance) {
        }

        @Override
        public void inject(WalletPinActivity walletPinActivity) {
            injectMembers(walletPinActivity);
        }

        /**
         * Skips BaseActivityInjector; only general analytics and the web view launcher are set.
         */
        private WalletPinActivity injectMembers(WalletPinActivity walletPinActivityInstance) {
            WalletPinActivityInjector.injectAnalytics(walletPinActivityInstance, analytics.get());
            WalletPinActivityInjector.injectWebViewLauncher(walletPinActivityInstance, webViewLauncher.get());
            return walletPinActivityInstance;
        }
    }

    /**
     * Factory for PhoneFragment injectors; create throws on null.
     */
    private final class PhoneFragmentSubcomponentBuilder implements PhoneFragmentSubcomponent.Injector.Factory {
        @Override
        public PhoneFragmentSubcomponent.Injector create(PhoneFragment phoneFragmentInstance) {
            Preconditions.checkNotNull(phoneFragmentInstance);
            return new PhoneFragmentSubcomponentImpl(phoneFragmentInstance);
        }
    }

    private final class PhoneFragmentSubcomponentImpl implements PhoneFragmentSubcomponent.Injector {
        private PhoneFragmentSubcomponentImpl(PhoneFragment phoneFragmentInstance) {
        }

        @Override
        public void inject(PhoneFragment phoneFragment) {
            injectMembers(phoneFragment);
        }

        /**
         * Uses PhoneFragmentMembersInjector, whose injectFactory takes the view model factory; the
         * preferences store and analytics follow.
         */
        private PhoneFragment injectMembers(PhoneFragment phoneFragmentInstance) {
            PhoneFragmentMembersInjector.injectFactory(phoneFragmentInstance, viewModelFactory.get());
            PhoneFragmentMembersInjector.injectUserPreferences(phoneFragmentInstance, preferencesStore.get());
            PhoneFragmentMembersInjector.injectAnalytics(phoneFragmentInstance, analytics.get());
            return phoneFragmentInstance;
        }
    }

    /**
     * Factory for SendCodeFragment injectors.
     */
    private final class SendCodeFragmentSubcomponentBuilder implements SendCodeFragmentSubcomponent.Injector.Factory {
        @Override
        public SendCodeFragmentSubcomponent.Injector create(SendCodeFragment sendCodeFragmentInstance) {
            Preconditions.checkNotNull(sendCodeFragmentInstance);
            return new SendCodeFragmentSubcomponentImpl(sendCodeFragmentInstance);
        }
    }

    private final class SendCodeFragmentSubcomponentImpl implements SendCodeFragmentSubcomponent.Injector {
        private SendCodeFragmentSubcomponentImpl(SendCodeFragment sendCodeFragmentInstance) {
        }

        @Override
        public void inject(SendCodeFragment sendCodeFragment) {
            injectMembers(sendCodeFragment);
        }

        /**
         * The view model factory, through which SendCodeViewModel is reachable, the preferences
         * store and remote config.
         */
        private SendCodeFragment injectMembers(SendCodeFragment sendCodeFragmentInstance) {
            SendCodeFragmentInjector.injectFactory(sendCodeFragmentInstance, viewModelFactory.get());
            SendCodeFragmentInjector.injectUserPreferences(sendCodeFragmentInstance, preferencesStore.get());
            SendCodeFragmentInjector.injectRemoteConfig(sendCodeFragmentInstance, firebaseRemoteConfig.get());
            return sendCodeFragmentInstance;
        }
    }

    /**
     * Factory for MessageSentValidationFragment injectors; create throws on null.
     */
    private final class MessageSentValidationFragmentSubcomponentBuilder implements MessageSentValidationFragmentSubcomponent.Injector.Factory {
        @Override
        public MessageSentValidationFragmentSubcomponent.Injector create(MessageSentValidationFragment messageSentValidationFragmentInstance) {
            Preconditions.checkNotNull(messageSentValidationFragmentInstance);
            return new MessageSentValidationFragmentSubcomponentImpl(messageSentValidationFragmentInstance);
        }
    }

    private final class MessageSentValidationFragmentSubcomponentImpl implements MessageSentValidationFragmentSubcomponent.Injector {
        private MessageSentValidationFragmentSubcomponentImpl(MessageSentValidationFragment messageSentValidationFragmentInstance) {
        }

        @Override
        public void inject(MessageSentValidationFragment messageSentValidationFragment) {
            injectMembers(messageSentValidationFragment);
        }

        /**
         * Same three fields as PhoneFragment: the view model factory, the preferences store and
         * analytics.
         */
        private MessageSentValidationFragment injectMembers(MessageSentValidationFragment messageSentValidationFragmentInstance) {
            MessageSentValidationFragmentMembersInjector.injectFactory(messageSentValidationFragmentInstance, viewModelFactory.get());
            MessageSentValidationFragmentMembersInjector.injectUserPreferences(messageSentValidationFragmentInstance, preferencesStore.get());
            MessageSentValidationFragmentMembersInjector.injectAnalytics(messageSentValidationFragmentInstance, analytics.get());
            return messageSentValidationFragmentInstance;
        }
    }

    /**
     * Factory for CodeValidationFragment injectors.
     */
    private final class CodeValidationFragmentSubcomponentBuilder implements CodeValidationFragmentSubcomponent.Injector.Factory {
        @Override
        public CodeValidationFragmentSubcomponent.Injector create(CodeValidationFragment codeValidationFragmentInstance) {
            Preconditions.checkNotNull(codeValidationFragmentInstance);
            return new CodeValidationFragmentSubcomponentImpl(codeValidationFragmentInstance);
        }
    }

    private final class CodeValidationFragmentSubcomponentImpl implements CodeValidationFragmentSubcomponent.Injector {
        private CodeValidationFragmentSubcomponentImpl(CodeValidationFragment codeValidationFragmentInstance) {
        }

        @Override
        public void inject(CodeValidationFragment codeValidationFragment) {
            injectMembers(codeValidationFragment);
        }

        /**
         * The view model factory and general analytics only.
         */
        private CodeValidationFragment injectMembers(CodeValidationFragment codeValidationFragmentInstance) {
            CodeValidationFragmentInjector.injectFactory(codeValidationFragmentInstance, viewModelFactory.get());
            CodeValidationFragmentInjector.injectAnalytics(codeValidationFragmentInstance, analytics.get());
            return codeValidationFragmentInstance;
        }
    }

    /**
     * Factory for DocumentValidationFragment injectors; create throws on null.
     */
    private final class DocumentValidationFragmentSubcomponentBuilder implements DocumentValidationFragmentSubcomponent.Injector.Factory {
        @Override
        public DocumentValidationFragmentSubcomponent.Injector create(DocumentValidationFragment documentValidationFragmentInstance) {
            Preconditions.checkNotNull(documentValidationFragmentInstance);
            return new DocumentValidationFragmentSubcomponentImpl(documentValidationFragmentInstance);
        }
    }

    private final class DocumentValidationFragmentSubcomponentImpl implements DocumentValidationFragmentSubcomponent.Injector {
        private DocumentValidationFragmentSubcomponentImpl(DocumentValidationFragment documentValidationFragmentInstance) {
        }

        @Override
        public void inject(DocumentValidationFragment documentValidationFragment) {
            injectMembers(documentValidationFragment);
        }

        /**
         * Only the shared view model factory.
         */
        private DocumentValidationFragment injectMembers(DocumentValidationFragment documentValidationFragmentInstance) {
            DocumentValidationFragmentInjector.injectFactory(documentValidationFragmentInstance, viewModelFactory.get());
            return documentValidationFragmentInstance;
        }
    }

    /**
     * Factory for WebViewActivity injectors.
     */
    private final class WebViewActivitySubcomponentBuilder implements WebViewActivitySubcomponent.Injector.Factory {
        @Override
        public WebViewActivitySubcomponent.Injector create(WebViewActivity webViewActivityInstance) {
            Preconditions.checkNotNull(webViewActivityInstance);
            return new WebViewActivitySubcomponentImpl(webViewActivityInstance);
        }
    }

    private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent.Injector {
        private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivityInstance) {
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectMembers(webViewActivity);
        }

        /**
         * Base fields plus the web view launcher and the session, which goes in through a method
         * named for a user service.
         */
        private WebViewActivity injectMembers(WebViewActivity webViewActivityInstance) {
            BaseActivityInjector.injectPreferences(webViewActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(webViewActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(webViewActivityInstance, analytics.get());
            WebViewActivityInjector.injectWebViewLauncher(webViewActivityInstance, webViewLauncher.get());
            WebViewActivityInjector.injectUserService(webViewActivityInstance, userSession.get());
            return webViewActivityInstance;
        }
    }

    /**
     * Factory for CurrentTripWorker injectors. The worker is not an activity or fragment, but it
     * is keyed in the same map.
     */
    private final class CurrentTripWorkerSubcomponentBuilder implements CurrentTripWorkerSubcomponent.Injector.Factory {
        @Override
        public CurrentTripWorkerSubcomponent.Injector create(CurrentTripWorker currentTripWorkerInstance) {
            Preconditions.checkNotNull(currentTripWorkerInstance);
            return new CurrentTripWorkerSubcomponentImpl(currentTripWorkerInstance);
        }
    }

    private final class CurrentTripWorkerSubcomponentImpl implements CurrentTripWorkerSubcomponent.Injector {
        private CurrentTripWorkerSubcomponentImpl(CurrentTripWorker currentTripWorkerInstance) {
        }

        @Override
        public void inject(CurrentTripWorker currentTripWorker) {
            injectMembers(currentTripWorker);
        }

        /**
         * Five setters: the receipt service, the session, the location task, the br.com.caldador
         * ride service and the trip position tracker, each a singleton shared with the screens.
         */
        private CurrentTripWorker injectMembers(CurrentTripWorker currentTripWorkerInstance) {
            TripWorkerInjector.setReceiptService(currentTripWorkerInstance, receiptService.get());
            TripWorkerInjector.setUserSession(currentTripWorkerInstance, userSession.get());
            TripWorkerInjector.setLocationServiceTask(currentTripWorkerInstance, locationServiceTask.get());
            TripWorkerInjector.setYellowRideService(currentTripWorkerInstance, yellowRideService.get());
            TripWorkerInjector.setTripPositionTracker(currentTripWorkerInstance, tripPositionTracker.get());
            return currentTripWorkerInstance;
        }
    }

    /**
     * Builder typed for NetworkChangeReceiver despite its name, and registered under that class.
     */
    private final class WebViewWorkerSubcomponentBuilder implements WebViewWorkerSubcomponent.Injector.Factory {
        @Override
        public WebViewWorkerSubcomponent.Injector create(NetworkChangeReceiver networkChangeReceiverInstance) {
            Preconditions.checkNotNull(networkChangeReceiverInstance);
            return new WebViewWorkerSubcomponentImpl(networkChangeReceiverInstance);
        }
    }

    private final class WebViewWorkerSubcomponentImpl implements WebViewWorkerSubcomponent.Injector {
        private WebViewWorkerSubcomponentImpl(NetworkChangeReceiver networkChangeReceiverInstance) {
        }

        @Override
        public void inject(NetworkChangeReceiver networkChangeReceiver) {
            injectMembers(networkChangeReceiver);
        }

        /**
         * Only the receipt service singleton is set, the same instance CurrentTripWorker and
         * ReceiptsHistoryActivity receive.
         */
        private NetworkChangeReceiver injectMembers(NetworkChangeReceiver networkChangeReceiverInstance) {
            ReceiptServiceInjector.injectReceiptService(networkChangeReceiverInstance, receiptService.get());
            return networkChangeReceiverInstance;
        }
    }

    /**
     * Factory for BarcodeQRReaderActivity injectors; create throws on null.
     */
    private final class BarcodeQRReaderActivitySubcomponentBuilder implements BarcodeQRReaderActivitySubcomponent.Injector.Factory {
        @Override
        public BarcodeQRReaderActivitySubcomponent.Injector create(BarcodeQRReaderActivity barcodeQRReaderActivityInstance) {
            Preconditions.checkNotNull(barcodeQRReaderActivityInstance);
            return new BarcodeQRReaderActivitySubcomponentImpl(barcodeQRReaderActivityInstance);
        }
    }

    private final class BarcodeQRReaderActivitySubcomponentImpl implements BarcodeQRReaderActivitySubcomponent.Injector {
        private BarcodeQRReaderActivitySubcomponentImpl(BarcodeQRReaderActivity barcodeQRReaderActivityInstance) {
        }

        @Override
        public void inject(BarcodeQRReaderActivity barcodeQRReaderActivity) {
            injectMembers(barcodeQRReaderActivity);
        }

        /**
         * Base fields, then analytics again through BarcodeQRReaderActivityInjector. Analytics is
         * a DoubleCheck singleton, so both calls pass the same object.
         */
        private BarcodeQRReaderActivity injectMembers(BarcodeQRReaderActivity barcodeQRReaderActivityInstance) {
            BaseActivityInjector.injectPreferences(barcodeQRReaderActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(barcodeQRReaderActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(barcodeQRReaderActivityInstance, analytics.get());
            BarcodeQRReaderActivityInjector.injectAnalytics(barcodeQRReaderActivityInstance, analytics.get());
            return barcodeQRReaderActivityInstance;
        }
    }

    /**
     * Factory for BarcodeReaderActivity injectors.
     */
    private final class BarcodeReaderActivitySubcomponentBuilder implements BarcodeReaderActivitySubcomponent.Injector.Factory {
        @Override
        public BarcodeReaderActivitySubcomponent.Injector create(BarcodeReaderActivity barcodeReaderActivityInstance) {
            Preconditions.checkNotNull(barcodeReaderActivityInstance);
            return new BarcodeReaderActivitySubcomponentImpl(barcodeReaderActivityInstance);
        }
    }

    private final class BarcodeReaderActivitySubcomponentImpl implements BarcodeReaderActivitySubcomponent.Injector {
        private BarcodeReaderActivitySubcomponentImpl(BarcodeReaderActivity barcodeReaderActivityInstance) {
        }

        @Override
        public void inject(BarcodeReaderActivity barcodeReaderActivity) {
            injectMembers(barcodeReaderActivity);
        }

        /**
         * Only the BaseActivityInjector fields.
         */
        private BarcodeReaderActivity injectMembers(BarcodeReaderActivity barcodeReaderActivityInstance) {
            BaseActivityInjector.injectPreferences(barcodeReaderActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(barcodeReaderActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(barcodeReaderActivityInstance, analytics.get());
            return barcodeReaderActivityInstance;
        }
    }

    /**
     * Factory for ReceiptsHistoryActivity injectors; create throws on null.
     */
    private final class ReceiptsHistoryActivitySubcomponentBuilder implements ReceiptsHistoryActivitySubcomponent.Injector.Factory {
        @Override
        public ReceiptsHistoryActivitySubcomponent.Injector create(ReceiptsHistoryActivity receiptsHistoryActivityInstance) {
            Preconditions.checkNotNull(receiptsHistoryActivityInstance);
            return new ReceiptsHistoryActivitySubcomponentImpl(receiptsHistoryActivityInstance);
        }
    }

    private final class ReceiptsHistoryActivitySubcomponentImpl implements ReceiptsHistoryActivitySubcomponent.Injector {
        private ReceiptsHistoryActivitySubcomponentImpl(ReceiptsHistoryActivity receiptsHistoryActivityInstance) {
        }

        @Override
        public void inject(ReceiptsHistoryActivity receiptsHistoryActivity) {
            injectMembers(receiptsHistoryActivity);
        }

        /**
         * Base fields plus the receipt service and the session; the session goes in through a
         * method named for a user service.
         */
        private ReceiptsHistoryActivity injectMembers(ReceiptsHistoryActivity receiptsHistoryActivityInstance) {
            BaseActivityInjector.injectPreferences(receiptsHistoryActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(receiptsHistoryActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(receiptsHistoryActivityInstance, analytics.get());
            ReceiptsHistoryActivityInjector.injectReceiptService(receiptsHistoryActivityInstance, receiptService.get());
            ReceiptsHistoryActivityInjector.injectUserService(receiptsHistoryActivityInstance, userSession.get());
            return receiptsHistoryActivityInstance;
        }
    }

    /**
     * Factory for ProfileOptionsFragment injectors.
     */
    private final class ProfileOptionsFragmentSubcomponentBuilder implements ProfileOptionsFragmentSubcomponent.Injector.Factory {
        @Override
        public ProfileOptionsFragmentSubcomponent.Injector create(ProfileOptionsFragment profileOptionsFragmentInstance) {
            Preconditions.checkNotNull(profileOptionsFragmentInstance);
            return new ProfileOptionsFragmentSubcomponentImpl(profileOptionsFragmentInstance);
        }
    }

    private final class ProfileOptionsFragmentSubcomponentImpl implements ProfileOptionsFragmentSubcomponent.Injector {
        private ProfileOptionsFragmentSubcomponentImpl(ProfileOptionsFragment profileOptionsFragmentInstance) {
        }

        @Override
        public void inject(ProfileOptionsFragment profileOptionsFragment) {
            injectMembers(profileOptionsFragment);
        }

        /**
         * The session, the web view launcher, general analytics and remote config, with no view
         * model factory.
         */
        private ProfileOptionsFragment injectMembers(ProfileOptionsFragment profileOptionsFragmentInstance) {
            ProfileOptionsInjector.injectUserSession(profileOptionsFragmentInstance, userSession.get());
            ProfileOptionsInjector.injectWebViewLauncher(profileOptionsFragmentInstance, webViewLauncher.get());
            ProfileOptionsInjector.injectAnalytics(profileOptionsFragmentInstance, analytics.get());
            ProfileOptionsInjector.injectRemoteConfig(profileOptionsFragmentInstance, firebaseRemoteConfig.get());
            return profileOptionsFragmentInstance;
        }
    }

    /**
     * Factory for MessagingService injectors; registered under MessagingService.class and matched
     * by the service injector.
     */
    private final class MessagingServiceSubcomponentBuilder implements MessagingServiceSubcomponent.Injector.Factory {
        @Override
        public MessagingServiceSubcomponent.Injector create(MessagingService messagingServiceInstance) {
            Preconditions.checkNotNull(messagingServiceInstance);
            return new MessagingServiceSubcomponentImpl(messagingServiceInstance);
        }
    }

    private final class MessagingServiceSubcomponentImpl implements MessagingServiceSubcomponent.Injector {
        private MessagingServiceSubcomponentImpl(MessagingService messagingServiceInstance) {
        }

        @Override
        public void inject(MessagingService messagingService) {
            injectMembers(messagingService);
        }

        /**
         * Unlike every other injector here, one value is not a singleton: the user data service is
         * built fresh on each injection.
         */
        private MessagingService injectMembers(MessagingService messagingServiceInstance) {
            MessagingServiceInjector.setWebViewLauncher(messagingServiceInstance, webViewLauncher.get());
            // createUserDataService returns a new wrapper around the shared userService, so each
            // messaging service instance gets its own UserDataService.
            MessagingServiceInjector.setUserDataService(messagingServiceInstance, createUserDataService());
            return messagingServiceInstance;
        }
    }

    /**
     * Factory for AskRidesFragment injectors.
     */
    private final class AskRidesFragmentSubcomponentBuilder implements AskRidesFragmentSubcomponent.Injector.Factory {
        @Override
        public AskRidesFragmentSubcomponent.Injector create(AskRidesFragment askRidesFragmentInstance) {
            Preconditions.checkNotNull(askRidesFragmentInstance);
            return new AskRidesFragmentSubcomponentImpl(askRidesFragmentInstance);
        }
    }

    private final class AskRidesFragmentSubcomponentImpl implements AskRidesFragmentSubcomponent.Injector {
        private AskRidesFragmentSubcomponentImpl(AskRidesFragment askRidesFragmentInstance) {
        }

        @Override
        public void inject(AskRidesFragment askRidesFragment) {
            injectMembers(askRidesFragment);
        }

        /**
         * Only the view model factory. The ride view models backed by rideService2 are reachable
         * through it.
         */
        private AskRidesFragment injectMembers(AskRidesFragment askRidesFragmentInstance) {
            AskRidesFragmentInjector.injectViewModelFactory(askRidesFragmentInstance, viewModelFactory.get());
            return askRidesFragmentInstance;
        }
    }

    /**
     * Factory for RidesResponseFragment injectors; create throws on null.
     */
    private final class RidesResponseFragmentSubcomponentBuilder implements RidesResponseFragmentSubcomponent.Injector.Factory {
        @Override
        public RidesResponseFragmentSubcomponent.Injector create(RidesResponseFragment ridesResponseFragmentInstance) {
            Preconditions.checkNotNull(ridesResponseFragmentInstance);
            return new RidesResponseFragmentSubcomponentImpl(ridesResponseFragmentInstance);
        }
    }

    private final class RidesResponseFragmentSubcomponentImpl implements RidesResponseFragmentSubcomponent.Injector {
        private RidesResponseFragmentSubcomponentImpl(RidesResponseFragment ridesResponseFragmentInstance) {
        }

        @Override
        public void inject(RidesResponseFragment ridesResponseFragment) {
            injectMembers(ridesResponseFragment);
        }

        /**
         * Only the view model factory, the same single injection AskRidesFragment receives.
         */
        private RidesResponseFragment injectMembers(RidesResponseFragment ridesResponseFragmentInstance) {
            RidesResponseFragmentInjector.injectViewModelFactory(ridesResponseFragmentInstance, viewModelFactory.get());
            return ridesResponseFragmentInstance;
        }
    }

    /**
     * Factory for ContactChooserFragment injectors.
     */
    private final class ContactChooserFragmentSubcomponentBuilder implements ContactChooserFragmentSubcomponent.Injector.Factory {
        @Override
        public ContactChooserFragmentSubcomponent.Injector create(ContactChooserFragment contactChooserFragmentInstance) {
            Preconditions.checkNotNull(contactChooserFragmentInstance);
            return new ContactChooserFragmentSubcomponentImpl(contactChooserFragmentInstance);
        }
    }

    private final class ContactChooserFragmentSubcomponentImpl implements ContactChooserFragmentSubcomponent.Injector {
        private ContactChooserFragmentSubcomponentImpl(ContactChooserFragment contactChooserFragmentInstance) {
        }

        @Override
        public void inject(ContactChooserFragment contactChooserFragment) {
            injectMembers(contactChooserFragment);
        }

        /**
         * The view model factory, through which ContactChooserViewModel is reachable, plus the web
         * view service, app metadata and wallet analytics.
         */
        private ContactChooserFragment injectMembers(ContactChooserFragment contactChooserFragmentInstance) {
            ContactChooserFragmentInjector.injectViewModelFactory(contactChooserFragmentInstance, viewModelFactory.get());
            ContactChooserFragmentInjector.injectWebViewService(contactChooserFragmentInstance, webViewService.get());
            ContactChooserFragmentInjector.injectAppMetadata(contactChooserFragmentInstance, appMetadata.get());
            ContactChooserFragmentInjector.injectWalletAnalytics(contactChooserFragmentInstance, walletAnalytics.get());
            return contactChooserFragmentInstance;
        }
    }

    /**
     * Factory for NoAccountFragment injectors; create throws on null.
     */
    private final class NoAccountFragmentSubcomponentBuilder implements NoAccountFragmentSubcomponent.Injector.Factory {
        @Override
        public NoAccountFragmentSubcomponent.Injector create(NoAccountFragment noAccountFragmentInstance) {
            Preconditions.checkNotNull(noAccountFragmentInstance);
            return new NoAccountFragmentSubcomponentImpl(noAccountFragmentInstance);
        }
    }

    private final class NoAccountFragmentSubcomponentImpl implements NoAccountFragmentSubcomponent.Injector {
        private NoAccountFragmentSubcomponentImpl(NoAccountFragment noAccountFragmentInstance) {
        }

        @Override
        public void inject(NoAccountFragment noAccountFragment) {
            injectMembers(noAccountFragment);
        }

        /**
         * Only the wallet-specific analytics singleton.
         */
        private NoAccountFragment injectMembers(NoAccountFragment noAccountFragmentInstance) {
            NoAccountFragmentInjector.injectWalletAnalytics(noAccountFragmentInstance, walletAnalytics.get());
            return noAccountFragmentInstance;
        }
    }

    /**
     * Factory for BrandMigrationWallActivity injectors.
     */
    private final class BrandMigrationWallActivitySubcomponentBuilder implements BrandMigrationWallActivitySubcomponent.Injector.Factory {
        @Override
        public BrandMigrationWallActivitySubcomponent.Injector create(BrandMigrationWallActivity brandMigrationWallActivityInstance) {
            Preconditions.checkNotNull(brandMigrationWallActivityInstance);
            return new BrandMigrationWallActivitySubcomponentImpl(brandMigrationWallActivityInstance);
        }
    }

    private final class BrandMigrationWallActivitySubcomponentImpl implements BrandMigrationWallActivitySubcomponent.Injector {
        private BrandMigrationWallActivitySubcomponentImpl(BrandMigrationWallActivity brandMigrationWallActivityInstance) {
        }

        @Override
        public void inject(BrandMigrationWallActivity brandMigrationWallActivity) {
            injectMembers(brandMigrationWallActivity);
        }

        /**
         * Sets only the session, through a setter named for a users service; no base-activity
         * fields are injected.
         */
        private BrandMigrationWallActivity injectMembers(BrandMigrationWallActivity brandMigrationWallActivityInstance) {
            UsersServiceInjector.setUsersService(brandMigrationWallActivityInstance, userSession.get());
            return brandMigrationWallActivityInstance;
        }
    }

    /**
     * Factory for SpeedManagementActivity injectors; create throws on null.
     */
    private final class SpeedManagementActivitySubcomponentBuilder implements SpeedManagementActivitySubcomponent.Injector.Factory {
        @Override
        public SpeedManagementActivitySubcomponent.Injector create(SpeedManagementActivity speedManagementActivityInstance) {
            Preconditions.checkNotNull(speedManagementActivityInstance);
            return new SpeedManagementActivitySubcomponentImpl(speedManagementActivityInstance);
        }
    }

    private final class SpeedManagementActivitySubcomponentImpl implements SpeedManagementActivitySubcomponent.Injector {
        private SpeedManagementActivitySubcomponentImpl(SpeedManagementActivity speedManagementActivityInstance) {
        }

        @Override
        public void inject(SpeedManagementActivity speedManagementActivity) {
            injectMembers(speedManagementActivity);
        }

        /**
         * Only the BaseActivityInjector fields are set on this activity.
         */
        private SpeedManagementActivity injectMembers(SpeedManagementActivity speedManagementActivityInstance) {
            BaseActivityInjector.injectPreferences(speedManagementActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(speedManagementActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(speedManagementActivityInstance, analytics.get());
            return speedManagementActivityInstance;
        }
    }

    /**
     * Factory for SubscriptionActivity injectors.
     */
    private final class SubscriptionActivitySubcomponentBuilder implements SubscriptionActivitySubcomponent.Injector.Factory {
        @Override
        public SubscriptionActivitySubcomponent.Injector create(SubscriptionActivity subscriptionActivityInstance) {
            Preconditions.checkNotNull(subscriptionActivityInstance);
            return new SubscriptionActivitySubcomponentImpl(subscriptionActivityInstance);
        }
    }

    private final class SubscriptionActivitySubcomponentImpl implements SubscriptionActivitySubcomponent.Injector {
        private SubscriptionActivitySubcomponentImpl(SubscriptionActivity subscriptionActivityInstance) {
        }

        @Override
        public void inject(SubscriptionActivity subscriptionActivity) {
            injectMembers(subscriptionActivity);
        }

        /**
         * Base fields, then the view model factory, the session, the web view launcher and the
         * location task.
         */
        private SubscriptionActivity injectMembers(SubscriptionActivity subscriptionActivityInstance) {
            BaseActivityInjector.injectPreferences(subscriptionActivityInstance, preferencesStore.get());
            BaseActivityInjector.injectAppMetadata(subscriptionActivityInstance, appMetadata.get());
            BaseActivityInjector.injectAnalytics(subscriptionActivityInstance, analytics.get());
            SubscriptionActivityInjector.injectViewModelFactory(subscriptionActivityInstance, viewModelFactory.get());
            SubscriptionActivityInjector.injectUserSession(subscriptionActivityInstance, userSession.get());
            SubscriptionActivityInjector.injectWebViewLauncher(subscriptionActivityInstance, webViewLauncher.get());
            SubscriptionActivityInjector.injectLocationServiceTask(subscriptionActivityInstance, locationServiceTask.get());
            return subscriptionActivityInstance;
        }
    }

    /**
     * Collects the two inputs the component cannot create for itself. Both fields start null and
     * stay null until their setter runs; build() checks them.
     */
    private static final class DaggerGrowAppComponentBuilder implements AppComponent.Builder {
        private GrowNetworkModule module;

        private Application application;

        /**
         * Interface method. It delegates to setApplication, which declares the concrete builder
         * type as its return type.
         */
        @Override
        public AppComponent.Builder application(Application application) {
            return setApplication(application);
        }

        /**
         * Supplies the GrowNetworkModule instance; the other eight modules are created by build().
         */
        @Override
        public AppComponent.Builder appModule(GrowNetworkModule module) {
            return setModule(module);
        }

        /**
         * Rejects null at once with NullPointerException, so a missing application surfaces at the
         * call site. Calling it twice keeps the last value.
         */
        public DaggerGrowAppComponent.DaggerGrowAppComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Same contract as setApplication: a null module throws immediately, and a later call
         * replaces the earlier module.
         */
        public DaggerGrowAppComponent.DaggerGrowAppComponentBuilder setModule(
                GrowNetworkModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class if its
            // setter was never called. For example, build() after only application(app) fails on
            // GrowNetworkModule before any graph wiring starts.
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(module, GrowNetworkModule.class);
            // Every other module is created here with its no-argument constructor, so none of them
            // can be configured from outside. The argument order must match the private
            // constructor's parameter list.
            return new DaggerGrowAppComponent(new ServiceModule(), module, new RepositoryModule(), new ServiceModule2(), new UsersModule(), new PreferenceModule(), new ResourceModule(), new RepositoryModule2(), new DeviceModule(), application);
        }
    }
}
