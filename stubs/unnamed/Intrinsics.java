package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name and the shrunk members (a, b) that the code
 * calls; each member hands on to Kotlin's own. The check that a value is not null before it is compared
 * (a with two values) keeps only the comparison.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void a() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void b(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, parameterName);
    }

    public static void throwNpe() {
        a();
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        b(propertyName);
    }

    public static void checkParameterIsNotNull(Object value, String parameterName) {
        b(value, parameterName);
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        b(value, parameterName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }
}
