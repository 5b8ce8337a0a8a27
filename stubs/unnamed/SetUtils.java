package unnamed;

import java.util.Set;

/** Stand-in for kotlin.collections.SetsKt under the name SetUtils: the members the code calls, handing on to Kotlin's own. */
public final class SetUtils {

    private SetUtils() {
    }

    public static <T> Set<T> emptySet() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
