package br.com.caldador.ui.activities;

import br.com.caldador.service.TripPositionTracker;
import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import unnamed.LocationMockDetector;
import unnamed.LocationServiceTask;
import unnamed.MapViewModelFactory;
import unnamed.PermissionHelper;
import unnamed.UsersRepository;

/**
 * Field setters for SplashLoginActivity, in the order DaggerGrowAppComponent calls them.
 */
public final class SplashLoginActivityInjector {
    private SplashLoginActivityInjector() {
    }

    public static void injectViewModel(SplashLoginActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectTracker(SplashLoginActivity instance, TripPositionTracker tracker) {
        instance.positionsService = tracker;
    }

    public static void injectUserService(SplashLoginActivity instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    public static void injectUsersRepository(SplashLoginActivity instance, UsersRepository usersRepository) {
        instance.eventTracker = usersRepository;
    }

    public static void injectPermissionHelper(SplashLoginActivity instance, PermissionHelper permissionHelper) {
        instance.permissionsManager = permissionHelper;
    }

    public static void injectLocationMockDetector(SplashLoginActivity instance, LocationMockDetector locationMockDetector) {
        instance.locationManager = locationMockDetector;
    }

    public static void injectLocationServiceTask(SplashLoginActivity instance, LocationServiceTask locationServiceTask) {
        instance.locationServiceTask = locationServiceTask;
    }

    public static void injectWebViewLauncher(SplashLoginActivity instance, WebViewLauncher webViewLauncher) {
        instance.webViewService = webViewLauncher;
    }
}
