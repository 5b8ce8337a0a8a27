package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Starts ride calls on rideInteractor and reports each result through a new LiveData.
 */
public final class RideViewModel extends ViewModel {
   /**
    * Only the latest subscription is held. A second call replaces it, so onCleared disposes just
    * the most recent one.
    */
   private cqi disposable;
   private final RideService2 rideInteractor;

   public final LiveData<Resource<Void>> cancelRide(String rideId) {
      dcc.b(rideId, "rideId");
      MutableLiveData liveData = new MutableLiveData<>();
      // No loading state is posted here. Failures are only logged, so this LiveData gets a value
      // only on success.
      this.disposable = this.rideInteractor.deleteRide(rideId).b(cyf.b()).a(cqf.a()).a(new CancelRideSuccessConsumer(liveData), new CancelRideErrorConsumer(liveData));
      return (LiveData)liveData;
   }

   public final LiveData<Resource<Object>> endRequest(EndTripRequest endTripRequest) {
      dcc.b(endTripRequest, "endTripRequest");
      MutableLiveData liveData = new MutableLiveData<>();
      // Loading is posted before the call starts, so observers see it first.
      liveData.setValue(Resource.Companion.loading());
      this.disposable = this.rideInteractor.endTrip(endTripRequest).b(cyf.b()).a(cqf.a()).a((cqr)(new EndTripSuccessConsumer(liveData)), (cqr)(new EndTripErrorConsumer(liveData)));
      return (LiveData)liveData;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      cqi disposable = this.disposable;
      if(disposable != null) {
         disposable.dispose();
      }

   }

   public RideViewModel(RideService2 rideInteractor) {
      dcc.b(rideInteractor, "rideInteractor");
      this.rideInteractor = rideInteractor;
   }
}
