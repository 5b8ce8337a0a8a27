/*
 * Immutable width and height pair for marker icons, in dp as MarkerIconLoader converts them. Three
 * square presets are shared through the static getters and the Companion. equals and hashCode
 * agree by comparing both floats as Float.compare and floatToIntBits see them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarkerSize {
    public static final Companion Companion = new Companion(null);
    /**
     * The presets are squares of 55, 35 and 12 dp.
     */
    private static final MarkerSize LARGE = new MarkerSize(55.0F, 55.0F);
    private static final MarkerSize MEDIUM = new MarkerSize(35.0F, 35.0F);
    private static final MarkerSize SMALL = new MarkerSize(12.0F, 12.0F);
    private final float height;
    private final float width;

    public MarkerSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static final MarkerSize getLarge() {
        return LARGE;
    }

    public static final MarkerSize getSmall() {
        return SMALL;
    }

    public static final MarkerSize getMedium() {
        return MEDIUM;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MarkerSize) {
                MarkerSize other2 = (MarkerSize) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches floatToIntBits in hashCode, so equal sizes hash alike.
                if (Float.compare(this.width, other2.width) == 0 && Float.compare(this.height, other2.height) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as width bits * 31 + height bits, with int overflow wrapping around.
        return Float.floatToIntBits(this.width) * 31 + Float.floatToIntBits(this.height);
    }

    @Override
    public String toString() {
        return "MarkerSize(width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * Delegates to the static getters, so both access paths return the same shared instances.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MarkerSize getLarge() {
            return MarkerSize.getLarge();
        }

        public final MarkerSize getSmall() {
            return MarkerSize.getSmall();
        }

        public final MarkerSize getMedium() {
            return MarkerSize.getMedium();
        }
    }
}
