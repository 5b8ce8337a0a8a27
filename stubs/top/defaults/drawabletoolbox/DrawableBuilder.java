// Stand-in for top.defaults:drawabletoolbox's DrawableBuilder (not served): the members the project calls.
// It builds a real GradientDrawable, as the library does.
package top.defaults.drawabletoolbox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private float cornerRadius;
    private Integer solidColor;

    public DrawableBuilder rectangle() {
        this.shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        this.shape = GradientDrawable.OVAL;
        return this;
    }

    /** The radius of all four corners, in pixels. */
    public DrawableBuilder cornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);
        if (solidColor != null) {
            drawable.setColor(solidColor);
        }
        return drawable;
    }
}
