/*
 * Opens and closes a device connection, and reports a SecureDeviceApi or a GrowBLEError through
 * the given callbacks.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract interface ConnectionProvider {

	void disconnect();

	void connect(GrowBleCredentials credentials, long timeoutSeconds, Function1<? super SecureDeviceApi, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);
}
