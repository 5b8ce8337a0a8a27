package unnamed;

/**
 * Stand-in for kotlin.text.StringsKt as the code calls it from package unnamed without import: Kotlin's
 * default-argument forms (mask, marker), each handing on to Kotlin's own. A bit set in mask takes that
 * argument's default.
 */
public final class StringsKt {

    private StringsKt() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf(text, other, startIndex, ignoreCase) with Kotlin's default-argument mask. */
    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    /** a(text, oldValue, newValue, ignoreCase, mask, marker) = replace with Kotlin's default-argument mask. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** e(text) = first(text): the first character. */
    public static char e(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}
