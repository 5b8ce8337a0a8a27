/*
 * Stores and reads a Parcelable in a Bundle under its class's canonical name, so a bundle holds at
 * most one value per class and a later put of the same class overwrites the earlier one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class BundleParcelableKt {
    public static final <T extends Parcelable> Bundle putParcelableByName(Bundle bundle, T parcelable) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$putParcelable");
        Intrinsics.checkParameterIsNotNull(parcelable, "parcelable");
        bundle.putParcelable(parcelable.getClass().getCanonicalName(), parcelable);
        return bundle;
    }

    /**
     * The lookup uses the requested class's name, not the stored object's runtime class, so a
     * value put as a subclass is not found through its superclass.
     */
    public static final <T extends Parcelable> T getParcelableByName(Bundle bundle, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$getParcelable");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        return bundle.getParcelable(clazz.getCanonicalName());
    }
}
