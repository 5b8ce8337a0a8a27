/*
 * Dagger factory that builds a MapViewModel from eight providers. Each get() goes through
 * provideInstance, which asks every provider for its value and passes the values to a new
 * MapViewModel. Two get() calls therefore give two view models, and whether their dependencies are
 * shared depends on each provider's scope. The static create method only stores the providers and
 * calls none of them.
 */
package com.selrabex.home.map;

import unnamed.Analytics;
import dagger.internal.Factory;
import unnamed.PreferencesStore;
import javax.inject.Provider;
import unnamed.ReferralService;
import unnamed.RideService;
import unnamed.UserDataService;
import unnamed.UsersRepository;
import unnamed.WalletAnalytics;
import unnamed.WalletFacade;

public final class MapViewModelFactory
  implements Factory<MapViewModel>
{
  /**
   * Providers are held unresolved, and nothing is fetched from them until get().
   */
  private final Provider<UsersRepository> usersRepoProvider;
  private final Provider<PreferencesStore> userPrefsProvider;
  private final Provider<WalletFacade> walletProvider;
  private final Provider<UserDataService> userInteractorProvider;
  private final Provider<RideService> rideProvider;
  private final Provider<ReferralService> referralsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<WalletAnalytics> growAnalyticsProvider;
  
  public MapViewModelFactory(Provider<UsersRepository> usersRepoProvider, Provider<PreferencesStore> userPrefsProvider, Provider<WalletFacade> walletProvider, Provider<UserDataService> userInteractorProvider, Provider<RideService> rideProvider, Provider<ReferralService> referralsProvider, Provider<Analytics> analyticsProvider, Provider<WalletAnalytics> growAnalyticsProvider)
  {
    this.usersRepoProvider = usersRepoProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.walletProvider = walletProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.rideProvider = rideProvider;
    this.referralsProvider = referralsProvider;
    this.analyticsProvider = analyticsProvider;
    this.growAnalyticsProvider = growAnalyticsProvider;
  }
  
  @Override
  public MapViewModel get()
  {
    return provideInstance();
  }
  
  /**
   * Resolves all eight providers on every call, in the order of MapViewModel's constructor
   * parameters.
   */
  public MapViewModel provideInstance()
  {
    // The argument order is repository, preferences, wallet, user data, ride, referral, analytics,
    // wallet analytics, matching the constructor.
    return new MapViewModel(usersRepoProvider.get(), userPrefsProvider.get(), walletProvider.get(), userInteractorProvider.get(), rideProvider.get(), referralsProvider.get(), analyticsProvider.get(), growAnalyticsProvider.get());
  }
  
  /**
   * Builds the factory without touching any provider.
   */
  public static MapViewModelFactory create(Provider<UsersRepository> usersRepoProvider, Provider<PreferencesStore> userPrefsProvider, Provider<WalletFacade> walletProvider, Provider<UserDataService> userInteractorProvider, Provider<RideService> rideProvider, Provider<ReferralService> referralsProvider, Provider<Analytics> analyticsProvider, Provider<WalletAnalytics> growAnalyticsProvider)
  {
    return new MapViewModelFactory(usersRepoProvider, userPrefsProvider, walletProvider, userInteractorProvider, rideProvider, referralsProvider, analyticsProvider, growAnalyticsProvider);
  }
}
