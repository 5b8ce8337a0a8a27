/*
 * Immutable pair of width and height, which setSizeDp reads as dp, with value equality and three
 * square presets reached through the static presets field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewSize {
    public static final ViewSizePresets presets = new ViewSizePresets(null);
    private final float height;
    private final float width;

    public static final class ViewSizePresets {
        private ViewSizePresets() {
        }

        public ViewSizePresets(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The small, medium and large presets are squares of 20, 60 and 90, and each call returns
         * a new instance.
         */
        public final ViewSize createSmall() {
            return new ViewSize(20.0f, 20.0f);
        }

        public final ViewSize createMedium() {
            return new ViewSize(60.0f, 60.0f);
        }

        public final ViewSize createLarge() {
            return new ViewSize(90.0f, 90.0f);
        }
    }

    public ViewSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewSize) {
                ViewSize viewSize = (ViewSize) obj;
                // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0 as different from
                // -0.0, which keeps equals consistent with the bit-based hashCode.
                return Float.compare(this.width, viewSize.width) == 0 && Float.compare(this.height, viewSize.height) == 0;
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the width's bits by 31 before adding the height's bits, so swapped dimensions
        // usually hash differently.
        return (Float.floatToIntBits(this.width) * 31) + Float.floatToIntBits(this.height);
    }

    public String toString() {
        return "ViewSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
