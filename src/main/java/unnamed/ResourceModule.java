/*
 * Builds a new PermissionHelper from a Context, rejecting a null context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceModule {

    public final PermissionHelper provideResourceHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new PermissionHelper(context);
    }
}
