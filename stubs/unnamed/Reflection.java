// Stand-in for kotlin.jvm.internal.Reflection under the name unnamed.Reflection with its shrunk member
// (a = getOrCreateKotlinClass); hands on to the Kotlin stdlib.
package unnamed;

import kotlin.reflect.KClass;

public class Reflection {

    protected Reflection() {
    }

    /** a(class) = getOrCreateKotlinClass. */
    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** a(reference) = property1. */
    public static kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
