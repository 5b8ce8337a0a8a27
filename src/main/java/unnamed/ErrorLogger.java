/*
 * Reports each error it receives to Crashlytics as a non-fatal exception and does nothing else
 * with it.
 */
package unnamed;

import com.crashlytics.android.core.CrashlyticsCore;
import io.reactivex.functions.Consumer;

final class ErrorLogger implements Consumer<Throwable> {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Throwable error) {
      CrashlyticsCore.getInstance().logException(error);
   }
}
