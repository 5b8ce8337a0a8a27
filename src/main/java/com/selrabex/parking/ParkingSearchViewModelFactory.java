/*
 * Builds ParkingSearchViewModel instances for dagger from three injected providers. get and
 * createViewModel each pull a value from every provider at call time and construct a new view
 * model, so no instance is cached here; create is a static shortcut for the constructor.
 */
package com.selrabex.parking;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import unnamed.GeocoderService;
import javax.inject.Provider;
import unnamed.PointOfInterestService;

public final class ParkingSearchViewModelFactory implements Factory {
    private final Provider<PointOfInterestService> pointOfInterestInteractorProvider;
    private final Provider<GeocoderService> geocodingInteractorProvider;
    private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    @Override
    public Object get() {
        return createViewModel();
    }

    /**
     * Providers are stored, not invoked, so dependencies resolve only when a view model is built.
     */
    public ParkingSearchViewModelFactory(Provider<PointOfInterestService> pointOfInterestInteractorProvider, Provider<GeocoderService> geocodingInteractorProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        this.pointOfInterestInteractorProvider = pointOfInterestInteractorProvider;
        this.geocodingInteractorProvider = geocodingInteractorProvider;
        this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    }

    public ParkingSearchViewModel createViewModel() {
        // Provider values go in the constructor's argument order; a null from any provider makes
        // the view model constructor throw.
        return new ParkingSearchViewModel(this.pointOfInterestInteractorProvider.get(), this.geocodingInteractorProvider.get(), this.firebaseRemoteConfigProvider.get());
    }

    public static ParkingSearchViewModelFactory create(Provider<PointOfInterestService> pointOfInterestInteractorProvider, Provider<GeocoderService> geocodingInteractorProvider, Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
        return new ParkingSearchViewModelFactory(pointOfInterestInteractorProvider, geocodingInteractorProvider, firebaseRemoteConfigProvider);
    }
}
