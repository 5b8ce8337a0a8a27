/*
 * Builds the app's service objects from a Context, a GrowService, a UsersRepository, a
 * LocationServiceTask or a UserSession. Each method first checks every parameter with Intrinsics,
 * which throws at once naming a null one, and only then constructs a new object, so no half-built
 * service escapes. The methods share no state, and provideWebViewLauncher needs a UserSession,
 * which provideUserSession builds.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import br.com.caldador.service.TripPositionTracker;
import br.com.caldador.service.JsonFetcher;
import br.com.caldador.service.LocationService;
import br.com.caldador.service.RideService;
import br.com.caldador.service.WebViewLauncher;
import br.com.caldador.service.StatusFetcher;
import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.YellowBackgroundService;
import br.com.caldador.service.MapService;
import br.com.caldador.service.CurrentTripService;
import br.com.caldador.service.UserSession;
import com.selrabex.webview.WebViewService;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceModule2 {

    /**
     * The returned UserSession is what provideWebViewLauncher expects as its usersService.
     */
    public final UserSession provideUserSession(Context context, GrowService growService, UsersRepository usersRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        return new UserSession(context, growService, usersRepository);
    }

    public final TripPositionTracker provideTripPositionTracker(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new TripPositionTracker(context);
    }

    public final YellowBackgroundService provideYellowBackgroundService(Context context, GrowService growService, LocationServiceTask locationServiceTask) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        Intrinsics.checkParameterIsNotNull(locationServiceTask, "locationServiceTask");
        // The list holds exactly one LocationService, built from the same context, growService and
        // task given here.
        ArrayList locationTask = new ArrayList<>();
        locationTask.add(new LocationService(context, growService, locationServiceTask));
        // The background service receives that one-element list.
        return new YellowBackgroundService(locationTask);
    }

    public final ReceiptService provideReceiptService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new ReceiptService(context, growService);
    }

    /**
     * Needs only the GrowService; no Context is taken.
     */
    public final MapService provideMapService(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new MapService(growService);
    }

    public final JsonFetcher provideJsonFetcher(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new JsonFetcher(growService);
    }

    public final CurrentTripService provideCurrentTripService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new CurrentTripService(context, growService);
    }

    /**
     * Builds a RideService from the context and growService.
     */
    public final RideService provideYellowRideService(Context context, GrowService growService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new RideService(context, growService);
    }

    public final StatusFetcher provideStatusFetcher(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        return new StatusFetcher(growService);
    }

    /**
     * Takes a UserSession, not a repository; it is passed on to the launcher as given.
     */
    public final WebViewLauncher provideWebViewLauncher(Context context, UserSession usersService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(usersService, "usersService");
        return new WebViewLauncher(context, usersService);
    }

    /**
     * Needs only the Context; no GrowService is involved.
     */
    public final WebViewService provideWebViewService(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new WebViewService(context);
    }
}
