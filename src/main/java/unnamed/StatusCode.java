/*
 * Lists device status outcomes, maps a raw status byte to one of them, and wraps a status in a
 * GrowBLEError for failure results.
 */
package unnamed;

import grow.internal.bluetooth.error.GrowBLEError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StatusCode {
    Ok,
    NotAvailable,
    Timeout,
    ProtocolError,
    GeneralError,
    Unknown;

    public static final StatusMapper Companion = new StatusMapper(null);

    public final GrowBLEError asBLEResult() {
        // Each call builds a new IoTStatusCode error carrying this constant. SecureCommand.Helpers
        // uses the GeneralError wrapper when a response cannot be parsed.
        return new GrowBLEError.Command.IoTStatusCode(this);
    }

    public static final class StatusMapper {
        private StatusMapper() {
        }

        public final StatusCode fromCode(byte statusByte) {
            StatusCode status;
            switch(statusByte) {
                case -1:
                    status = GeneralError;
                    break;
                case 0:
                    status = Ok;
                    break;
                case 1:
                    status = NotAvailable;
                    break;
                case 2:
                    status = Timeout;
                    break;
                case 3:
                    status = ProtocolError;
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                // Bytes 4 to 9 share the default branch, so they and any unlisted value such as -2
                // or 10 all become Unknown.
                default:
                    status = Unknown;
            }

            return status;
        }

        public StatusMapper(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
