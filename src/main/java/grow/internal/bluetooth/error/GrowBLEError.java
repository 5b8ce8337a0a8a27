package grow.internal.bluetooth.error;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommandResult;
import unnamed.ReportValue;
import unnamed.StatusCode;

/**
 * Describes generic errors that can happen during communication via BLE with vehicles
 */
public abstract class GrowBLEError extends Exception {
    /**
     * Human readable message that describes the error
     */
    private final String message;

    /**
     * Private, so only classes nested in this file can extend GrowBLEError.
     */
    private GrowBLEError(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Describes errors in the state of the device's Bluetooth
     */
    public static abstract class State extends GrowBLEError {
        /**
         * Indicates when Bluetooth is turned off
         */
        public static final class Disabled extends GrowBLEError {
            public Disabled() {
                super("Bluetooth is turned off");
            }
        }

        /**
         * Indicates that Bluetooth hardware is not supported in the current device
         */
        public static final class Unsupported extends GrowBLEError {
            public Unsupported() {
                super("Device bluetooth capabilities are not supported");
            }
        }

        /**
         * Indicates that the required Bluetooth runtime permissions were not granted
         */
        public static final class InvalidPermissions extends GrowBLEError {
            public InvalidPermissions() {
                super("Not all bluetooth permissions were granted");
            }
        }

        private String message;

        @Override
        public String getMessage() {
            return message;
        }

        /**
         * The nested error types extend GrowBLEError directly, not State, so catching State does
         * not catch Disabled, Unsupported or InvalidPermissions.
         */
        protected State() {
            super(null);
        }
    }

    /**
     * Describes the fundamental errors that can happen during connection handshakes with the scooter
     */
    public static abstract class Connection extends GrowBLEError {
        public static final class VehicleConnectionFailed extends GrowBLEError {
            public VehicleConnectionFailed() {
                super("Connection via BLE was impossible");
            }
        }

        /**
         * When a connection is requested and there is an ongoing connection
         * attempt already.
         */
        public static final class Connecting extends GrowBLEError {
            public Connecting() {
                super("Already connecting to BLE vehicle.");
            }
        }

        /**
         * When a connection is requested and there is an active connection
         * with some other vehicle.
         */
        public static final class ActiveConnection extends GrowBLEError {
            public ActiveConnection() {
                super("There is an active connection with some other vehicle.");
            }
        }

        /**
         * Indicates when a BLE operation has timed-out.
         */
        public static final class Timeout extends GrowBLEError {
            public Timeout() {
                super("Operation Timeout");
            }
        }

        /**
         * Indicates that the Bluetooth Low Energy gatt configuration was not set.
         */
        public static final class NoConnection extends GrowBLEError {
            public NoConnection() {
                super("Bluetooth gatt configuration was not set");
            }
        }

        private String message;

        @Override
        public String getMessage() {
            return message;
        }

        /**
         * Catching Connection does not catch its nested types, which extend GrowBLEError directly.
         */
        protected Connection() {
            super(null);
        }
    }

    /**
     * Describes errors that can be encountered when interacting with a vehicle via BLE
     */
    public static abstract class Command extends GrowBLEError {

        public static final class FeatureNotSupported extends GrowBLEError {
            public FeatureNotSupported() {
                super("Indicates that the vehicle interacted with does not support the requested command.");
            }
        }

        public static final class ExecutionError extends GrowBLEError {
            public ExecutionError() {
                super("Command sent did fail to execute");
            }
        }

        public static final class IoTStatusCode extends GrowBLEError {
            /**
             * Only the status code's toString text is kept; the code object itself is not stored.
             */
            public IoTStatusCode(@NotNull StatusCode statusCode) {
                super(statusCode.toString());
            }
        }

        public static final class IoTErrorCode extends GrowBLEError {
            /**
             * Only the result's toString text is kept; the result object itself is not stored.
             */
            public IoTErrorCode(@NotNull CommandResult statusCode) {
                super(statusCode.toString());
            }
        }

        /**
         * Indicates an error to set the specified parameters.
         */
        public static final class WriteParameterError extends GrowBLEError {

            @NotNull
            private final List<ReportValue> parameters;

            @SuppressWarnings("unused")
            public WriteParameterError() {
                // Starts with an empty mutable list so addParameter can add to it.
                this(new ArrayList<>());
            }

            public WriteParameterError(@NotNull List<ReportValue> parameters) {
                // The message is empty; the parameter list is the detail. The list is stored as
                // passed, so addParameter writes into the caller's list, and an unmodifiable list
                // makes it throw UnsupportedOperationException.
                super("");
                this.parameters = parameters;
            }

            @NotNull
            public final List<ReportValue> getParameters() {
                return this.parameters;
            }

            public final void addParameter(@Nullable ReportValue reportValue) {
                // Null values are dropped; duplicates are kept.
                if (reportValue != null) {
                    this.parameters.add(reportValue);
                }
            }

        }

        private String message;

        @Override
        public String getMessage() {
            return message;
        }

        protected Command() {
            super(null);
        }
    }

}
