package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name NullChecks: checkParameter =
 * checkParameterIsNotNull, checkValue = checkExpressionValueIsNotNull, areEqual; each hands on to Kotlin's own.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, parameterName);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
