package unnamed;

/** Stand-in for kotlin.text.StringsKt under its shrunk name ddu (a = equals with ignoreCase, indexOf$default; b = startsWith). */
public final class ddu {

    private ddu() {
    }

    public static boolean a(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static int a(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) == 0 ? startIndex : 0, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean b(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** split(text, delimiters, ignoreCase, limit) with Kotlin's default-argument mask. */
    public static java.util.List<String> b(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) == 0 ? limit : 0);
    }

    /** c = capitalize. */
    public static String c(String text) {
        return kotlin.text.StringsKt.capitalize(text);
    }
}
