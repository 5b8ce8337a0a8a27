/*
 * Splits a raw response into header, command byte, length field, status byte, data and trailing
 * padding, kept for later reads. Parser.parse checks the overall size and the decoded length
 * before slicing. It returns null instead of a frame when either check fails.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ResponseFrame {
    private final byte[] data;
    private final byte status;
    private final byte[] padding;
    private final byte command;
    private final byte[] header;
    public static final Parser Companion = new Parser(null);
    private final byte[] lengthField;

    public ResponseFrame(byte[] header, byte command, byte[] lengthField, byte status, byte[] data, byte[] padding) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(lengthField, "length");
        Intrinsics.checkNotNullParameter(data, "response");
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.header = header;
        this.command = command;
        this.lengthField = lengthField;
        this.status = status;
        this.data = data;
        this.padding = padding;
    }

    public final byte getStatus() {
        return status;
    }

    public final byte[] getData() {
        return data;
    }

    public static final class Parser {
        private Parser() {
        }

        public final ResponseFrame parse(byte[] response) {
            Intrinsics.checkNotNullParameter(response, "response");
            // Only whole 16-byte blocks are accepted, so a 20-byte response returns null even
            // though it holds a full header.
            if (response.length % 16 != 0 || response.length < 6) {
                return null;
            }

            byte[] header = CollectionsKt.toByteArray(ArraysKt.slice(response, new IntRange(0, 1)));
            byte command = response[2];
            byte[] length = CollectionsKt.toByteArray(ArraysKt.slice(response, new IntRange(3, 4)));
            byte status = response[5];
            int dataLength = ByteArrayUtils.toInt(length);
            // This bound keeps both slices inside the array, and a negative decoded length is
            // rejected outright.
            if (dataLength < 0 || dataLength + 6 - 1 > response.length) {
                return null;
            }

            // Data runs from index 6 up to, but not including, dataLength + 5, so it holds
            // dataLength - 1 bytes. With a 16-byte response and a length of 3, data is indices 6–7
            // and padding is 8–15.
            byte[] data = CollectionsKt.toByteArray(ArraysKt.slice(response, RangesKt.until(6, dataLength + 6 - 1)));
            byte[] padding = CollectionsKt.toByteArray(ArraysKt.slice(response, RangesKt.until(dataLength + 6 - 1, response.length)));
            return new ResponseFrame(header, command, length, status, data, padding);
        }

        public Parser(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
