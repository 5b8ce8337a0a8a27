/*
 * Sets a Picasso placeholder only when a resource id is given, and returns the same RequestCreator
 * so calls can be chained; a null id leaves the request's placeholder setting unchanged.
 */
package unnamed;

import com.squareup.picasso.RequestCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PicassoPlaceholderKt {
    public static final RequestCreator setOptionalPlaceholder(RequestCreator requestCreator, Integer placeholder) {
        Intrinsics.checkParameterIsNotNull(requestCreator, "$this$optionalPlaceholder");
        if (placeholder != null) {
            requestCreator.placeholder(placeholder.intValue());
        }
        return requestCreator;
    }
}
