/*
 * Static setters that place collaborators into fields of a CurrentTripWorker after it has been
 * built. The first five each write one field directly and the last five delegate to them, so every
 * field can be reached under two names. Nothing checks for null, and a later call for the same
 * field overwrites the earlier value.
 */
package br.com.caldador.workers.trip;

import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.RideService;
import br.com.caldador.service.TripPositionTracker;
import br.com.caldador.service.UserSession;

import unnamed.LocationServiceTask;

public final class TripWorkerInjector {
    public static void setBatteryService(CurrentTripWorker instance, TripPositionTracker batteryService) {
        // The tracker lands in positionsService; setTripPositionTracker routes here too.
        instance.positionsService = batteryService;
    }

    public static void setTripService(CurrentTripWorker instance, ReceiptService tripService) {
        instance.receiptService = tripService;
    }

    public static void setLockService(CurrentTripWorker instance, UserSession lockService) {
        // The session lands in settingsService.
        instance.settingsService = lockService;
    }

    public static void setLocationSource(CurrentTripWorker instance, LocationServiceTask locationSource) {
        instance.locationServiceTask = locationSource;
    }

    public static void setRideService(CurrentTripWorker instance, RideService rideService) {
        // The ride service lands in tripsService.
        instance.tripsService = rideService;
    }

    // The names the object graph calls.
    public static void setReceiptService(CurrentTripWorker instance, ReceiptService receiptService) {
        // Same effect as setTripService: it writes receiptService.
        setTripService(instance, receiptService);
    }

    public static void setUserSession(CurrentTripWorker instance, UserSession userSession) {
        setLockService(instance, userSession);
    }

    public static void setLocationServiceTask(CurrentTripWorker instance, LocationServiceTask locationServiceTask) {
        setLocationSource(instance, locationServiceTask);
    }

    public static void setYellowRideService(CurrentTripWorker instance, RideService rideService) {
        setRideService(instance, rideService);
    }

    public static void setTripPositionTracker(CurrentTripWorker instance, TripPositionTracker tripPositionTracker) {
        setBatteryService(instance, tripPositionTracker);
    }
}
