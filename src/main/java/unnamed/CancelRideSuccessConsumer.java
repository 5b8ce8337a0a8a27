/*
 * Rx success handler for ride cancellation that wraps the received value in a success Resource and
 * hands it to the LiveData given at construction.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

final class CancelRideSuccessConsumer implements Consumer {
   final MutableLiveData liveData;

   CancelRideSuccessConsumer(MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object o) {
      this.postResult((Void)o);
   }

   /**
    * Uses postValue, so this may run on any thread.
    */
   public final void postResult(Void response) {
      this.liveData.postValue(Resource.Companion.success(response));
   }
}
