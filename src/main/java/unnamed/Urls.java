/*
 * Holds one nullable string field named empty, which has no @SerializedName and no getter. equals
 * and hashCode use only that field, so every instance with it null is equal to the others and
 * hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Urls {

    private String empty;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Urls) {
                Urls urls = (Urls) obj;
                if (Intrinsics.areEqual(this.empty, urls.empty)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String empty = this.empty;
        return empty != null ? empty.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Urls(empty=" + this.empty + ")";
    }
}
