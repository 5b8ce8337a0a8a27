/*
 * Exposes scooter operations over a BLE connection by handing each call to a ScooterCommands
 * object built on that connection, and adds two multi-step operations: reading a list of settings
 * and writing a list of values. Both walk their list one element at a time, and the next command
 * is issued only from the previous command's callback, which resumes the walk at the next index
 * through the static continue methods. Reads fold each result into a VehicleParameters2 and skip
 * failures. Writes gather failed values into one WriteParameterError, and once the list is
 * exhausted that error decides between the success and the error callback.
 */
package unnamed;

import grow.internal.bluetooth.commands.grinscooter.ScooterCommands;
import grow.internal.bluetooth.error.GrowBLEError;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** SecureDeviceApi implementation that talks to the scooter over bluetooth. */
public final class ScooterParameterService implements SecureDeviceApi {

    /**
     * Held only to be passed to ScooterCommands in the constructor; no other member here reads it.
     */
    private final BleConnectionManager connection;

    /**
     * All device I/O in this class goes through this command set, including every step of the read
     * and write walks.
     */
    private final ScooterCommands commands;

    public ScooterParameterService(BleConnectionManager bleConnection) {
        Intrinsics.checkParameterIsNotNull(bleConnection, "bleConnection");
        this.connection = bleConnection;
        // Built from the stored field, so the commands use the same connection that was given to
        // the constructor.
        this.commands = new ScooterCommands(this.connection);
    }

    /**
     * Static bridge that lets the read callback objects declared inside readParametersFrom resume
     * the private walk at a given index with the values gathered so far.
     */
    public static final void continueReadParameters(ScooterParameterService service, long timeoutMillis, List parameters,
            int index, VehicleParameters2 values, Function1 onSuccess) {
        service.readParametersFrom(timeoutMillis, parameters, index, values, onSuccess);
    }

    /**
     * Static bridge used by WriteRetryCallbackA and WriteRetryCallbackB, which are separate
     * classes, and by the write continuations in this class, to resume the private write walk at a
     * given index with the shared error collector.
     */
    public static final void continueWriteParameters(ScooterParameterService service, long timeoutMillis, List parameters,
            int index, GrowBLEError.Command.WriteParameterError error, Function0 onSuccess, Function1 onError) {
        service.writeParametersFrom(timeoutMillis, parameters, index, error, onSuccess, onError);
    }

    @Override
    public void authenticate(long timeoutMillis, final Function0<kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        // The null checks make a missing callback fail at this call rather than later inside the
        // command set.
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.authenticate(timeoutMillis, onSuccess, onError);
    }

    @Override
    public void resetToken(long timeoutMillis, Function0<kotlin.Unit> onSuccess, Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.resetToken(timeoutMillis, onSuccess, onError);
    }

    @Override
    public void fetchStatus(final long timeoutMillis, final Function1<? super LockState, kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.fetchStatus(timeoutMillis, onSuccess, onError);
    }

    /**
     * Writes a single short value; which setting it targets is decided by ScooterCommands, since
     * only the value is passed.
     */
    public void setShortParameter(final long timeoutMillis, final short value, final Function0<kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // The command set takes the value before the timeout, which is the reverse of this
        // method's parameter order; the boolean variant below does the same.
        commands.setShortParameter(value, timeoutMillis, onSuccess, onError);
    }

    public void setBooleanParameter(final long timeoutMillis, final boolean value, final Function0<kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.setBooleanParameter(value, timeoutMillis, onSuccess, onError);
    }

    /**
     * Used by readParametersFrom for ScooterBattery, which stores the delivered Integer as the
     * battery percent.
     */
    public void readScooterBattery(long timeoutMillis, Function1<? super Integer, kotlin.Unit> onSuccess,
            Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.readScooterBattery(timeoutMillis, onSuccess, onError);
    }

    /**
     * Used by readParametersFrom for EstimatedRange, which stores the delivered Integer as the
     * range in meters.
     */
    public void readEstimatedRange(final long timeoutMillis, final Function1<? super Integer, kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.readEstimatedRange(timeoutMillis, onSuccess, onError);
    }

    public void readFirmwareVersion(final long timeoutMillis, final Function1<? super String, kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.readFirmwareVersion(timeoutMillis, onSuccess, onError);
    }

    /**
     * Used by readParametersFrom for InstrumentPanelFirmwareSemVersion; the main firmware read
     * above serves FirmwareSemVersion.
     */
    public void readPanelFirmwareVersion(long timeoutMillis, Function1<? super String, kotlin.Unit> onSuccess,
            Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        commands.readPanelFirmwareVersion(timeoutMillis, onSuccess, onError);
    }

    @Override
    public void readSettings(List<? extends VehicleParameterType> parameters, final long timeoutMillis,
            final Function1<? super VehicleParameters2, kotlin.Unit> onSuccess, final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // Starts the read walk at index 0 with an accumulator whose field arguments are all null.
        // A failed read leaves that field as it was, so the caller sees read failures only through
        // the values in the result.
        readParametersFrom(timeoutMillis, parameters, 0, new VehicleParameters2(null, null, null,
                null, null, null, null, 127, null), onSuccess);
    }

    @Override
    public void writeSettings(List<? extends ReportValue> parameters, final long timeoutMillis, Function0<kotlin.Unit> onSuccess,
            Function1<? super GrowBLEError, kotlin.Unit> onError) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // A fresh WriteParameterError is created for each call, so failures recorded during an
        // earlier writeSettings call never reach this one.
        writeParametersFrom(timeoutMillis, parameters, 0, new grow.internal.bluetooth.error.GrowBLEError.Command.WriteParameterError(), onSuccess, onError);
    }

    // Reads the parameters one by one; a failed read is skipped and the next one is read.
    private final void readParametersFrom(final long timeoutMillis, final List<? extends VehicleParameterType> parameters,
            final int index, final VehicleParameters2 values, final Function1<? super VehicleParameters2, kotlin.Unit> onSuccess) {
        // An index past the end, or a null element, yields null and ends the walk. For an empty
        // list, onSuccess receives the initial values at once.
        VehicleParameterType parameter = index < ((Collection) parameters).size() ? (VehicleParameterType) parameters.get(index) : null;
        if (parameter != null) {
            // One error handler is shared by all four read kinds. It drops the error and resumes
            // at the next index with the values unchanged.
            final class ContinueOnError extends Lambda implements Function1 {
                public final void continueAfterError(GrowBLEError it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");

                    continueReadParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1,
                            values, onSuccess);
                }

                ContinueOnError() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    this.continueAfterError((GrowBLEError) value);
                    return kotlin.Unit.INSTANCE;
                }
            }

            Function1<GrowBLEError, kotlin.Unit> onError = (Function1) (new ContinueOnError());

            // Each handled type issues one read, and its success callback stores the value and
            // resumes at index + 1. Example: for [ScooterBattery, FirmwareSemVersion], if the
            // battery read returns 80 and the firmware read fails, onSuccess receives values that
            // carry 80 and whatever firmware value the accumulator already held.
            switch (parameter) {
                case ScooterBattery:
                    final class ReadBatteryCallback extends Lambda implements Function1 {
                        public final void handleValue(int batteryPercent) {

                            continueReadParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1,
                                    values.withBatteryPercent(batteryPercent), onSuccess);
                        }

                        ReadBatteryCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            // Integer results arrive boxed as Object, so they are unboxed through
                            // Number before being stored.
                            this.handleValue(((Number) value).intValue());
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    readScooterBattery(timeoutMillis, (Function1) (new ReadBatteryCallback()), onError);
                    break;

                case EstimatedRange:
                    final class ReadRangeCallback extends Lambda implements Function1 {
                        public final void handleValue(int rangeMeters) {

                            continueReadParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1,
                                    values.withEstimatedRangeMeters(rangeMeters), onSuccess);
                        }

                        ReadRangeCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            this.handleValue(((Number) value).intValue());
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    readEstimatedRange(timeoutMillis, (Function1) (new ReadRangeCallback()), onError);
                    break;

                case FirmwareSemVersion:
                    final class ReadFirmwareCallback extends Lambda implements Function1 {
                        public final void handleValue(String firmwareVersion) {
                            // The string is checked for null before it is stored, so a null result
                            // fails here instead of entering the accumulator.
                            Intrinsics.checkParameterIsNotNull(firmwareVersion, "firmwareVersion");

                            continueReadParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1,
                                    values.withFirmwareSemVersion(firmwareVersion), onSuccess);
                        }

                        ReadFirmwareCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            this.handleValue((String) value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    readFirmwareVersion(timeoutMillis, (Function1) (new ReadFirmwareCallback()), onError);
                    break;

                case InstrumentPanelFirmwareSemVersion:
                    final class ReadPanelFirmwareCallback extends Lambda implements Function1 {
                        public final void handleValue(String bleFirmwareVersion) {
                            Intrinsics.checkParameterIsNotNull(bleFirmwareVersion, "bleFirmwareVersion");

                            continueReadParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1,
                                    values.withInstrumentPanelFirmwareSemVersion(bleFirmwareVersion), onSuccess);
                        }

                        ReadPanelFirmwareCallback() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            this.handleValue((String) value);
                            return kotlin.Unit.INSTANCE;
                        }
                    }

                    readPanelFirmwareVersion(timeoutMillis, (Function1) (new ReadPanelFirmwareCallback()), onError);
                    break;

                // Types with no read here are skipped by a direct recursive call. No command is
                // issued, and the walk still reaches the end.
                default:
                    this.readParametersFrom(timeoutMillis, parameters, index + 1, values, onSuccess);
                    break;
            }
        } else {
            // Reached once the index equals the list size, or when a null element is met; it is
            // the only place the read walk reports back.
            onSuccess.invoke(values);
        }
    }

    // Writes the parameters one by one; failed ones are collected in the error reported at the end.
    private final void writeParametersFrom(final long timeoutMillis, final List<? extends ReportValue> parameters, final int index,
            final grow.internal.bluetooth.error.GrowBLEError.Command.WriteParameterError error, final Function0<kotlin.Unit> onSuccess,
            final Function1<? super GrowBLEError, kotlin.Unit> onError) {
        // As in the read walk, running off the end of the list or meeting a null element ends the
        // walk.
        ReportValue reportValue = index < ((Collection) parameters).size() ? (ReportValue) parameters.get(index) : null;

        if (reportValue != null) {
            // Only BooleanValue and ShortValue entries are written. The success continuation moves
            // to index + 1 with the collector untouched, and the failure callback records the
            // value before moving on.
            if (reportValue instanceof ReportValue.BooleanValue) {
                final class BooleanContinuation extends Lambda implements Function0 {
                    public final void proceed() {

                        continueWriteParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1, error, onSuccess, onError);
                    }

                    BooleanContinuation() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        this.proceed();
                        return kotlin.Unit.INSTANCE;
                    }
                }

                // The device receives the unwrapped boolean. The original ReportValue goes to
                // WriteRetryCallbackA, which reads the value back when it records a failure.
                setBooleanParameter(timeoutMillis, ((ReportValue.BooleanValue) reportValue).getValue(),
                        (Function0) (new BooleanContinuation()),
                        (Function1) (new WriteRetryCallbackA(reportValue, this, timeoutMillis, parameters, index, error, onSuccess, onError)));

            } else if (reportValue instanceof ReportValue.ShortValue) {
                final class ShortContinuation extends Lambda implements Function0 {
                    public final void proceed() {

                        continueWriteParameters(ScooterParameterService.this, timeoutMillis, parameters, index + 1, error, onSuccess, onError);
                    }

                    ShortContinuation() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        this.proceed();
                        return kotlin.Unit.INSTANCE;
                    }
                }

                // The device receives the unwrapped short. The original ReportValue goes to
                // WriteRetryCallbackB so that a failed value can be recorded.
                setShortParameter(timeoutMillis, ((ReportValue.ShortValue) reportValue).getValue(),
                        (Function0) (new ShortContinuation()),
                        (Function1) (new WriteRetryCallbackB(reportValue, this, timeoutMillis, parameters, index, error, onSuccess, onError)));
            }
        } else {
            // The collector decides the outcome: with no recorded failures the caller gets
            // onSuccess, otherwise the WriteParameterError itself goes to onError. Example: for
            // [BooleanValue(true), ShortValue(5)] where only the short write fails, onError
            // receives an error holding ShortValue(5).
            if (error.getParameters().isEmpty()) {
                onSuccess.invoke();
            } else {
                onError.invoke(error);
            }
        }
    }
}
