/*
 * Supplies a SecureDeviceApi for the given credentials over one shared BleConnectionManager, and
 * reuses a live connection when there is one. If the manager is already connected, connect answers
 * at once with a ScooterParameterService around it. Otherwise it asks the manager to connect by
 * the credentials' label and answers from the manager's callback. disconnect drops the manager's
 * connection.
 */
package unnamed;

import android.content.Context;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BleConnectionProvider implements ConnectionProvider {


	private final BleConnectionManager bleConnection;
	private final Context context;



	public final BleConnectionManager getBleConnection() {
		return this.bleConnection;
	}

	@Override
	public void connect(final GrowBleCredentials credentials, long timeoutSeconds, final Function1<? super SecureDeviceApi, Unit> onSuccess, final Function1<? super GrowBLEError, Unit> onError) {
		Intrinsics.checkParameterIsNotNull(credentials, "credentials");
		Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
		Intrinsics.checkParameterIsNotNull(onError, "onError");
		// A manager that reports connected is reused without reconnecting, so onSuccess runs
		// synchronously on the caller's thread.
		BleConnectionManager connection = this.bleConnection;
		if(!connection.isConnected()) {
			connection = null;
		}

		if(connection != null) {
			onSuccess.invoke(new ScooterParameterService(connection));
		} else {
			String label = credentials.getLabel();
			if(label != null) {
				// The manager takes milliseconds, so the timeout is scaled from seconds, e.g. 15
				// becomes 15000.
				this.bleConnection.connect(1000L * timeoutSeconds, label, new ConnectionCallback() {
					@Override
					public void onDisconnected() {
					}

					@Override
					public void onConnected() {
						// Wraps the provider's own manager, the same object that disconnect acts
						// on.
						onSuccess.invoke(new ScooterParameterService(BleConnectionProvider.this.getBleConnection()));
					}

					@Override
					public void onError(GrowBLEError error) {
						Intrinsics.checkParameterIsNotNull(error, "error");
						onError.invoke(error);
					}
				});
			}
		}

	}

	@Override
	public void disconnect() {
		this.bleConnection.disconnect();
	}

	public BleConnectionProvider(BleConnectionManager bleConnection, Context context) {
		Intrinsics.checkParameterIsNotNull(bleConnection, "bleConnection");
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.bleConnection = bleConnection;
		this.context = context;
	}
}
