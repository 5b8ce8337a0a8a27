package br.com.caldador.ui.activities;

import br.com.caldador.service.RideService;
import br.com.caldador.service.UserSession;

import unnamed.GrowService;
import unnamed.MapViewModelFactory;

/**
 * Field setters for UnlockingActivity, in the order DaggerGrowAppComponent calls them.
 */
public final class UnlockingActivityInjector {
    private UnlockingActivityInjector() {
    }

    public static void injectYellowRideService(UnlockingActivity instance, RideService rideService) {
        instance.tripsService = rideService;
    }

    public static void injectUserSession(UnlockingActivity instance, UserSession userSession) {
        instance.usersService = userSession;
    }

    public static void injectGrowService(UnlockingActivity instance, GrowService growService) {
        instance.appSettings = growService;
    }

    public static void injectViewModelFactory(UnlockingActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
