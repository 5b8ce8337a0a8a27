/*
 * Exposes the countries raw resource id under a nested holder class.
 */
package unnamed;

public final class ResourceIds {

    public static final class RawResourceIds {
        public static final int countries = R.raw.countries;
    }
}
