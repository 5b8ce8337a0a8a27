package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin.text.StringsKt under the name StringUtils: the members the code calls, each handing on to
 * Kotlin's own. The (mask, marker) pairs are Kotlin's default-argument calls: a bit set in mask takes that
 * argument's default.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** contains(text, other, ignoreCase) with Kotlin's default-argument mask. */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase) with Kotlin's default-argument mask. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    /** equals(first, second, ignoreCase), under Kotlin's own name. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    /** equals(first, second, ignoreCase). */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    /** replace(text, oldValue, newValue, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** lastChar = StringsKt.last. */
    public static char lastChar(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    /** a(text) = isBlank(text). */
    public static boolean a(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** indexOf(text, string, startIndex, ignoreCase) with Kotlin's default-argument mask. */
    public static int indexOf$default(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 4) == 0 ? startIndex : 0, (mask & 8) == 0 && ignoreCase);
    }

    /** contains(text, other, ignoreCase) with Kotlin's default-argument mask, under Kotlin's own name. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return a(text, other, ignoreCase, mask, marker);
    }
}
