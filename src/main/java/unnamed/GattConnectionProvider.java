/*
 * Connects through a BleConnector with a fixed GattConfiguration. It targets the credentials' MAC
 * address and hands the connection to GattConnectCallback, which fetches a token and builds the
 * SecureDeviceApi. disconnect delegates to the connector.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GattConnectionProvider implements ConnectionProvider {
	private final BleConnector bleConnector;
	private final GattConfiguration gattConfiguration;

	public GattConnectionProvider(BleConnector bleConnector, GattConfiguration gattConfiguration) {
		Intrinsics.checkParameterIsNotNull(bleConnector, "bleConnector");
		Intrinsics.checkParameterIsNotNull(gattConfiguration, "gattConfiguration");
		this.bleConnector = bleConnector;
		this.gattConfiguration = gattConfiguration;
	}

	@Override
	public void connect(final GrowBleCredentials credentials, long timeoutSeconds, final Function1<? super SecureDeviceApi, Unit> onSuccess, final Function1<? super GrowBLEError, Unit> onError) {
		Intrinsics.checkParameterIsNotNull(credentials, "credentials");
		Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
		Intrinsics.checkParameterIsNotNull(onError, "onError");
		// A scan filter and matcher are built from the formatted MAC, and onError goes both to the
		// connector and to the callback, so errors from the connection and from the token command
		// reach the same handler.
		this.bleConnector.connect(credentials, timeoutSeconds, VehicleScannerConfiguration.factory.forMacAddress(credentials.formatMacAddress()), this.gattConfiguration, new GattConnectCallback(credentials, timeoutSeconds, onSuccess, onError), onError);
	}

	@Override
	public void disconnect() {
		this.bleConnector.disconnect();
	}
}
