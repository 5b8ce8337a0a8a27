package br.com.caldador.service;

import android.content.Context;

import java.util.HashMap;

import retrofit2.Callback;

import io.reactivex.Completable;
import unnamed.GrowService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitCallExtensionsKt;
import unnamed.RetryCallback;
import unnamed.SessionStore;
import unnamed.VehicleParameters;

/**
 * Service for use in making ride requests.
 *
 */
public final class RideService {
    private final GrowService growService;
    private final SessionStore localStore;

    /**
     * Builds a ride service instance for making API calls.
     * @param context the application context
     * @param growService the retrofit remote API interaction instance
     */
    public RideService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        this.growService = growService;
        localStore = new SessionStore(context);
    }

    /**
     * Makes a remote update call for the ride.
     *
     * @param rideId the ride's identifier
     * @param vitals the telematic information for further identifying a ride, empty by default
     * @param onRideFoundCallback the block of code that completes wherever the call results in success/failure
     */
    public static /* synthetic */ void findRide$default(RideService rideService, String rideId, VehicleParameters vitals, RetryCallback onRideFoundCallback, int mask, Object obj) {
        // Only bit 2 (vitals) has a default. rideId and the callback are always used as passed.
        if ((mask & 2) != 0) {
            // 127 is 0b1111111, one bit for each parameter, so all seven VehicleParameters fields
            // take their defaults.
            vitals = new VehicleParameters(null, null, null, null, null, null, null, 127, null);
        }
        rideService.findRide(rideId, vitals, onRideFoundCallback);
    }

    public final void findRide(String rideId, VehicleParameters vitals, RetryCallback onRideFoundCallback) {
        Intrinsics.checkParameterIsNotNull(rideId, "rideId");
        Intrinsics.checkParameterIsNotNull(vitals, "vitals");
        Intrinsics.checkParameterIsNotNull(onRideFoundCallback, "onRideFoundCallback");
        // The result reaches onRideFoundCallback asynchronously through enqueue.
        growService.updateRide(rideId, vitals).enqueue(onRideFoundCallback);
    }

    public final Completable rateTrip(String tripId, int rating) {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        HashMap params = new HashMap();
        // The rating is sent as a string under "rating". No range check is made here.
        params.put("rating", String.valueOf(rating));
        return RetrofitCallExtensionsKt.enqueueCompletableAndReturn(growService.submitRideRating(tripId, params));
    }
}
