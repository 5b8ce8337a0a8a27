/*
 * Connects to a vehicle from credentials, a timeout and scan and GATT settings, reports a
 * CommandRunner or an error through callbacks, and disconnects.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BleConnector {
    void connect(GrowBleCredentials growBleCredentials, long timeOutSeconds, VehicleScannerConfiguration vehicleScannerConfiguration, GattConfiguration gattConfiguration, Function1<? super CommandRunner, Unit> onSuccess, Function1<? super GrowBLEError, Unit> onError);

    void disconnect();
}
