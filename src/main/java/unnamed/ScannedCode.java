/*
 * Value object that pairs a code string with a flag for whether it was typed by hand rather than
 * scanned. Companion.parse builds one from two optional inputs, and getLastSegment returns the
 * text after the final slash. equals, hashCode and toString cover both fields, so the same text
 * scanned and typed is unequal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScannedCode implements FeedItem {
    private final boolean manuallyTyped;
    private final String raw;
    public static final ScannedCode.Companion Companion = new ScannedCode.Companion(null);

    /**
     * A null raw fails the parameter check with an exception, so raw is non-null in every
     * instance.
     */
    public ScannedCode(String raw, boolean manuallyTyped) {
        Intrinsics.checkParameterIsNotNull(raw, "raw");
        this.raw = raw;
        this.manuallyTyped = manuallyTyped;
    }

    public final String getRaw() {
        return this.raw;
    }

    public final boolean isManuallyTyped() {
        return this.manuallyTyped;
    }

    public final String getLastSegment() {
        // Splits on every "/" and takes the last piece. For example, "abc/123" gives "123", "abc/"
        // gives an empty string, and text with no slash is returned whole.
        String lastSegment = CollectionsKt.last(StringsKt.split(this.raw, new String[] { "/" }, false, 0));
        if (lastSegment == null) {
            lastSegment = "";
        }
        return lastSegment;
    }

    @Override
    public boolean equals( Object other ) {
        if (this != other) {
            if (other instanceof ScannedCode) {
                final ScannedCode otherScannedCode = (ScannedCode) other;
                if (Intrinsics.areEqual(this.raw, otherScannedCode.raw) && this.manuallyTyped == otherScannedCode.manuallyTyped) return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        final String rawField = this.raw;

        // For raw with hash h, a typed code hashes to 31h + 1 and a scanned code to 31h.
        int rawFieldHash = ( rawField != null ? rawField.hashCode() : 0 ) * 31;
        int isManuallyTyped = manuallyTyped ? 1 : 0;

        return rawFieldHash + isManuallyTyped;
    }

    public String toString() {
        return "ScannedCode(raw=" + this.raw + ", manuallyTyped=" + this.manuallyTyped + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field passes null through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Prefers the scanned value; falls back to the manually typed text.
        public final ScannedCode parse( String raw, String manuallyTyped ) {
            // A non-null raw wins even when it is empty. When raw is null, a null manual input
            // becomes an empty code marked as typed, so parse(null, null) gives ScannedCode(raw=,
            // manuallyTyped=true).
            ScannedCode fromFactory = null;
            if (raw != null) {
                fromFactory = ScannedCode.Companion.fromRaw(raw);
                if (fromFactory != null) {
                    return fromFactory;
                }
            }
            return this.fromManual(manuallyTyped != null ? manuallyTyped : "");
        }

        private final ScannedCode fromRaw( String raw ) {
            return new ScannedCode(raw, false);
        }

        private final ScannedCode fromManual( String manual ) {
            return new ScannedCode(manual, true);
        }
    }
}
