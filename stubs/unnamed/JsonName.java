package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for com.google.gson.annotations.SerializedName under the name JsonName (value or name = the JSON
 * name). Gson reads only its own annotation: its default naming takes the field's name, which is the JSON name
 * wherever the two agree; where they differ, the field carries SerializedName itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonName {

    String value() default "";

    String name() default "";

    String[] alternate() default {};
}
