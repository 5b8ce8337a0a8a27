/*
 * Turns each device request into one command, built from the stored token, and runs it through the
 * shared CommandRunner with the caller's timeout and credentials, then forwards the result or
 * error to the caller's callbacks. Single reads hand back an Integer or a String. readSettings and
 * writeSettings run several of these reads or writes in list order by recursing from each
 * callback, so one command finishes before the next starts. Reads build up a VehicleParameters2
 * through its with methods, while writes gather failed values into one WriteParameterError and
 * report once, after the last element.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SecureDevice implements SecureDeviceApi {

  /**
   * Passed unchanged to every command run, so all requests from this instance use the same
   * credentials.
   */
  private final GrowBleCredentials credentials;
  private final CommandRunner commander;
  /**
   * Given to the constructor of every command built here; the array reference is kept as passed
   * in.
   */
  private final byte[] token;

  public SecureDevice(
      final GrowBleCredentials credentials,
      final CommandRunner commander,
      final byte[] token
  ) {
    super();
    this.credentials = credentials;
    this.commander = commander;
    this.token = token;
  }

  @Override
  public void authenticate(
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // The command's result is ignored; the caller learns only that verification finished, through
    // a no-argument callback.
    commander.execute(new TokenVerifyCommand(token), credentials, timeout, success -> {
      onSuccess.invoke();
      return kotlin.Unit.INSTANCE;
    }, onError);
  }

  @Override
  public void resetToken(
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // Same pattern as authenticate: the command's result is dropped and onSuccess only signals
    // completion.
    commander.execute(new ToggleCommand(token), credentials, timeout, success -> {
      onSuccess.invoke();
      return kotlin.Unit.INSTANCE;
    }, onError);
  }

  @Override
  public void fetchStatus(
      long timeout,
      Function1<? super LockState, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // Passes the LockState from the command straight to the caller.
    commander.execute(new LockStateCommand(token), credentials, timeout, status -> {
      onSuccess.invoke(status);
      return kotlin.Unit.INSTANCE;
    }, onError);
  }

  public void readBattery(
      long timeout,
      Function1<? super Integer, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // The callbacks are passed as they are, because the caller's Integer callback already matches
    // what the command returns.
    commander.execute(new IntTokenCommandC(token), credentials, timeout, onSuccess, onError);
  }

  public void readIotBattery(
      long timeout,
      Function1<? super Integer, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new IntTokenCommandA(token), credentials, timeout, onSuccess, onError);
  }

  public void readEstimatedRange(
      long timeout,
      Function1<? super Integer, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new IntTokenCommandB(token), credentials, timeout, onSuccess, onError);
  }

  public void readFirmwareVersion(
      long timeout,
      Function1<? super String, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new StringTokenCommandD(token), credentials, timeout, onSuccess, onError);
  }

  public void readInstrumentPanelVersion(
      long timeout,
      Function1<? super String, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new StringTokenCommandC(token), credentials, timeout, onSuccess, onError);
  }

  public void readBatteryFirmwareVersion(
      long timeout,
      Function1<? super String, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new StringTokenCommandB(token), credentials, timeout, onSuccess, onError);
  }

  private void readIotFirmwareVersion(
      long timeout,
      Function1<? super String, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    commander.execute(new StringTokenCommandA(token), credentials, timeout, onSuccess, onError);
  }

  private void setEnabled(
      boolean enabled,
      long timeout,
      Function1<? super Boolean, kotlin.Unit> onSuccess
  ) {
    // Any error becomes a false result, so a caller such as writeParameterAt sees only true or
    // false and never the GrowBLEError.
    commander.execute(
        new BooleanModeCommand(token, enabled),
        credentials,
        timeout,
        (success) -> {
          onSuccess.invoke(success);
          return kotlin.Unit.INSTANCE;
        },
        (error) -> {
          onSuccess.invoke(false);
          return kotlin.Unit.INSTANCE;
        }
    );
  }

  private void setMode(
      short mode,
      long timeout,
      Function1<? super Boolean, kotlin.Unit> onSuccess
  ) {
    // Same as setEnabled, but sends a short mode code; an error is reported as false.
    commander.execute(
        new ShortCodeCommand(token, mode),
        credentials,
        timeout,
        (success) -> {
          onSuccess.invoke(success);
          return kotlin.Unit.INSTANCE;
        },
        (error) -> {
          onSuccess.invoke(false);
          return kotlin.Unit.INSTANCE;
        }
    );
  }

  @Override
  public void readSettings(
      List<? extends VehicleParameterType> parameters,
      long timeout,
      Function1<? super VehicleParameters2, kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // Starts from a value whose fields are all null except one. A field is filled only when its
    // parameter is read successfully.
    VehicleParameters2 result = new VehicleParameters2(null, null, null, null, null, null, null, 127, null);
    // Starts the chain at index 0. Each later step runs from the previous read's callback, not
    // from this call.
    readParameterAt(parameters, timeout, 0, result, onSuccess);
  }

  @Override
  public void writeSettings(
      List<? extends ReportValue> parameters,
      long timeout,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError, kotlin.Unit> onError
  ) {
    // A single error object, shared by the whole write chain. Each failed write adds its value to
    // it through addParameter.
    GrowBLEError.Command.WriteParameterError error = new GrowBLEError.Command.WriteParameterError(
    );
    // The chain starts at index 0 and reports either onSuccess or this error only after it has
    // passed the last list element.
    writeParameterAt(parameters, timeout, 0, error, onSuccess, onError);
  }

  private void readParameterAt(
      List<? extends VehicleParameterType> parameters,
      long timeout,
      int index,
      VehicleParameters2 result,
      Function1<? super VehicleParameters2, kotlin.Unit> onSuccess
  ) {
    // An index past the end gives null, which ends the chain. For a list of two types, indexes 0
    // and 1 are read, and index 2 delivers the result. A null element inside the list also ends
    // the chain at that point.
    VehicleParameterType type = index < parameters.size() ? parameters.get(index) : null;
    if (type == null) {
      onSuccess.invoke(result);
      return;
    }

    // a failed read skips the parameter and continues with the next one
    Function1<? super GrowBLEError, kotlin.Unit> onError = __ -> {
      readParameterAt(parameters, timeout, index + 1, result, onSuccess);
      return kotlin.Unit.INSTANCE;
    };
    // Each case sends one read. Its success callback recurses with index + 1 and the copy returned
    // by the matching with method, so a failed read leaves that field as it was in the starting
    // value.
    switch (type) {
      case ScooterBattery:
        readBattery(
            timeout,
            value -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withBatteryPercent(value),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            },
            onError
        );
        break;
      case IotBattery:
        readIotBattery(timeout, value -> {
          readParameterAt(
              parameters,
              timeout,
              index + 1,
              result.withIotBatteryPercent(value),
              onSuccess
          );
          return kotlin.Unit.INSTANCE;
        }, onError);
        break;
      case IotFirmwareVersion:
        readIotFirmwareVersion(timeout,
            value -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withIotFirmwareVersion(value),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            }, onError);
        break;
      case InstrumentPanelFirmwareSemVersion:
        readInstrumentPanelVersion(
            timeout,
            version -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withInstrumentPanelFirmwareSemVersion(version),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            },
            onError
        );
        break;
      case FirmwareSemVersion:
        readFirmwareVersion(timeout,
            version -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withFirmwareSemVersion(version),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            }, onError);
        break;
      case EstimatedRange:
        readEstimatedRange(timeout,
            value -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withEstimatedRangeMeters(value),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            }, onError);
        break;
      case BatteryFirmwareVersion:
        readBatteryFirmwareVersion(
            timeout,
            version -> {
              readParameterAt(
                  parameters,
                  timeout,
                  index + 1,
                  result.withBatteryFirmwareVersion(version),
                  onSuccess
              );
              return kotlin.Unit.INSTANCE;
            },
            onError
        );
        break;
    }
  }


  private void writeParameterAt(
      List<? extends ReportValue> parameters,
      long timeout,
      int index,
      GrowBLEError.Command.WriteParameterError error,
      Function0<kotlin.Unit> onSuccess,
      Function1<? super GrowBLEError.Command.WriteParameterError, kotlin.Unit> onError
  ) {
    // Stops the same way as readParameterAt: running past the end, or reaching a null element,
    // triggers the final report.
    ReportValue type = index < parameters.size() ? parameters.get(index) : null;
    if (type == null) {
      // all parameters written; report the ones that failed, if any
      if (error.getParameters().isEmpty()) {
        // Reached only when every write reported true, or when the list was empty.
        onSuccess.invoke();
      } else {
        onError.invoke(error);
      }
    } else if (type instanceof ReportValue.BooleanValue) {
      // The callback runs after the write finishes. Recursion happens there, so writes to the
      // device go out strictly one after another.
      setEnabled(
          ((ReportValue.BooleanValue) type).getValue(),
          timeout,
          success -> {
            if (!success) {
              // Records a new BooleanValue holding the same value that failed, so the error lists
              // exactly which settings did not apply.
              error.addParameter(
                  new ReportValue.BooleanValue(((ReportValue.BooleanValue) type).getValue()));
            }
            // Moves on whatever the outcome, so one failed write does not stop later ones. For
            // example, with a BooleanValue of true that fails, followed by a ShortValue of 3 that
            // succeeds, both are sent. The error then holds BooleanValue(true), and onError is
            // invoked at the end.
            writeParameterAt(parameters, timeout, index + 1, error, onSuccess, onError);
            return kotlin.Unit.INSTANCE;
          }
      );
    } else if (type instanceof ReportValue.ShortValue) {
      setMode(
          ((ReportValue.ShortValue) type).getValue(),
          timeout,
          success -> {
            if (!success) {
              error.addParameter(
                  new ReportValue.ShortValue(((ReportValue.ShortValue) type).getValue()));
            }
            // Same flow as the boolean branch: the short value is sent, a failure is recorded, and
            // the chain always moves to the next index.
            writeParameterAt(parameters, timeout, index + 1, error, onSuccess, onError);
            return kotlin.Unit.INSTANCE;
          }
      );
    }
  }
}
