/*
 * Callback-based contract for working with a secured device. Each call takes a timeout in seconds
 * and reports its outcome through an onSuccess or an onError callback.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SecureDeviceApi {

   void authenticate(long timeoutSeconds, Function0<Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);

   /**
    * onSuccess receives a LockState value.
    */
   void fetchStatus(long timeoutSeconds, Function1<? super LockState, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);

   /**
    * parameters lists which values to read, and onSuccess receives the values that were read.
    */
   void readSettings(
      List<? extends VehicleParameterType> parameters,
      long timeoutSeconds,
      Function1<? super VehicleParameters2, Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   );

   void resetToken(long timeoutSeconds, Function0<Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);

   /**
    * parameters holds the values to write, and onSuccess takes no argument.
    */
   void writeSettings(
      List<? extends ReportValue> parameters,
      long timeoutSeconds,
      Function0<Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   );
}
