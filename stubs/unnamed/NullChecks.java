package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name NullChecks: checkParameter =
 * checkParameterIsNotNull, checkValue = checkExpressionValueIsNotNull, beside the members of unnamed.Intrinsics.
 */
public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String parameterName) {
        checkParameterIsNotNull(value, parameterName);
    }

    public static void checkValue(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }
}
