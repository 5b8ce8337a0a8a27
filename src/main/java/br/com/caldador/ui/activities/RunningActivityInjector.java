package br.com.caldador.ui.activities;

import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.MapService;
import br.com.caldador.service.StatusFetcher;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.LocationMockDetector;
import unnamed.LocationServiceTask;
import unnamed.MapViewModelFactory;

/**
 * Field setters for RunningActivity. MapService, JsonFetcher and StatusFetcher fill the vehicle,
 * GeoJSON and map-configuration fields that RunningTripPresenter is built from.
 */
public final class RunningActivityInjector {
    private RunningActivityInjector() {
    }

    public static void injectViewModelFactory(RunningActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUserSession(RunningActivity instance, UserSession userSession) {
        instance.usersService = userSession;
    }

    public static void injectRemoteConfig(RunningActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectLocationMockDetector(RunningActivity instance, LocationMockDetector locationMockDetector) {
        instance.locationManager = locationMockDetector;
    }

    public static void injectWebViewLauncher(RunningActivity instance, WebViewLauncher webViewLauncher) {
        instance.webViewService = webViewLauncher;
    }

    public static void injectMapService(RunningActivity instance, MapService mapService) {
        instance.vehicleService = mapService;
    }

    public static void injectJsonFetcher(RunningActivity instance, JsonFetcher jsonFetcher) {
        instance.geoJsonService = jsonFetcher;
    }

    public static void injectStatusFetcher(RunningActivity instance, StatusFetcher statusFetcher) {
        instance.mapConfigurationService = statusFetcher;
    }

    public static void injectLocationServiceTask(RunningActivity instance, LocationServiceTask locationServiceTask) {
        instance.locationServiceTask = locationServiceTask;
    }
}
