/*
 * Implements the device API on top of a command runner, using the stored credentials and token.
 * authenticate, resetToken and fetchStatus each build a command and pass it to the runner with the
 * credentials, timeout and callbacks. readSettings and writeSettings report FeatureNotSupported at
 * once and send no Bluetooth traffic. The two token commands produce a Boolean result while the
 * API's success callbacks take no argument, so adapters wrap those callbacks and discard the flag.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecureBleCommander implements SecureDeviceApi {

   private final GrowBleCredentials credentials;
   private final CommandRunner commander;
   /**
    * The same token array goes into every command built here. It is stored as passed, not copied.
    */
   private final byte[] token;

   public SecureBleCommander(GrowBleCredentials credentials, CommandRunner commander, byte[] token) {
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      Intrinsics.checkNotNullParameter(commander, "commander");
      Intrinsics.checkNotNullParameter(token, "token");
      this.credentials = credentials;
      this.commander = commander;
      this.token = token;
   }

   @Override
   public void authenticate(
      long timeoutSeconds,
      Function0<Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   ) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // The authenticate command takes both the token and the credentials, whereas the status
      // command takes only the token.
      BleCommand command = new AuthenticateCommand(token, credentials);
      // The adapter turns the runner's Boolean result into a call to onSuccess, while onError
      // passes to the runner unchanged.
      this.commander.execute(
         command,
         this.credentials,
         timeoutSeconds,
         new AuthSuccessAdapter(onSuccess),
         onError
      );
   }

   @Override
   public void resetToken(
      long timeoutSeconds,
      Function0<Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   ) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // Built like the authenticate command, from the token and the credentials.
      BleCommand command = new ResetTokenCommand(token, credentials);
      // Same flow as authenticate, with a reset adapter around onSuccess.
      this.commander.execute(
         command,
         this.credentials,
         timeoutSeconds,
         new ResetSuccessAdapter(onSuccess),
         onError
      );
   }

   @Override
   public void fetchStatus(
      long timeoutSeconds,
      Function1<? super LockState, Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   ) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // The success callback goes to the runner as is, with no adapter in between.
      this.commander.execute(new ReadStatusCommand(this.token), this.credentials, timeoutSeconds, onSuccess, onError);
   }

   @Override
   public void readSettings(
      List<? extends VehicleParameterType> parameters,
      long timeoutSeconds,
      Function1<? super VehicleParameters2, Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   ) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // The error is reported synchronously, before this method returns, and onSuccess is not
      // called.
      onError.invoke(new GrowBLEError.Command.FeatureNotSupported());
   }

   @Override
   public void writeSettings(
      List<? extends ReportValue> parameters,
      long timeoutSeconds,
      Function0<Unit> onSuccess,
      Function1<? super GrowBLEError, Unit> onError
   ) {
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onError, "onError");
      // As with readSettings, the error is reported at once, no command is sent, and onSuccess is
      // not called.
      onError.invoke(new GrowBLEError.Command.FeatureNotSupported());
   }
}
