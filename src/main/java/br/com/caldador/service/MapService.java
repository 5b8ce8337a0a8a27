package br.com.caldador.service;

import com.google.android.gms.maps.model.VisibleRegion;

import io.reactivex.Single;
import unnamed.GrowService;
import unnamed.InfoWindowFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkerDetailsConfiguration;
import unnamed.PoiMarkerItem;
import unnamed.RetrofitCallExtensionsKt;
import unnamed.VehicleList;
import unnamed.VehicleMarkerInfo;

/**
 * Service for use in bounding/requesting location data.
 * Retrieves details of vehicles and interest points in view bounds.
 *
 */
public final class MapService {
    private final GrowService growService;

    /**
     * Builds a new map service
     * @param growService the http api interaction entity
     */
    public MapService(GrowService growService) {
        Intrinsics.checkParameterIsNotNull(growService, "growService");
        this.growService = growService;
    }

    /**
     * Returns a list of all available vehicles in the user's viewport
     *
     * @param visibleRegion map region bounds for querying search results
     */
    public final Single<VehicleList> getVehiclesInRegion(VisibleRegion visibleRegion) {
        Intrinsics.checkParameterIsNotNull(visibleRegion, "visibleRegion");
        // Viewport corners are sent as decimal strings, latitude before longitude, first corner
        // and then second.
        return RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getVehiclesViewport(
               String.valueOf(visibleRegion.nearRight.latitude),
                String.valueOf(visibleRegion.nearRight.longitude),
                String.valueOf(visibleRegion.farLeft.latitude),
                String.valueOf(visibleRegion.farLeft.longitude)));

    }

    /**
     * Returns optional details for providing more information in the info window.
     * Returns vehicle information, or other point of interest details.
     * @param marker the custom object containing minimal details specifying a marker type or services
     */
    public final Single<MarkerDetailsConfiguration> getMarkerDetails(InfoWindowFactory marker) {
        Intrinsics.checkParameterIsNotNull(marker, "marker");
        Single<MarkerDetailsConfiguration> call;
        // Vehicles need a network lookup by id. Points of interest already carry their details and
        // return them without a request.
        if (marker instanceof VehicleMarkerInfo) {
            call = RetrofitCallExtensionsKt.enqueueSingleAndReturn(growService.getVehicle(((VehicleMarkerInfo) marker).getVehicle().getId()));
        } else if (marker instanceof PoiMarkerItem) {
            Single just = Single.just(((PoiMarkerItem) marker).getPoiInfo());
            Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(marker.details)");
            return just;
        } else {
            // Any other marker type yields an error with a bare Exception, so subscribers must
            // handle the error path.
            Single error = Single.error(new Exception());
            Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(Exception())");
            return error;
        }
        return call;
    }
}
