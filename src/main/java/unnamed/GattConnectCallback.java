/*
 * Continues a GATT connection once a CommandRunner is available. It runs a ByteArrayCommand with
 * the stored credentials and timeout. When the resulting bytes arrive, it builds a SecureDevice
 * from the credentials, the runner and that token and passes it to onSuccess. Failures go to the
 * same onError the caller supplied.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class GattConnectCallback extends Lambda implements Function1 {
	final GrowBleCredentials credentials;
	final long timeout;
	final Function1 onSuccess;
	final Function1 onError;

	@Override
	public Object invoke(Object commander) {
		this.onCommander((CommandRunner)commander);
		return Unit.INSTANCE;
	}

	// Requests the token over the new connection and hands out a device bound to it.
	public final void onCommander(final CommandRunner commander) {
		Intrinsics.checkParameterIsNotNull(commander, "commander");
		commander.execute(new ByteArrayCommand(), this.credentials, this.timeout, new Function1() {
			@Override
			public Object invoke(Object token) {
				// The command result arrives as an untyped Object and is cast to byte[]; anything
				// else fails with ClassCastException.
				this.handleToken((byte[])token);
				return Unit.INSTANCE;
			}

			public final void handleToken(byte[] token) {
				Intrinsics.checkParameterIsNotNull(token, "token");
				GattConnectCallback.this.onSuccess.invoke(new SecureDevice(GattConnectCallback.this.credentials, commander, token));
			}
		}, this.onError);
	}

	GattConnectCallback(GrowBleCredentials credentials, long timeout, Function1 onSuccess, Function1 onError) {
		super(1);
		this.credentials = credentials;
		this.timeout = timeout;
		this.onSuccess = onSuccess;
		this.onError = onError;
	}
}
