/*
 * Runs once a connection yields a CommandRunner and sends TokenCommand with the captured
 * credentials and timeout. On success, it gives onSuccess an UnsupportedSecureDevice built from
 * those credentials, that runner and the returned bytes. Errors from the command go straight to
 * the captured onError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TokenFetchCallback extends Lambda implements Function1 {
    /**
     * Captured from TokenFetcher.connect; the credentials are used for the request and again
     * inside the resulting UnsupportedSecureDevice.
     */
    final GrowBleCredentials $credentials;

    final long $timeoutMillis;

    final Function1 $onSuccess;

    final Function1 $onError;

    public final void startTokenRequest(CommandRunner commander) {
        Intrinsics.checkParameterIsNotNull(commander, "commander");
        final class TokenHandler extends Lambda implements Function1 {
            public final void handleToken(byte[] token) {
                Intrinsics.checkParameterIsNotNull(token, "token");

                // The device object is built on the same runner that carried out the request, so
                // it keeps using this connection.
                $onSuccess.invoke(new UnsupportedSecureDevice($credentials, commander, token));
            }

            TokenHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                this.handleToken((byte[]) value);
                return kotlin.Unit.INSTANCE;
            }
        }

        commander.execute(new TokenCommand(), $credentials, $timeoutMillis, new TokenHandler(), $onError);
    }

    @Override
    public Object invoke(Object value) {
        this.startTokenRequest((CommandRunner) value);
        return kotlin.Unit.INSTANCE;
    }

    TokenFetchCallback(GrowBleCredentials credentials, long timeoutMillis, Function1 onSuccess, Function1 onError) {
        super(1);
        this.$credentials = credentials;
        this.$timeoutMillis = timeoutMillis;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
    }
}
