/*
 * Turns a free-text search into a list of nearby points of interest and publishes it through
 * LiveData. search cancels any running work, geocodes the term on the io scheduler, takes the
 * first coordinate pair and chains a second request within a radius read from remote config.
 * Success posts a success Resource, and a failure at either stage posts an error Resource and
 * prints the stack trace. The two disposables are the only mutable state shared by search, its
 * callbacks and onCleared.
 */
package com.selrabex.parking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

import kotlin.Pair;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.GeocoderService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PointOfInterest;
import unnamed.PointOfInterestService;
import unnamed.RemoteConfigKt;
import unnamed.Resource;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

/**
 * Holds the latest point-of-interest search result for observers. Each search disposes and replaces both
 * stored disposables, so onCleared disposes only the most recent search and nearby subscriptions.
 */
public final class ParkingSearchViewModel extends ViewModel {
    private final PointOfInterestService pointOfInterestInteractor;
    private final GeocoderService geocodingInteractor;
    private final FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Holds the latest Resource; its value is null until a search delivers a result.
     */
    private final MutableLiveData<Resource<List<PointOfInterest>>> results = new MutableLiveData<>();
    private Disposable searchDisposable;
    private Disposable nearbyDisposable;

    /**
     * Exposes the results as read-only LiveData so observers can watch but not set them; the cast
     * only narrows the type.
     */
    public final LiveData<Resource<List<PointOfInterest>>> getResults() {
        return (LiveData)this.results;
    }

    /**
     * A null searchTerm makes the check throw before any earlier work is cancelled.
     */
    public final void search(String searchTerm) {
        Intrinsics.checkParameterIsNotNull(searchTerm, "searchTerm");
        // Cancelling both earlier subscriptions first keeps a slower previous search from
        // overwriting the result of this one.
        if (this.searchDisposable != null) {
            this.searchDisposable.dispose();
        }
        if (this.nearbyDisposable != null) {
            this.nearbyDisposable.dispose();
        }
        // Geocode the search term, then look up points of interest around the resulting location.
        this.searchDisposable = this.geocodingInteractor.searchLocations(searchTerm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                onLocationsFound((List) o);
            }

            // If geocoding returns an empty list, first throws NoSuchElementException; RxJava
            // routes an exception thrown in this consumer to the outer error handler, so the
            // result becomes an error.
            public final void onLocationsFound(List<Pair<Double, Double>> pairs) {
                Intrinsics.checkExpressionValueIsNotNull(pairs, "pairs");

                // Latitude and longitude are both read from the same value that CollectionsKt.first
                // returns for the geocoded list.
                double lat = ((Number)CollectionsKt.first(pairs).getFirst()).doubleValue();
                double long2 = ((Number)CollectionsKt.first(pairs).getSecond()).doubleValue();
                // The radius is read here on every search rather than kept in a field.
                int rad = RemoteConfigKt.getPointsOfInterestRadius(ParkingSearchViewModel.this.firebaseRemoteConfig);
                // This inner request has no scheduler operators, so it subscribes on the main
                // thread where this callback runs, and its handlers run wherever
                // fetchPointsOfInterest emits; keeping it in nearbyDisposable lets the next search
                // or onCleared cancel it.
                ParkingSearchViewModel.this.nearbyDisposable = ParkingSearchViewModel.this.pointOfInterestInteractor.fetchPointsOfInterest(lat, long2, rad).subscribe((Consumer)(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onPointsOfInterestLoaded((List) o);
                    }

                    public final void onPointsOfInterestLoaded(List<PointOfInterest> pointsOfInterest) {
                        ParkingSearchViewModel.this.results.setValue(Resource.Companion.success(pointsOfInterest));
                    }
                }), (Consumer)(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }

                    public final void onError(Throwable it) {
                        // Publishes an error Resource with null and mask 1, so error's first
                        // parameter takes its default value, then logs the throwable.
                        ParkingSearchViewModel.this.results.setValue(Resource.Companion.error$default(Resource.Companion, (String)null, 1, (Object)null));
                        it.printStackTrace();
                    }
                }));
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable it) {
                // Same handling as the inner request, covering geocoding failures and exceptions
                // from onLocationsFound.
                ParkingSearchViewModel.this.results.setValue(Resource.Companion.error$default(Resource.Companion, (String)null, 1, (Object)null));
                it.printStackTrace();
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing both subscriptions stops callbacks from setting results after the view model
        // is cleared.
        Disposable disposable = this.searchDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

        disposable = this.nearbyDisposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    public ParkingSearchViewModel(PointOfInterestService pointOfInterestInteractor, GeocoderService geocodingInteractor, FirebaseRemoteConfig firebaseRemoteConfig) {
        Intrinsics.checkParameterIsNotNull(pointOfInterestInteractor, "pointOfInterestInteractor");
        Intrinsics.checkParameterIsNotNull(geocodingInteractor, "geocodingInteractor");
        Intrinsics.checkParameterIsNotNull(firebaseRemoteConfig, "firebaseRemoteConfig");
        this.pointOfInterestInteractor = pointOfInterestInteractor;
        this.geocodingInteractor = geocodingInteractor;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static final FirebaseRemoteConfig getFirebaseRemoteConfig(ParkingSearchViewModel viewModel) {
        return viewModel.firebaseRemoteConfig;
    }

    /**
     * Replaces nearbyDisposable without disposing the previous one, so the replaced subscription
     * is no longer cancelled by search or onCleared.
     */
    public static final void setNearbyDisposable(ParkingSearchViewModel viewModel, Disposable disposable) {
        viewModel.nearbyDisposable = disposable;
    }

    public static final PointOfInterestService getPointOfInterestInteractor(ParkingSearchViewModel viewModel) {
        return viewModel.pointOfInterestInteractor;
    }

    public static final MutableLiveData getResultsLiveData(ParkingSearchViewModel viewModel) {
        return viewModel.results;
    }

}
