/*
 * Holds four float insets in the order left, top, right, bottom, compared by value. The single
 * PaddingFactory instance in the static factory field hands out fixed presets, and each call
 * builds a new Padding.
 */
package unnamed;

public final class Padding {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    public static final PaddingFactory factory = new PaddingFactory();

    public final float getLeft() {
        return this.left;
    }

    public final float getTop() {
        return this.top;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public Padding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Padding) {
                Padding padding = (Padding)object;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches the floatToIntBits values that hashCode uses, so equal objects always
                // have equal hashes.
                if (Float.compare(this.left, padding.left) == 0 && Float.compare(this.top, padding.top) == 0 && Float.compare(this.right, padding.right) == 0 && Float.compare(this.bottom, padding.bottom) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the raw float bits with the usual factor of 31. zeroPadding hashes to 0 because
        // 0.0f has all bits clear.
        int leftBits = Float.floatToIntBits(this.left);
        int leftResult = leftBits * 31;
        int topBits = Float.floatToIntBits(this.top);
        int topResult = (leftResult + topBits) * 31;
        int rightBits = Float.floatToIntBits(this.right);
        int rightResult = (topResult + rightBits) * 31;
        int bottomBits = Float.floatToIntBits(this.bottom);
        return rightResult + bottomBits;
    }

    public String toString() {
        return "Padding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    public static final class PaddingFactory {
        /**
         * Private, so the instance in the static factory field is the one the code creates.
         */
        private PaddingFactory() {
        }

        public final Padding standardPadding() {
            // Because the constructor takes left, top, right, bottom, this preset is 16 on the
            // left and bottom and 8 on the top and right.
            return new Padding(16.0f, 8.0f, 8.0f, 16.0f);
        }

        public final Padding largePadding() {
            // The same as standardPadding except for a bottom of 64.
            return new Padding(16.0f, 8.0f, 8.0f, 64.0f);
        }

        public final Padding verticalPadding() {
            // Only top and bottom are non-zero, 16 each.
            return new Padding(0.0f, 16.0f, 0.0f, 16.0f);
        }

        public final Padding zeroPadding() {
            return new Padding(0.0f, 0.0f, 0.0f, 0.0f);
        }

    }

}
