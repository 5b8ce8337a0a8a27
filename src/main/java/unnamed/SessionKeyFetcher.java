/*
 * Opens a BLE connection to the vehicle whose MAC address comes from the credentials, using the
 * stored GATT configuration. When the connection is up, SessionKeyFetchCallback runs, and its
 * SecureBleCommander becomes the SecureDeviceApi that onSuccess receives. The same onError goes to
 * both the connector and the callback, so connection failures and session-key failures reach the
 * caller through one path.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ConnectionProvider that connects to the scooter and then requests a session key with SessionKeyCommand.
 */
public final class SessionKeyFetcher implements ConnectionProvider {

    private final BleConnector bleConnector;

    private final GattConfiguration gattConfiguration;

    public SessionKeyFetcher(BleConnector bleConnector,
            GattConfiguration gattConfiguration) {
        Intrinsics.checkParameterIsNotNull(bleConnector, "bleConnector");
        Intrinsics.checkParameterIsNotNull(gattConfiguration, "gattConfiguration");

        this.bleConnector = bleConnector;
        this.gattConfiguration = gattConfiguration;
    }

    @Override
    public void connect(GrowBleCredentials credentials, long timeoutMillis,
            Function1<? super SecureDeviceApi, kotlin.Unit> onSuccess, Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(credentials, "credentials");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // The scan is narrowed to a single device by building the scanner configuration from
        // credentials.formatMacAddress().
        bleConnector.connect(credentials, timeoutMillis, VehicleScannerConfiguration.factory.forMacAddress(
                credentials.formatMacAddress()), gattConfiguration, new SessionKeyFetchCallback(credentials, timeoutMillis, onSuccess, onError), onError);
    }

    @Override
    public void disconnect() {
        // Teardown is delegated entirely to the connector; this class holds nothing else to
        // release.
        bleConnector.disconnect();
    }
}
