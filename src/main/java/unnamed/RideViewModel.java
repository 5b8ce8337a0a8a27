/*
 * A ViewModel that starts ride requests on a RideService2. cancelRide and endRequest each
 * subscribe on the io scheduler, deliver results on the main thread and return a new LiveData that
 * the consumers fill. Every subscription is recorded so that onCleared can dispose of it when the
 * ViewModel is destroyed.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class RideViewModel extends ViewModel {
   /**
    * The latest subscription. Every subscription is also kept in disposables, so onCleared
    * disposes all of them.
    */
   private Disposable disposable;
   private final List<Disposable> disposables = new ArrayList<>();
   private final RideService2 rideInteractor;

   public final LiveData<Resource<Void>> cancelRide(String rideId) {
      Intrinsics.checkParameterIsNotNull(rideId, "rideId");
      // A new LiveData for each call, so every caller observes only the outcome of its own
      // request.
      MutableLiveData liveData = new MutableLiveData<>();
      this.disposable = this.rideInteractor.deleteRide(rideId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CancelRideSuccessConsumer(liveData), new CancelRideErrorConsumer(liveData));
      this.disposables.add(this.disposable);
      return liveData;
   }

   public final LiveData<Resource<Object>> endRequest(EndTripRequest endTripRequest) {
      Intrinsics.checkParameterIsNotNull(endTripRequest, "endTripRequest");
      MutableLiveData liveData = new MutableLiveData<>();
      // Loading is set before subscribing, so observers see it before any result. setValue means
      // this method must be called on the main thread.
      liveData.setValue(Resource.Companion.loading());
      // Results are observed on the main thread because both consumers use setValue, which is only
      // allowed there.
      this.disposable = this.rideInteractor.endTrip(endTripRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EndTripSuccessConsumer(liveData), new EndTripErrorConsumer(liveData));
      this.disposables.add(this.disposable);
      return liveData;
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      Disposable disposable = this.disposable;
      if(disposable != null) {
         disposable.dispose();
      }
      for (Disposable d : this.disposables) {
         d.dispose();
      }
      // Clearing drops the references to subscriptions that are now disposed.
      this.disposables.clear();

   }

   public RideViewModel(RideService2 rideInteractor) {
      Intrinsics.checkParameterIsNotNull(rideInteractor, "rideInteractor");
      this.rideInteractor = rideInteractor;
   }
}
