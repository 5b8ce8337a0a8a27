/*
 * Holds the state of a loaded value as one of three statuses, together with its data, a message
 * and a parsed network error, all final once built. The nested Companion holds the factory
 * methods, and the static methods on Resource forward to it. The mask-taking constructor and the
 * $default methods apply default values chosen by bit flags.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Resource<T> {

    private final Status2 status;
    private final T data;
    private final String message;
    private final NetworkResponseError error;

    public Resource(Status2 status, T data, String message, NetworkResponseError error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public Status2 getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * Bits 2, 4 and 8 of mask replace data, message and error with null. Example: mask 8 keeps
     * data and message and nulls only the error, so the factories that pass 8 still keep their
     * data or message.
     */
    public Resource(Status2 status, Object data, String message, NetworkResponseError error,
                    int mask, DefaultConstructorMarker marker) {
        this(status, (T) ((mask & 2) != 0 ? null : data),
                (mask & 4) != 0 ? (String) null : message,
                (mask & 8) != 0 ? (NetworkResponseError) null : error);
    }

    public String getMessage() {
        return message;
    }

    public NetworkResponseError getError() {
        return error;
    }

    public static final class Companion {

        /**
         * Bit 1 of mask drops the given data, so the result is a success holding null.
         */
        public static Resource success$default(Companion companion, Object data, int mask, Object
                marker) {
            if ((mask & 1) != 0) {
                data = null;
            }

            return companion.success(data);
        }

        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status2.SUCCESS, data, (String) null,
                    (NetworkResponseError) null, 8, (DefaultConstructorMarker) null);
        }

        /**
         * Bit 1 of mask replaces the message with the default text; without it the given message
         * is used, even when it is null.
         */
        public static Resource error$default(Companion companion, String message, int mask, Object
                marker) {
            if ((mask & 1) != 0) {
                message = "An unknown error occurred";
            }

            return companion.error(message);
        }

        public final <T> Resource<T> error(String message) {
            return new Resource<T>(Status2.ERROR, null, message,
                    (NetworkResponseError) null, 8, (DefaultConstructorMarker) null);
        }

        /**
         * Uses the plain constructor, so the parsed error is kept and the message stays null.
         */
        public final <T> Resource<T> errorWithBody(NetworkResponseError error) {
            return new Resource<T>(Status2.ERROR, null, null, error);
        }

        /**
         * A loading Resource carries no data, message or error.
         */
        public final <T> Resource<T> loading() {
            return new Resource<T>(Status2.LOADING, null, (String) null,
                    (NetworkResponseError) null, 8, (DefaultConstructorMarker) null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    // Static forms of the Companion factories, so Kotlin callers can write Resource.loading() and
    // use the companion's default message.
    public static <T> Resource<T> success(T data) {
        return Companion.success(data);
    }

    public static <T> Resource<T> success() {
        return Companion.success(null);
    }

    public static <T> Resource<T> error(String message) {
        return Companion.error(message);
    }

    public static <T> Resource<T> error() {
        return Companion.error("An unknown error occurred");
    }

    public static <T> Resource<T> errorWithBody(NetworkResponseError error) {
        return Companion.errorWithBody(error);
    }

    public static <T> Resource<T> errorWithBody() {
        return Companion.errorWithBody(null);
    }

    public static <T> Resource<T> loading() {
        return Companion.loading();
    }
}
