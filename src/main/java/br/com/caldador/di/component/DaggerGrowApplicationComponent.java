package br.com.caldador.di.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import br.com.caldador.application.YellowApp;
import br.com.caldador.application.YellowApp_MembersInjector;
import br.com.caldador.application.session.SplashLoginViewModel;
import br.com.caldador.application.session.SplashLoginViewModel_Factory;
import br.com.caldador.di.module.AnalyticsModule;
import br.com.caldador.di.module.AnalyticsModule_ProvidesAnalyticsFactory;
import br.com.caldador.di.module.LocationModule;
import br.com.caldador.di.module.LocationModule_ProvidesLocationManagerFactory;
import br.com.caldador.di.module.LocationModule_ProvidesLocationServiceTaskFactory;
import br.com.caldador.di.module.PermissionsModule;
import br.com.caldador.di.module.PermissionsModule_ProvidesPermissionsManagerFactory;
import br.com.caldador.di.module.RepositoryModule;
import br.com.caldador.di.module.RepositoryModule_ProvidesRemoteConfigRepositoryFactory;
import br.com.caldador.di.module.RepositoryModule_ProvidesUserPreferencesFactory;
import br.com.caldador.di.module.RepositoryModule_ProvidesUsersRepositoryFactory;
import br.com.caldador.di.module.ServiceModule;
import br.com.caldador.di.module.ServiceModule_ProvidesPositionsServiceFactory;
import br.com.caldador.di.module.ServiceModule_ProvidesUserServiceFactory;
import br.com.caldador.di.module.ServiceModule_ProvidesWalletServiceFactory;
import br.com.caldador.di.module.ServiceModule_ProvidesYellowBackgroundServiceFactory;
import br.com.caldador.di.module.UiModule_ContributeCouponsActivity;
import br.com.caldador.di.module.UiModule_ContributeMapActivity;
import br.com.caldador.di.module.UiModule_ContributeNewReceiptActivity;
import br.com.caldador.di.module.UiModule_ContributeRunningActivity;
import br.com.caldador.di.module.UiModule_ContributeSplashLoginActivity;
import br.com.caldador.di.module.UiModule_ContributeSplashScreenActivity;
import br.com.caldador.di.module.UiModule_ContributeUnlockingActivity;
import br.com.caldador.di.module.UiModule_ContributeWalletShortcutFragment;
import br.com.caldador.di.module.UiModule_ContributeWhereToParkActivity;
import br.com.caldador.repository.UsersRepository;
import br.com.caldador.service.PositionsService;
import br.com.caldador.service.UsersService;
import br.com.caldador.service.WalletService;
import br.com.caldador.service.YellowBackgroundService;
import br.com.caldador.service.analytics.Analytics;
import br.com.caldador.service.tasks.LocationServiceTask;
import br.com.caldador.ui.activities.CouponsActivity;
import br.com.caldador.ui.activities.CouponsActivity_MembersInjector;
import br.com.caldador.ui.activities.MapActivity;
import br.com.caldador.ui.activities.MapActivity_MembersInjector;
import br.com.caldador.ui.activities.NewReceiptActivity;
import br.com.caldador.ui.activities.NewReceiptActivity_MembersInjector;
import br.com.caldador.ui.activities.RunningActivity;
import br.com.caldador.ui.activities.RunningActivity_MembersInjector;
import br.com.caldador.ui.activities.SplashLoginActivity;
import br.com.caldador.ui.activities.SplashLoginActivity_MembersInjector;
import br.com.caldador.ui.activities.SplashScreenActivity;
import br.com.caldador.ui.activities.SplashScreenActivity_MembersInjector;
import br.com.caldador.ui.activities.UnlockingActivity;
import br.com.caldador.ui.activities.UnlockingActivity_MembersInjector;
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragment;
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragment_MembersInjector;
import br.com.caldador.ui.viewmodels.CouponsViewModel;
import br.com.caldador.ui.viewmodels.CouponsViewModel_Factory;
import br.com.caldador.ui.viewmodels.RedeemCouponViewModel;
import br.com.caldador.ui.viewmodels.RedeemCouponViewModel_Factory;
import br.com.caldador.ui.viewmodels.WalletShortcutViewModel;
import br.com.caldador.ui.viewmodels.WalletShortcutViewModel_Factory;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selrabex.android.data.di.AndroidDataModule;
import com.selrabex.android.data.di.AndroidDataModule_ProvidesGeocoderRemoteRepositoryFactory;
import com.selrabex.android.data.di.AndroidDataModule_ProvidesKeyValueRepositoryFactory;
import com.selrabex.android.data.di.AndroidDataModule_ProvidesSecurityRepositoryFactory;
import com.selrabex.data.di.GrowDataModule;
import com.selrabex.data.di.GrowDataModule_ProvidesCouponsRepositoryFactory;
import com.selrabex.data.di.GrowDataModule_ProvidesUserRepositoryFactory;
import com.selrabex.data.remote.AuthRemoteRepository;
import com.selrabex.data.remote.CouponsRemoteRepository;
import com.selrabex.data.remote.GeocoderRemoteRepository;
import com.selrabex.data.remote.PointOfInterestRemoteRepository;
import com.selrabex.data.repository.AuthRepository;
import com.selrabex.data.repository.CouponsRepository;
import com.selrabex.data.repository.GeocoderRepository;
import com.selrabex.data.repository.GeocoderRepository_Factory;
import com.selrabex.data.repository.KeyValueRepository;
import com.selrabex.data.repository.PointOfInterestRepository;
import com.selrabex.data.repository.PointOfInterestRepository_Factory;
import com.selrabex.data.security.SecurityRepository;
import com.selrabex.domain.auth.LoginInteractor;
import com.selrabex.domain.auth.LoginInteractor_Factory;
import com.selrabex.domain.coupons.CouponsInteractor;
import com.selrabex.domain.coupons.CouponsInteractor_Factory;
import com.selrabex.domain.geocoding.GeocodingInteractor;
import com.selrabex.domain.geocoding.GeocodingInteractor_Factory;
import com.selrabex.domain.poi.PointOfInterestInteractor;
import com.selrabex.domain.poi.PointOfInterestInteractor_Factory;
import com.selrabex.domain.preferences.UserPreferences;
import com.selrabex.parking.WhereToParkActivity;
import com.selrabex.parking.WhereToParkActivity_MembersInjector;
import com.selrabex.parking.WhereToParkViewModel;
import com.selrabex.parking.WhereToParkViewModel_Factory;
import com.selrabex.poi.PointsOfInterestViewModel;
import com.selrabex.poi.PointsOfInterestViewModel_Factory;
import com.selrabex.remote.GrowService;
import com.selrabex.remote.di.GrowRemoteModule;
import com.selrabex.remote.di.GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory;
import com.selrabex.remote.di.GrowRemoteModule_ProvidesGrowServiceFactoryFactory;
import com.selrabex.remote.di.GrowRemoteModule_ProvidesPointOfInterestRemoteRepositoryFactory;
import com.selrabex.remote.di.GrowRemoteModule_ProvidesUserRemoteRepositoryFactory;
import com.selrabex.util.LocationManager;
import com.selrabex.util.PermissionsManager;
import com.selrabex.viewmodel.ViewModelFactory;
import com.selrabex.viewmodel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerGrowApplicationComponent implements GrowApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<YellowBackgroundService> providesYellowBackgroundServiceProvider;

  private Provider<UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>
      splashScreenActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent.Factory>
      splashLoginActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeRunningActivity.RunningActivitySubcomponent.Factory>
      runningActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent.Factory>
      whereToParkActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent.Factory>
      couponsActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent.Factory>
      newReceiptActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeMapActivity.MapActivitySubcomponent.Factory>
      mapActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent.Factory>
      unlockingActivitySubcomponentFactoryProvider;

  private Provider<UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent.Factory>
      walletShortcutFragmentSubcomponentFactoryProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<FirebaseRemoteConfig> providesRemoteConfigRepositoryProvider;

  private Provider<KeyValueRepository> providesKeyValueRepositoryProvider;

  private Provider<UserPreferences> providesUserPreferencesProvider;

  private Provider<GrowService> providesGrowServiceFactoryProvider;

  private Provider<AuthRemoteRepository> providesUserRemoteRepositoryProvider;

  private Provider<SecurityRepository> providesSecurityRepositoryProvider;

  private Provider<AuthRepository> providesUserRepositoryProvider;

  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<UsersService> providesUserServiceProvider;

  private Provider<SplashLoginViewModel> splashLoginViewModelProvider;

  private Provider<CouponsRemoteRepository> providesCouponsRemoteRepositoryProvider;

  private Provider<CouponsRepository> providesCouponsRepositoryProvider;

  private Provider<CouponsInteractor> couponsInteractorProvider;

  private Provider<UsersRepository> providesUsersRepositoryProvider;

  private Provider<CouponsViewModel> couponsViewModelProvider;

  private Provider<RedeemCouponViewModel> redeemCouponViewModelProvider;

  private Provider<WalletService> providesWalletServiceProvider;

  private Provider<WalletShortcutViewModel> walletShortcutViewModelProvider;

  private Provider<PointOfInterestRemoteRepository> providesPointOfInterestRemoteRepositoryProvider;

  private Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

  private Provider<PointOfInterestInteractor> pointOfInterestInteractorProvider;

  private Provider<GeocoderRemoteRepository> providesGeocoderRemoteRepositoryProvider;

  private Provider<GeocoderRepository> geocoderRepositoryProvider;

  private Provider<GeocodingInteractor> geocodingInteractorProvider;

  private Provider<WhereToParkViewModel> whereToParkViewModelProvider;

  private Provider<LocationServiceTask> providesLocationServiceTaskProvider;

  private Provider<PointsOfInterestViewModel> pointsOfInterestViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<PositionsService>
      providesPositionsServiceProvider;

  private Provider<PermissionsManager> providesPermissionsManagerProvider;

  private Provider<LocationManager> providesLocationManagerProvider;

  private DaggerGrowApplicationComponent(
      AndroidDataModule androidDataModuleParam,
      GrowRemoteModule growRemoteModuleParam,
      GrowDataModule growDataModuleParam,
      ServiceModule serviceModuleParam,
      AnalyticsModule analyticsModuleParam,
      RepositoryModule repositoryModuleParam,
      PermissionsModule permissionsModuleParam,
      LocationModule locationModuleParam,
      Application applicationParam) {
    initialize(
        androidDataModuleParam,
        growRemoteModuleParam,
        growDataModuleParam,
        serviceModuleParam,
        analyticsModuleParam,
        repositoryModuleParam,
        permissionsModuleParam,
        locationModuleParam,
        applicationParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AndroidDataModule androidDataModuleParam,
      final GrowRemoteModule growRemoteModuleParam,
      final GrowDataModule growDataModuleParam,
      final ServiceModule serviceModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final RepositoryModule repositoryModuleParam,
      final PermissionsModule permissionsModuleParam,
      final LocationModule locationModuleParam,
      final Application applicationParam) {
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.providesYellowBackgroundServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesYellowBackgroundServiceFactory.create(
                serviceModuleParam, (Provider) applicationProvider));
    this.splashScreenActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory
              get() {
            return new SplashScreenActivitySubcomponentFactory();
          }
        };
    this.splashLoginActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent.Factory
              get() {
            return new SplashLoginActivitySubcomponentFactory();
          }
        };
    this.runningActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeRunningActivity.RunningActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeRunningActivity.RunningActivitySubcomponent.Factory get() {
            return new RunningActivitySubcomponentFactory();
          }
        };
    this.whereToParkActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent.Factory
              get() {
            return new WhereToParkActivitySubcomponentFactory();
          }
        };
    this.couponsActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent.Factory get() {
            return new CouponsActivitySubcomponentFactory();
          }
        };
    this.newReceiptActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent.Factory
              get() {
            return new NewReceiptActivitySubcomponentFactory();
          }
        };
    this.mapActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeMapActivity.MapActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeMapActivity.MapActivitySubcomponent.Factory get() {
            return new MapActivitySubcomponentFactory();
          }
        };
    this.unlockingActivitySubcomponentFactoryProvider =
        new Provider<UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent.Factory>() {
          @Override
          public UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent.Factory get() {
            return new UnlockingActivitySubcomponentFactory();
          }
        };
    this.walletShortcutFragmentSubcomponentFactoryProvider =
        new Provider<UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent.Factory>() {
          @Override
          public UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent.Factory
              get() {
            return new WalletShortcutFragmentSubcomponentFactory();
          }
        };
    this.providesAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesAnalyticsFactory.create(
                analyticsModuleParam, (Provider) applicationProvider));
    this.providesRemoteConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesRemoteConfigRepositoryFactory.create(repositoryModuleParam));
    this.providesKeyValueRepositoryProvider =
        DoubleCheck.provider(
            AndroidDataModule_ProvidesKeyValueRepositoryFactory.create(
                androidDataModuleParam, (Provider) applicationProvider));
    this.providesUserPreferencesProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesUserPreferencesFactory.create(
                repositoryModuleParam, providesKeyValueRepositoryProvider));
    this.providesGrowServiceFactoryProvider =
        DoubleCheck.provider(
            GrowRemoteModule_ProvidesGrowServiceFactoryFactory.create(growRemoteModuleParam));
    this.providesUserRemoteRepositoryProvider =
        DoubleCheck.provider(
            GrowRemoteModule_ProvidesUserRemoteRepositoryFactory.create(
                growRemoteModuleParam, providesGrowServiceFactoryProvider));
    this.providesSecurityRepositoryProvider =
        DoubleCheck.provider(
            AndroidDataModule_ProvidesSecurityRepositoryFactory.create(
                androidDataModuleParam, (Provider) applicationProvider));
    this.providesUserRepositoryProvider =
        DoubleCheck.provider(
            GrowDataModule_ProvidesUserRepositoryFactory.create(
                growDataModuleParam,
                providesUserRemoteRepositoryProvider,
                providesSecurityRepositoryProvider));
    this.loginInteractorProvider = LoginInteractor_Factory.create(providesUserRepositoryProvider);
    this.providesUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesUserServiceFactory.create(
                serviceModuleParam, (Provider) applicationProvider));
    this.splashLoginViewModelProvider =
        SplashLoginViewModel_Factory.create(
            providesUserPreferencesProvider,
            loginInteractorProvider,
            providesUserServiceProvider,
            providesAnalyticsProvider);
    this.providesCouponsRemoteRepositoryProvider =
        DoubleCheck.provider(
            GrowRemoteModule_ProvidesCouponsRemoteRepositoryFactory.create(
                growRemoteModuleParam, providesGrowServiceFactoryProvider));
    this.providesCouponsRepositoryProvider =
        DoubleCheck.provider(
            GrowDataModule_ProvidesCouponsRepositoryFactory.create(
                growDataModuleParam, providesCouponsRemoteRepositoryProvider));
    this.couponsInteractorProvider =
        CouponsInteractor_Factory.create(providesCouponsRepositoryProvider);
    this.providesUsersRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesUsersRepositoryFactory.create(
                repositoryModuleParam, (Provider) applicationProvider));
    this.couponsViewModelProvider =
        CouponsViewModel_Factory.create(couponsInteractorProvider, providesUsersRepositoryProvider);
    this.redeemCouponViewModelProvider =
        RedeemCouponViewModel_Factory.create(
            couponsInteractorProvider, providesUsersRepositoryProvider);
    this.providesWalletServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesWalletServiceFactory.create(
                serviceModuleParam, (Provider) applicationProvider));
    this.walletShortcutViewModelProvider =
        WalletShortcutViewModel_Factory.create(
            providesWalletServiceProvider, (Provider) applicationProvider);
    this.providesPointOfInterestRemoteRepositoryProvider =
        DoubleCheck.provider(
            GrowRemoteModule_ProvidesPointOfInterestRemoteRepositoryFactory.create(
                growRemoteModuleParam, providesGrowServiceFactoryProvider));
    this.pointOfInterestRepositoryProvider =
        PointOfInterestRepository_Factory.create(providesPointOfInterestRemoteRepositoryProvider);
    this.pointOfInterestInteractorProvider =
        PointOfInterestInteractor_Factory.create(pointOfInterestRepositoryProvider);
    this.providesGeocoderRemoteRepositoryProvider =
        DoubleCheck.provider(
            AndroidDataModule_ProvidesGeocoderRemoteRepositoryFactory.create(
                androidDataModuleParam, (Provider) applicationProvider));
    this.geocoderRepositoryProvider =
        GeocoderRepository_Factory.create(providesGeocoderRemoteRepositoryProvider);
    this.geocodingInteractorProvider =
        GeocodingInteractor_Factory.create(geocoderRepositoryProvider);
    this.whereToParkViewModelProvider =
        WhereToParkViewModel_Factory.create(
            pointOfInterestInteractorProvider,
            geocodingInteractorProvider,
            providesRemoteConfigRepositoryProvider,
            providesUsersRepositoryProvider);
    this.providesLocationServiceTaskProvider =
        DoubleCheck.provider(
            LocationModule_ProvidesLocationServiceTaskFactory.create(
                locationModuleParam, (Provider) applicationProvider));
    this.pointsOfInterestViewModelProvider =
        PointsOfInterestViewModel_Factory.create(
            pointOfInterestInteractorProvider,
            providesRemoteConfigRepositoryProvider,
            providesLocationServiceTaskProvider,
            providesUsersRepositoryProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(6)
            .put(SplashLoginViewModel.class, (Provider) splashLoginViewModelProvider)
            .put(CouponsViewModel.class, (Provider) couponsViewModelProvider)
            .put(RedeemCouponViewModel.class, (Provider) redeemCouponViewModelProvider)
            .put(WalletShortcutViewModel.class, (Provider) walletShortcutViewModelProvider)
            .put(WhereToParkViewModel.class, (Provider) whereToParkViewModelProvider)
            .put(PointsOfInterestViewModel.class, (Provider) pointsOfInterestViewModelProvider)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.providesPositionsServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvidesPositionsServiceFactory.create(
                serviceModuleParam, (Provider) applicationProvider));
    this.providesPermissionsManagerProvider =
        DoubleCheck.provider(
            PermissionsModule_ProvidesPermissionsManagerFactory.create(
                permissionsModuleParam, (Provider) applicationProvider, providesUserPreferencesProvider));
    this.providesLocationManagerProvider =
        DoubleCheck.provider(
            LocationModule_ProvidesLocationManagerFactory.create(
                locationModuleParam, (Provider) applicationProvider, providesUsersRepositoryProvider));
  }

  public static GrowApplicationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(YellowApp yellowApp) {
    injectYellowApp(yellowApp);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider)
        .put(SplashLoginActivity.class, (Provider) splashLoginActivitySubcomponentFactoryProvider)
        .put(RunningActivity.class, (Provider) runningActivitySubcomponentFactoryProvider)
        .put(WhereToParkActivity.class, (Provider) whereToParkActivitySubcomponentFactoryProvider)
        .put(CouponsActivity.class, (Provider) couponsActivitySubcomponentFactoryProvider)
        .put(NewReceiptActivity.class, (Provider) newReceiptActivitySubcomponentFactoryProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentFactoryProvider)
        .put(UnlockingActivity.class, (Provider) unlockingActivitySubcomponentFactoryProvider)
        .put(
            WalletShortcutFragment.class,
            (Provider) walletShortcutFragmentSubcomponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @CanIgnoreReturnValue
  private YellowApp injectYellowApp(YellowApp instance) {
    YellowApp_MembersInjector.injectBackgroundServices(
        instance, providesYellowBackgroundServiceProvider.get());
    YellowApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    YellowApp_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  private static final class Builder implements GrowApplicationComponent.Builder {
    private Application application;

    private GrowRemoteModule growRemoteModule;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder addGrowRemoteModule(GrowRemoteModule growRemoteModule) {
      this.growRemoteModule = Preconditions.checkNotNull(growRemoteModule);
      return this;
    }

    @Override
    public GrowApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(growRemoteModule, GrowRemoteModule.class);
      return new DaggerGrowApplicationComponent(
          new AndroidDataModule(),
          growRemoteModule,
          new GrowDataModule(),
          new ServiceModule(),
          new AnalyticsModule(),
          new RepositoryModule(),
          new PermissionsModule(),
          new LocationModule(),
          application);
    }
  }

  private final class SplashScreenActivitySubcomponentFactory
      implements UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashScreenActivitySubcomponentImpl
      implements UiModule_ContributeSplashScreenActivity.SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity activity) {}

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      SplashScreenActivity_MembersInjector.injectFirebaseRemoteConfig(
          instance, providesRemoteConfigRepositoryProvider.get());
      SplashScreenActivity_MembersInjector.injectUserPreferences(
          instance, providesUserPreferencesProvider.get());
      return instance;
    }
  }

  private final class SplashLoginActivitySubcomponentFactory
      implements UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent create(
        SplashLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashLoginActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashLoginActivitySubcomponentImpl
      implements UiModule_ContributeSplashLoginActivity.SplashLoginActivitySubcomponent {
    private SplashLoginActivitySubcomponentImpl(SplashLoginActivity activity) {}

    @Override
    public void inject(SplashLoginActivity splashLoginActivity) {
      injectSplashLoginActivity(splashLoginActivity);
    }

    @CanIgnoreReturnValue
    private SplashLoginActivity injectSplashLoginActivity(SplashLoginActivity instance) {
      SplashLoginActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      SplashLoginActivity_MembersInjector.injectPositionsService(
          instance, providesPositionsServiceProvider.get());
      SplashLoginActivity_MembersInjector.injectUsersService(
          instance, providesUserServiceProvider.get());
      SplashLoginActivity_MembersInjector.injectUsersRepository(
          instance, providesUsersRepositoryProvider.get());
      SplashLoginActivity_MembersInjector.injectPermissionsManager(
          instance, providesPermissionsManagerProvider.get());
      SplashLoginActivity_MembersInjector.injectLocationManager(
          instance, providesLocationManagerProvider.get());
      SplashLoginActivity_MembersInjector.injectLocationServiceTask(
          instance, providesLocationServiceTaskProvider.get());
      SplashLoginActivity_MembersInjector.injectUserPreferences(
          instance, providesUserPreferencesProvider.get());
      SplashLoginActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class RunningActivitySubcomponentFactory
      implements UiModule_ContributeRunningActivity.RunningActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeRunningActivity.RunningActivitySubcomponent create(
        RunningActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RunningActivitySubcomponentImpl(activity);
    }
  }

  private final class RunningActivitySubcomponentImpl
      implements UiModule_ContributeRunningActivity.RunningActivitySubcomponent {
    private RunningActivitySubcomponentImpl(RunningActivity activity) {}

    @Override
    public void inject(RunningActivity runningActivity) {
      injectRunningActivity(runningActivity);
    }

    @CanIgnoreReturnValue
    private RunningActivity injectRunningActivity(RunningActivity instance) {
      RunningActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RunningActivity_MembersInjector.injectUsersRepository(instance, providesUsersRepositoryProvider.get());
      RunningActivity_MembersInjector.injectFirebaseRemoteConfig(
          instance, providesRemoteConfigRepositoryProvider.get());
      RunningActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class WhereToParkActivitySubcomponentFactory
      implements UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent create(
        WhereToParkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WhereToParkActivitySubcomponentImpl(activity);
    }
  }

  private final class WhereToParkActivitySubcomponentImpl
      implements UiModule_ContributeWhereToParkActivity.WhereToParkActivitySubcomponent {
    private WhereToParkActivitySubcomponentImpl(WhereToParkActivity activity) {}

    @Override
    public void inject(WhereToParkActivity whereToParkActivity) {
      injectWhereToParkActivity(whereToParkActivity);
    }

    @CanIgnoreReturnValue
    private WhereToParkActivity injectWhereToParkActivity(WhereToParkActivity instance) {
      WhereToParkActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CouponsActivitySubcomponentFactory
      implements UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent create(
        CouponsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CouponsActivitySubcomponentImpl(activity);
    }
  }

  private final class CouponsActivitySubcomponentImpl
      implements UiModule_ContributeCouponsActivity.CouponsActivitySubcomponent {
    private CouponsActivitySubcomponentImpl(CouponsActivity activity) {}

    @Override
    public void inject(CouponsActivity couponsActivity) {
      injectCouponsActivity(couponsActivity);
    }

    @CanIgnoreReturnValue
    private CouponsActivity injectCouponsActivity(CouponsActivity instance) {
      CouponsActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewReceiptActivitySubcomponentFactory
      implements UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent create(
        NewReceiptActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewReceiptActivitySubcomponentImpl(activity);
    }
  }

  private final class NewReceiptActivitySubcomponentImpl
      implements UiModule_ContributeNewReceiptActivity.NewReceiptActivitySubcomponent {
    private NewReceiptActivitySubcomponentImpl(NewReceiptActivity activity) {}

    @Override
    public void inject(NewReceiptActivity newReceiptActivity) {
      injectNewReceiptActivity(newReceiptActivity);
    }

    @CanIgnoreReturnValue
    private NewReceiptActivity injectNewReceiptActivity(NewReceiptActivity instance) {
      NewReceiptActivity_MembersInjector.injectUserPreferences(
          instance, providesUserPreferencesProvider.get());
      NewReceiptActivity_MembersInjector.injectFirebaseRemoteConfig(
          instance, providesRemoteConfigRepositoryProvider.get());
      NewReceiptActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class MapActivitySubcomponentFactory
      implements UiModule_ContributeMapActivity.MapActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeMapActivity.MapActivitySubcomponent create(MapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MapActivitySubcomponentImpl(activity);
    }
  }

  private final class MapActivitySubcomponentImpl
      implements UiModule_ContributeMapActivity.MapActivitySubcomponent {
    private MapActivitySubcomponentImpl(MapActivity activity) {}

    @Override
    public void inject(MapActivity mapActivity) {
      injectMapActivity(mapActivity);
    }

    @CanIgnoreReturnValue
    private MapActivity injectMapActivity(MapActivity instance) {
      MapActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MapActivity_MembersInjector.injectUserPreferences(
          instance, providesUserPreferencesProvider.get());
      MapActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class UnlockingActivitySubcomponentFactory
      implements UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent.Factory {
    @Override
    public UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent create(
        UnlockingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UnlockingActivitySubcomponentImpl(activity);
    }
  }

  private final class UnlockingActivitySubcomponentImpl
      implements UiModule_ContributeUnlockingActivity.UnlockingActivitySubcomponent {
    private UnlockingActivitySubcomponentImpl(UnlockingActivity activity) {}

    @Override
    public void inject(UnlockingActivity unlockingActivity) {
      injectUnlockingActivity(unlockingActivity);
    }

    @CanIgnoreReturnValue
    private UnlockingActivity injectUnlockingActivity(UnlockingActivity instance) {
      UnlockingActivity_MembersInjector.injectAnalytics(instance, providesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class WalletShortcutFragmentSubcomponentFactory
      implements UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent
              .Factory {
    @Override
    public UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent create(
        WalletShortcutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WalletShortcutFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WalletShortcutFragmentSubcomponentImpl
      implements UiModule_ContributeWalletShortcutFragment.WalletShortcutFragmentSubcomponent {
    private WalletShortcutFragmentSubcomponentImpl(WalletShortcutFragment fragment) {}

    @Override
    public void inject(WalletShortcutFragment walletShortcutFragment) {
      injectWalletShortcutFragment(walletShortcutFragment);
    }

    @CanIgnoreReturnValue
    private WalletShortcutFragment injectWalletShortcutFragment(WalletShortcutFragment instance) {
      WalletShortcutFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
