/*
 * Contract for running a typed BLE command against the vehicle that the credentials identify, with
 * the parsed response or a GrowBLEError delivered through callbacks.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs BLE commands against a vehicle.
 */
public interface CommandRunner {
   boolean isAuthorized(GrowBleCredentials credentials);

   <Response> void execute(BleCommand<Response> command, GrowBleCredentials credentials, long timeoutMilliseconds, Function1<? super Response, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);
}
