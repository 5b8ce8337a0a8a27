package br.com.caldador.service;

import android.content.Context;
import android.os.AsyncTask;

import br.com.caldador.application.AppDatabase;

import com.google.android.gms.maps.model.LatLng;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import com.google.maps.android.SphericalUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocationPreferenceStore;
import unnamed.LocationUpdate;
import unnamed.PositionDao;
import unnamed.SessionSummary;

/**
 * A temporary location datastore used for calculating distances.
 *
 */
public final class TripPositionTracker {
    private final AppDatabase database;
    private final PositionDao positionDao;
    private final LocationPreferenceStore lastPositionStore;

    /**
     * Builds a tracking position store using the app database for saved position records.
     * Also creates a store for the last recorded location.
     *
     * @param context the context for getting a database reference
     */
    public TripPositionTracker(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        database = AppDatabase.getInstance(context);
        positionDao = database.getReceiptDraftDao();
        lastPositionStore = new LocationPreferenceStore(context);
    }

    /**
     * Saves a new location

     * @param tripId the tag identifying the current ride
     * @param latLng a coordinate position
     * @param accuracy the accuracy of the position
     */
    public final void savePosition(String tripId, LatLng latLng, float accuracy) {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(latLng, "latLng");

        // Each fix becomes one row tagged with tripId. The duration field holds the capture time
        // in wall-clock milliseconds.
        SessionSummary position = new SessionSummary();
        position.setLatitude(Double.valueOf(latLng.latitude));
        position.setLongitude(Double.valueOf(latLng.longitude));
        position.setDuration(Long.valueOf(System.currentTimeMillis()));
        position.setLabel(tripId);
        position.setAccuracy(Float.valueOf(accuracy));

        // The insert runs on the caller's thread, unlike the clear and distance methods.
        positionDao.insertPosition(position);
    }

    /**
     * Removes the saved positions of a trip from the database
     *
     * @param tripId the tag identifying the current ride
     */
    public final void clearPositions(String tripId) {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        // Deletion runs on AsyncTask's background executor, so rows may still exist when this
        // method returns.
        AsyncTask.execute(new Runnable() {
            @Override
            public final void run() {
                positionDao.deleteByTripId(tripId);
            }
        });
    }

    /**
     * Calculates the distance between each position recorded in the database.
     *
     * @param tripId the tag identifying the current ride
     * @param callback the block of code that completes after successful calculation
     */
    public final void calculateDistance(String tripId, final Function1<? super Double, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(tripId, "tripId");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Runs off the calling thread, so callback is invoked on a background thread, not the main
        // thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public final void run() {
                // Rows are summed in the order the DAO returns them, and that order decides the
                // path measured.
                List<SessionSummary> positions = positionDao.getPositionsByTripId(tripId);
                Iterator<SessionSummary> it = positions.iterator();
                double totalDistance = 0.0d;
                // Only consecutive pairs are summed. Three positions give 2 segments, and 0 or 1
                // position gives 0.0.
                int i = 0;
                while (it.hasNext()) {
                    final SessionSummary element = it.next();
                    final int i2 = i + 1;
                    // Index overflow guard. It is reached only after more than Integer.MAX_VALUE
                    // items.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final SessionSummary session = element;
                    // The last element has no successor and adds nothing.
                    if (i2 < positions.size()) {
                        SessionSummary nextSession = positions.get(i2);
                        LatLng firstPoint = new LatLng(session.getLatitude().doubleValue(), session.getLongitude().doubleValue());
                        LatLng secondPoint = new LatLng(nextSession.getLatitude().doubleValue(), nextSession.getLongitude().doubleValue());
                        double distanceBetween = SphericalUtil.computeDistanceBetween(firstPoint, secondPoint);
                        totalDistance += distanceBetween;
                    }
                    i = i2;
                }
                callback.invoke(totalDistance);
            }
        });
    }

    /**
     * Stores the last recorded location
     *
     * @param position a coordinate update for ongoing tracking
     */
    public final void saveLastPosition(LocationUpdate position) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        lastPositionStore.saveLocation(position);
    }

    /**
     * Retrieves the last recorded location
     *
     * @return the last coordinate position update
     */
    public final LocationUpdate getLastPosition() {
        return lastPositionStore.loadLocation();
    }
}
