/*
 * Loads points of interest around the last known location once the map zoom reaches level 14, and
 * publishes them as a Resource through LiveData. onZoomChanged decides when to load. loadPoints
 * reuses any list already published; otherwise it reads the search radius from Firebase Remote
 * Config and the last location, then subscribes to the fetch. Both results and errors go to
 * pointsLiveData. Only one subscription is held at a time, and it is disposed before a new fetch
 * starts and when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewModel extends ViewModel {
    /**
     * Last zoom reported; null until the first onZoomChanged call.
     */
    private Float zoomLevel;
    /**
     * Handle of the latest fetch only.
     */
    private Disposable disposable;
    private final MutableLiveData<Resource<List<PointOfInterest>>> pointsLiveData;
    private final PointOfInterestService pointOfInterestInteractor;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    private final LocationServiceTask locationServiceTask;

    public final LiveData<Resource<List<PointOfInterest>>> getPointsLiveData() {
        return (LiveData)this.pointsLiveData;
    }

    // Points are loaded when the zoom reaches level 14 for the first time or crosses it from below.
    public final void onZoomChanged(float zoom) {
        Float previousZoom = this.zoomLevel;
        if (previousZoom != null) {
            float previous = ((Number)previousZoom).floatValue();
            if (zoom >= (float)14 && previous < (float)14) {
                this.loadPoints();
            }
        } else if (zoom >= (float)14) {
            this.loadPoints();
        }

        // Stored after the check so the next call compares against it. For example, 13 then 14.5
        // triggers a load, while 14.5 then 15 does not.
        this.zoomLevel = zoom;
    }

    private final void loadPoints() {
        List pointsOfInterest = null;
        Resource resource = (Resource)this.pointsLiveData.getValue();
        if (resource != null) {
            pointsOfInterest = (List)resource.getData();
        }

        // If the current resource already carries a list, that list is posted again instead of
        // fetching. For example, after a successful load, zooming out and back past 14 only
        // reposts the same points.
        if (pointsOfInterest == null) {
            int radius = RemoteConfigKt.getPointsOfInterestRadius(this.firebaseRemoteConfig);
            LocationUpdate location = this.locationServiceTask.getLastLocation();
            Double lat = location != null ? location.getLatitude() : null;
            location = this.locationServiceTask.getLastLocation();
            Double lon = location != null ? location.getLongitude() : null;
            // Without both coordinates nothing is fetched and the LiveData stays unchanged, so a
            // later crossing of level 14 tries again.
            if (lat != null && lon != null) {
                Disposable previous = this.disposable;
                if (previous != null) {
                    // Disposing the earlier subscription stops its callbacks, so an older response
                    // cannot overwrite a newer one.
                    previous.dispose();
                }
                this.disposable = this.pointOfInterestInteractor.fetchPointsOfInterest(lat.doubleValue(), lon.doubleValue(), radius).subscribe((Consumer)(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        this.onSuccess((List<PointOfInterest>) o);
                    }

                    public final void onSuccess(List<PointOfInterest> points) {
                        // Publishes the fetched list wrapped as a success resource.
                        access$getPointsLiveData(MapViewModel.this).setValue(Resource.Companion.success(points));
                    }
                }), (Consumer)(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        this.onError((Throwable) o);
                    }


                    public final void onError(Throwable it) {
                        // An error resource is published so observers learn the load failed, and
                        // the stack trace is printed.
                        access$getPointsLiveData(MapViewModel.this).setValue(Resource.Companion.error$default(Resource.Companion, null, 1, null));
                        it.printStackTrace();
                    }
                }));
            }
        } else {
            this.pointsLiveData.setValue(Resource.Companion.success(pointsOfInterest));
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable current = this.disposable;
        if (current != null) {
            // Stops any fetch still in progress so its callbacks no longer run after the view
            // model is gone.
            current.dispose();
        }

    }

    /**
     * Static accessor that lets the anonymous consumers reach the private LiveData.
     */
    public static final MutableLiveData access$getPointsLiveData(MapViewModel viewModel) {
        return viewModel.pointsLiveData;
    }

    /**
     * Each dependency is checked for null, and a null argument throws before any field is set.
     */
    public MapViewModel(PointOfInterestService pointOfInterestInteractor, FirebaseRemoteConfig firebaseRemoteConfig, LocationServiceTask locationServiceTask, UsersRepository usersRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(pointOfInterestInteractor, "pointOfInterestInteractor");
        Intrinsics.checkParameterIsNotNull(firebaseRemoteConfig, "firebaseRemoteConfig");
        Intrinsics.checkParameterIsNotNull(locationServiceTask, "locationServiceTask");
        Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
        this.pointOfInterestInteractor = pointOfInterestInteractor;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        this.locationServiceTask = locationServiceTask;
        this.pointsLiveData = new MutableLiveData<>();
    }
}
