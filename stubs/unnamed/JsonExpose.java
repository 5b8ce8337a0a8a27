package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for com.google.gson.annotations.Expose under the name JsonExpose. Gson reads only its own
 * annotation, and only when built with excludeFieldsWithoutExposeAnnotation(), which the app's Gson
 * (GsonFactory) is not: a field is (de)serialized with or without it, as with Expose there.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonExpose {

    boolean serialize() default true;

    boolean deserialize() default true;
}
