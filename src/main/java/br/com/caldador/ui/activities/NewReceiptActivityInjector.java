package br.com.caldador.ui.activities;

import br.com.caldador.service.RideService;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.LocationServiceTask;
import unnamed.MapViewModelFactory;

/**
 * Field setters for NewReceiptActivity; the ride service the component names YellowRideService
 * fills tripsService, which rates the trip.
 */
public final class NewReceiptActivityInjector {
    private NewReceiptActivityInjector() {
    }

    public static void injectViewModel(NewReceiptActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRemoteConfig(NewReceiptActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectWebViewLauncher(NewReceiptActivity instance, WebViewLauncher webViewLauncher) {
        instance.webViewService = webViewLauncher;
    }

    public static void injectYellowRideService(NewReceiptActivity instance, RideService rideService) {
        instance.tripsService = rideService;
    }

    public static void injectLocationServiceTask(NewReceiptActivity instance, LocationServiceTask locationServiceTask) {
        instance.locationServiceTask = locationServiceTask;
    }

    public static void injectUserService(NewReceiptActivity instance, UserSession userSession) {
        instance.usersService = userSession;
    }
}
