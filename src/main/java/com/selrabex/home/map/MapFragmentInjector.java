/*
 * Static setters that place dependencies into a MapFragment's fields, one field per method, with
 * no checks, so a null argument simply leaves that field null. The second group of methods
 * forwards each call to one setter of the first group, and the field that gets set follows from
 * the parameter type rather than the method name. No method here depends on another having run
 * first, so the calls can come in any order.
 */
package com.selrabex.home.map;

import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.MapService;
import br.com.caldador.service.StatusFetcher;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.Analytics;
import unnamed.LocationMockDetector;
import unnamed.LocationServiceTask;
import unnamed.SessionStore;
import com.selrabex.viewmodel.ViewModelFactory;
import unnamed.WalletAnalytics;

public final class MapFragmentInjector
{
  public static void injectSettings(MapFragment fragment, ViewModelFactory viewModelFactory)
  {
    fragment.viewModelFactory = viewModelFactory;
  }
  
  /**
   * Has no forwarding method in the second group, so callers use this name directly; the same
   * holds for injectAnalytics.
   */
  public static void injectRemoteConfig(MapFragment fragment, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig)
  {
    fragment.firebaseRemoteConfig = firebaseRemoteConfig;
  }
  
  /**
   * Stores the LocationMockDetector in the fragment's locationManager field.
   */
  public static void injectTripTracker(MapFragment fragment, LocationMockDetector locationManager)
  {
    fragment.locationManager = locationManager;
  }
  
  public static void injectPushHandler(MapFragment fragment, SessionStore sessionRepository)
  {
    fragment.sessionRepository = sessionRepository;
  }
  
  public static void injectRideTracker(MapFragment fragment, UserSession usersService)
  {
    fragment.usersService = usersService;
  }
  
  public static void injectProfileStore(MapFragment fragment, WebViewLauncher webViewService)
  {
    fragment.webViewService = webViewService;
  }
  
  /**
   * Takes a MapService and fills vehicleService; injectMapService with a MapService argument lands
   * here.
   */
  public static void injectNavigator(MapFragment fragment, MapService vehicleService)
  {
    fragment.vehicleService = vehicleService;
  }
  
  public static void injectLocationService(MapFragment fragment, JsonFetcher geoJsonService)
  {
    fragment.geoJsonService = geoJsonService;
  }
  
  /**
   * One of two injectMapService overloads: this one takes a StatusFetcher and fills
   * mapConfigurationService, while the MapService overload below routes to injectNavigator and
   * fills vehicleService.
   */
  public static void injectMapService(MapFragment fragment, StatusFetcher mapConfigurationService)
  {
    fragment.mapConfigurationService = mapConfigurationService;
  }
  
  public static void injectWalletStore(MapFragment fragment, LocationServiceTask locationServiceTask)
  {
    fragment.locationServiceTask = locationServiceTask;
  }
  
  public static void injectGrowAnalytics(MapFragment fragment, WalletAnalytics growAnalytics)
  {
    fragment.growAnalytics = growAnalytics;
  }
  
  public static void injectAnalytics(MapFragment fragment, Analytics analytics)
  {
    fragment.analytics = analytics;
  }

  // The names the object graph calls.
  public static void injectViewModelFactory(MapFragment fragment, ViewModelFactory viewModelFactory) {
    injectSettings(fragment, viewModelFactory);
  }

  public static void injectLocationMockDetector(MapFragment fragment, LocationMockDetector locationMockDetector) {
    injectTripTracker(fragment, locationMockDetector);
  }

  public static void injectSessionStore(MapFragment fragment, SessionStore sessionStore) {
    injectPushHandler(fragment, sessionStore);
  }

  public static void injectUserSession(MapFragment fragment, UserSession userSession) {
    injectRideTracker(fragment, userSession);
  }

  public static void injectWebViewLauncher(MapFragment fragment, WebViewLauncher webViewLauncher) {
    injectProfileStore(fragment, webViewLauncher);
  }

  /**
   * The MapService parameter type means this calls injectNavigator and sets vehicleService, not
   * the StatusFetcher overload above.
   */
  public static void injectMapService(MapFragment fragment, MapService mapService) {
    injectNavigator(fragment, mapService);
  }

  public static void injectJsonFetcher(MapFragment fragment, JsonFetcher jsonFetcher) {
    injectLocationService(fragment, jsonFetcher);
  }

  /**
   * The argument's static type, StatusFetcher, selects the StatusFetcher overload of
   * injectMapService, so this sets mapConfigurationService.
   */
  public static void injectStatusFetcher(MapFragment fragment, StatusFetcher statusFetcher) {
    injectMapService(fragment, statusFetcher);
  }

  /**
   * Sets locationServiceTask through injectWalletStore, whatever the names suggest.
   */
  public static void injectLocationServiceTask(MapFragment fragment, LocationServiceTask locationServiceTask) {
    injectWalletStore(fragment, locationServiceTask);
  }

  public static void injectWalletAnalytics(MapFragment fragment, WalletAnalytics walletAnalytics) {
    injectGrowAnalytics(fragment, walletAnalytics);
  }
}
