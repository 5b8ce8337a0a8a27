/*
 * Static string helpers. One appends a query parameter to a URL while keeping its fragment, two
 * read hexadecimal text as an int, and one rewrites a date string from one pattern and time zone
 * into another. formatDate$default fills in the default arguments selected by a bit mask before
 * calling formatDate. rethrow lets formatDate pass checked exceptions on unwrapped.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {

    /**
     * Appends one query parameter to a URL, using "&" when the URL already contains a "?"
     * and keeping any "#" fragment at the end.
     */
    public static final String appendQueryParameter(String $this$appendingQueryParameters, String key, String value) {
        Intrinsics.checkParameterIsNotNull($this$appendingQueryParameters, "$this$appendingQueryParameters");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Example: "/p#top" with key k and value v splits into "/p" and "top". It gets "?" because
        // it has no "?" yet, and becomes "/p?k=v#top". By the same steps, "/p?x=1" becomes
        // "/p?x=1&k=v".
        final List<String> splittedByHash = StringsKt.split((CharSequence) $this$appendingQueryParameters, new String[]{"#"}, false, 0);
        final boolean hasParameters = StringsKt.contains((CharSequence) $this$appendingQueryParameters, "?", false);
        final String parametersDivider = hasParameters ? "&" : "?";

        final String startWithParam = CollectionsKt.first(splittedByHash);

        final String endingWithAddParam = startWithParam + parametersDivider + key + "=" + value;

        final String hashValue = splittedByHash.size() > 1 ? CollectionsKt.last(splittedByHash) : "";

        // A URL ending in a bare "#" splits into the path and an empty piece, so the result has no
        // "#".
        final String prefixOfHash = hashValue.length() > 0 ? "#" : "";
        return endingWithAddParam + prefixOfHash + hashValue;
    }

    public static final int parseHex(String hexValue) {
        Intrinsics.checkParameterIsNotNull(hexValue, "$this$hexValue");
        // Accepts an optional sign and letters in either case, so "ff" and "FF" both give 255.
        // Empty text, non-hex text, or text outside the int range such as "80000000" throws
        // NumberFormatException.
        return Integer.parseInt(hexValue, 16);
    }

    public static final int parseHexChar(char parseHex) {
        // Example: 'a' gives 10. A character outside 0-9, a-f and A-F throws
        // NumberFormatException.
        final String parse = String.valueOf(parseHex);
        return StringUtilsKt.parseHex(parse);
    }

    public static final String formatDate(String $this$toDateString, String dateFormatIn, String dateFormatOut, TimeZone
            timeZone) {
        try {
            Intrinsics.checkParameterIsNotNull($this$toDateString, "$this$toDateString");
            Intrinsics.checkParameterIsNotNull(dateFormatIn, "dateFormatIn");
            Intrinsics.checkParameterIsNotNull(dateFormatOut, "dateFormatOut");
            Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
            // Parsing uses the US locale, so any month or day names in the input must be English.
            // The time zone comes from the caller.
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormatIn, Locale.US);
            formatter.setTimeZone(timeZone);

            final Date date = formatter.parse($this$toDateString);
            // Output uses the device's default locale and time zone, so the same input can print
            // differently on two devices.
            formatter = new SimpleDateFormat(dateFormatOut, Locale.getDefault());
            formatter.setTimeZone(TimeZone.getDefault());

            final String formatted = formatter.format(date);
            Intrinsics.checkExpressionValueIsNotNull(formatted, "formatter.format(date)");
            return formatted;
        } catch (Throwable th) {
            // Any failure, such as a ParseException for text that does not match dateFormatIn,
            // leaves this method as the original throwable.
            throw rethrow(th);
        }
    }

    // The mask bits select which trailing arguments fall back to their defaults.
    public static /* synthetic */ String formatDate$default(String $this$toDateString, String dateFormatIn, String dateFormatOut, TimeZone timeZone, int mask, Object obj) {
        // Bit 1 restores the input pattern, bit 2 the output pattern and bit 4 the UTC zone. For
        // example, mask 5 keeps only the caller's dateFormatOut.
        if ((mask & 1) != 0) {
            // The quoted 'Z' matches a literal Z rather than an offset, so the time zone alone
            // decides how the input time is read.
            dateFormatIn = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        if ((mask & 2) != 0) {
            dateFormatOut = "dd MMM yyyy";
        }
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkExpressionValueIsNotNull(timeZone, "TimeZone.getTimeZone(\"UTC\")");
        }
        return StringUtilsKt.formatDate($this$toDateString, dateFormatIn, dateFormatOut, timeZone);
    }

    // Rethrows any throwable, including checked ones such as ParseException, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is unchecked and never fails, so the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(th); the method never returns.
        throw (T) thrown;
    }
}
