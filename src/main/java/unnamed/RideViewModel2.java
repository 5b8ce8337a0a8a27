/*
 * Runs ride start and cancel requests from RideService2 off the main thread and exposes each
 * request's outcome as its own LiveData of Resource values. Each call subscribes on the io
 * scheduler, delivers to the main thread, and hands results to the matching success and error
 * consumers. Every subscription joins the composite, which onCleared disposes.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RideViewModel2 extends ViewModel {

    private final RideService2 rideInteractor;

    /**
     * Holds only the most recent subscription; earlier ones stay reachable through the composite.
     */
    private Disposable subscription;

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public RideViewModel2(RideService2 rideInteractor) {
        super();

        this.rideInteractor = rideInteractor;
    }

    public final LiveData<Resource<Reservation>> startRide(StartRideRequest startRideRequest) {
        MutableLiveData<Resource<Reservation>> result = new MutableLiveData<>();
        // setValue requires the main thread, so startRide must be called from it; cancelRide sets
        // no loading value first.
        result.setValue(Resource.Companion.loading());

        subscription = rideInteractor.startRide(startRideRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StartRideSuccessConsumer(result), new StartRideErrorConsumer(result));
        subscriptions.add(subscription);

        return result;
    }

    public final LiveData<Resource<Void>> cancelRide(CancelRideRequest cancelRideRequest) {
        MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

        subscription = rideInteractor.cancelRide(cancelRideRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelRideSuccessConsumer(result), new CancelRideErrorConsumer(result));
        subscriptions.add(subscription);

        return result;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (subscription != null) subscription.dispose();
        subscriptions.dispose();
    }
}
