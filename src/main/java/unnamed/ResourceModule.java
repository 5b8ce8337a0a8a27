package unnamed;

import android.content.Context;

public final class ResourceModule {

    /**
     * Returns a new PermissionHelper on every call, bound to the given context.
     */
    public final PermissionHelper provideResourceHelper(Context context) {
        Intrinsics.b(context, "context");
        return new PermissionHelper(context);
    }
}
