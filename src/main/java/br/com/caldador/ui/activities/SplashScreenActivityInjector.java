package br.com.caldador.ui.activities;

import br.com.caldador.service.UserSession;

import com.selrabex.viewmodel.ViewModelFactory;

import unnamed.LocationPreferenceStore;
import unnamed.LocationServiceTask;
import unnamed.UserInfoProvider;

/**
 * Field setters for SplashScreenActivity. The setter names are the component's; each sets the
 * activity field that holds that object.
 */
public final class SplashScreenActivityInjector {
    private SplashScreenActivityInjector() {
    }

    public static void injectViewModel(SplashScreenActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRemoteConfig(SplashScreenActivity instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
        instance.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void injectUserInfoProvider(SplashScreenActivity instance, UserInfoProvider userInfoProvider) {
        instance.splashRepository = userInfoProvider;
    }

    public static void injectLocationPreferenceStore(SplashScreenActivity instance, LocationPreferenceStore locationPreferenceStore) {
        instance.locationRepository = locationPreferenceStore;
    }

    public static void injectLocationServiceTask(SplashScreenActivity instance, LocationServiceTask locationServiceTask) {
        instance.locationServiceTask = locationServiceTask;
    }

    public static void injectUserService(SplashScreenActivity instance, UserSession userSession) {
        instance.appService = userSession;
    }
}
