/*
 * Rx success handler for ending a trip. It puts a non-null ReceiptResponse into the LiveData as
 * success and turns null into an error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;

final class EndTripSuccessConsumer implements Consumer {
   final MutableLiveData liveData;

   EndTripSuccessConsumer(MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void accept(Object o) {
      this.postResult((ReceiptResponse)o);
   }

   public final void postResult(ReceiptResponse receipt) {
      if(receipt != null) {
         this.liveData.setValue(Resource.Companion.success(receipt));
      } else {
         // Mask 1 makes the message parameter take its default value. setValue must run on the
         // main thread.
         this.liveData.setValue(Resource.Companion.error$default(Resource.Companion, (String)null, 1, (Object)null));
      }

   }
}
