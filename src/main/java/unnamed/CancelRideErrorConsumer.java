/*
 * Rx error handler for ride cancellation that sends each received Throwable to Crashlytics and
 * posts nothing to any LiveData.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import io.reactivex.functions.Consumer;

final class CancelRideErrorConsumer implements Consumer {
   public static final CancelRideErrorConsumer INSTANCE = new CancelRideErrorConsumer();

   @Override
   public void accept(Object o) {
      this.logError((Throwable)o);
   }

   public final void logError(Throwable throwable) {
      Crashlytics.logException(throwable);
   }
}
