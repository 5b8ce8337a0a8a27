/*
 * Maps textual reply codes from the device to a result enum. asBLEResult wraps any result, Success
 * included, as a GrowBLEError.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum CommandResult {
   Success,
   ProcessingError,
   ParameterError,
   UnknownCommand;

   public static final Parser Companion = new Parser(null);

   public final GrowBLEError asBLEResult() {
      return new GrowBLEError.Command.IoTErrorCode(this);
   }

   public static final class Parser {
      private Parser() {
      }

      /**
       * Takes a DefaultConstructorMarker, which is passed as null when Companion is created, and
       * only delegates to the private constructor.
       */
      public Parser(DefaultConstructorMarker marker) {
         this();
      }

      // Unrecognised responses count as success.
      public final CommandResult parse(String response) {
         Intrinsics.checkNotNullParameter(response, "response");
         // Switches on the string hash, then confirms with equals, so a different string with the
         // same hash still falls through to the default. For example, "-1" hashes to 45 * 31 + 49
         // = 1444.
         switch (response.hashCode()) {
            case 48:
               if (response.equals("0")) {
                  return CommandResult.Success;
               }
               break;
            case 1444:
               if (response.equals("-1")) {
                  return CommandResult.ProcessingError;
               }
               break;
            case 1445:
               if (response.equals("-2")) {
                  return CommandResult.ParameterError;
               }
               break;
            case 1446:
               if (response.equals("-3")) {
                  return CommandResult.UnknownCommand;
               }
         }

         return CommandResult.Success;
      }
   }
}
