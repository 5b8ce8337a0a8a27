/*
 * Runs once a connection yields a CommandRunner and sends SessionKeyCommand with the captured
 * credentials and timeout. On success, it gives onSuccess a SecureBleCommander built from those
 * credentials, that runner and the returned bytes. Errors from the command go straight to the
 * captured onError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionKeyFetchCallback extends Lambda implements Function1 {
    /**
     * Captured from SessionKeyFetcher.connect; the credentials are used for the request and again
     * inside the resulting SecureBleCommander.
     */
    final GrowBleCredentials $credentials;

    final long $timeoutMillis;

    final Function1 $onSuccess;

    final Function1 $onError;

    public final void startSessionKeyRequest(CommandRunner commander) {
        Intrinsics.checkParameterIsNotNull(commander, "commander");
        final class SessionKeyHandler extends Lambda implements Function1 {
            public final void handleSessionKey(byte[] token) {
                Intrinsics.checkParameterIsNotNull(token, "token");

                // The wrapper is built on the same runner that carried out the request, so it
                // keeps using this connection.
                $onSuccess.invoke(new SecureBleCommander($credentials, commander, token));
            }

            SessionKeyHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                this.handleSessionKey((byte[]) value);
                return kotlin.Unit.INSTANCE;
            }
        }

        commander.execute(new SessionKeyCommand(), $credentials, $timeoutMillis, new SessionKeyHandler(), $onError);
    }

    @Override
    public Object invoke(Object value) {
        this.startSessionKeyRequest((CommandRunner) value);
        return kotlin.Unit.INSTANCE;
    }

    SessionKeyFetchCallback(GrowBleCredentials credentials, long timeoutMillis, Function1 onSuccess, Function1 onError) {
        super(1);
        this.$credentials = credentials;
        this.$timeoutMillis = timeoutMillis;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }
}
