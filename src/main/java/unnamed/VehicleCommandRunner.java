/*
 * Adapts a VehicleBleConnection to the CommandRunner contract. isAuthorized simply asks whether
 * the connection is currently attached to the given credentials. execute sends the command with
 * its timeout and credentials, and the callback passed to send turns the raw CommandResponse into
 * a call to at most one of the caller's callbacks. A transport error goes straight to onError;
 * otherwise the command parses the response data, and its Result selects onSuccess or onError.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around the VehicleCommanderInterface that follows the conventions required by BleCommand.
 */
public final class VehicleCommandRunner implements CommandRunner {
   private final VehicleBleConnection vehicleCommander;

   public VehicleCommandRunner(VehicleBleConnection vehicleCommanderInterface) {
      Intrinsics.checkParameterIsNotNull(vehicleCommanderInterface, "vehicleCommanderInterface");
      this.vehicleCommander = vehicleCommanderInterface;
   }

   @Override
   public boolean isAuthorized(GrowBleCredentials credentials) {
      Intrinsics.checkParameterIsNotNull(credentials, "credentials");
      return this.vehicleCommander.isConnectedTo(credentials);
   }

   @Override
   public <Response> void execute(final BleCommand<Response> command, GrowBleCredentials credentials, long timeoutMilliseconds, final Function1<? super Response, Unit> onSuccess, final Function1<? super GrowBLEError, Unit> onError) {
      Intrinsics.checkParameterIsNotNull(command, "command");
      Intrinsics.checkParameterIsNotNull(credentials, "credentials");
      Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
      Intrinsics.checkParameterIsNotNull(onError, "onError");
      // The anonymous Function1 captures command, onSuccess and onError, so those three parameters
      // are declared final.
      this.vehicleCommander.send(command, timeoutMilliseconds, credentials, (Function1)(new Function1() {
         public final void invoke(CommandResponse result) {
            Intrinsics.checkParameterIsNotNull(result, "result");
            GrowBLEError error = result.getError();
            // A transport error takes priority: parsing is skipped entirely, so parseResponse runs
            // only when the response carries no error.
            if (error != null) {
               onError.invoke(error);
            } else {
               Result parsed = command.parseResponse(result.getData());
               if (parsed instanceof Result.Success) {
                  onSuccess.invoke((Response)((Result.Success)parsed).getValue());
               } else if (parsed instanceof Result.Failure) {
                  onError.invoke((GrowBLEError)((Result.Failure)parsed).getError());
               }
            }
         }

         // The untyped invoke that Function1 callers reach casts the argument to CommandResponse
         // and returns Unit, as Kotlin function types require.
         public Object invoke(Object result) {
            this.invoke((CommandResponse)result);
            return Unit.INSTANCE;
         }
      }));
   }
}
