/*
 * Applies dp-based sizes and padding to views through DimensionConverter, and renders a view into
 * a bitmap. The size and padding helpers convert each dp value to pixels with the view's own
 * resources before assigning it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void setSizeDp(View view, ViewSize viewSize) {
        Intrinsics.checkParameterIsNotNull(view, "$this$size");
        Intrinsics.checkParameterIsNotNull(viewSize, "value");
        // The view must already have layout params, such as those set when it is added to a
        // parent; both dimensions are written into that same object.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        DimensionConverter dimensionConverter = DimensionConverter.INSTANCE;
        float width = viewSize.getWidth();
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        layoutParams.width = dimensionConverter.dpToPx(width, resources);
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        DimensionConverter dimensionConverter2 = DimensionConverter.INSTANCE;
        float height = viewSize.getHeight();
        Resources resources2 = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        layoutParams2.height = dimensionConverter2.dpToPx(height, resources2);
        // Changing layout param fields does not trigger a relayout by itself, so this request is
        // needed for the new size to show.
        view.requestLayout();
    }

    public static final void setPaddingDp(View view, Padding padding) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setPadding");
        Intrinsics.checkParameterIsNotNull(padding, "padding");
        DimensionConverter dimensionConverter = DimensionConverter.INSTANCE;
        float left = padding.getLeft();
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        int leftPx = dimensionConverter.dpToPx(left, resources);
        float top = padding.getTop();
        Resources resources2 = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources2, "resources");
        int topPx = dimensionConverter.dpToPx(top, resources2);
        float right = padding.getRight();
        Resources resources3 = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources3, "resources");
        int rightPx = dimensionConverter.dpToPx(right, resources3);
        float bottom = padding.getBottom();
        Resources resources4 = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources4, "resources");
        // All four sides are converted before the single setPadding call, which replaces any
        // earlier padding.
        view.setPadding(leftPx, topPx, rightPx, dimensionConverter.dpToPx(bottom, resources4));
    }

    public static /* synthetic */ Bitmap toBitmap$default(View view, Padding padding, int mask, Object unused) {
        // Bit 1 of the mask marks padding as omitted, which defaults it to zero on every side.
        if ((mask & 1) != 0) {
            padding = Padding.factory.zeroPadding();
        }
        return toBitmap(view, padding);
    }

    public static final Bitmap toBitmap(View view, Padding padding) {
        Intrinsics.checkParameterIsNotNull(view, "$this$asBitmap");
        Intrinsics.checkParameterIsNotNull(padding, "padding");
        // A view that has never been laid out reports height 0, so it is measured and laid out at
        // the origin first to give it a size.
        if (view.getHeight() == 0) {
            view.measure(-2, -2);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Padding values are subtracted as raw numbers from the measured pixel size and the result
        // is truncated to int. For example, 100 by 50 with 10 left, 10 right, 5 top and 5 bottom
        // gives an 80 by 40 bitmap. Bitmap.createBitmap throws if either side ends up 0 or less.
        Bitmap createBitmap = Bitmap.createBitmap((int) (((float) view.getMeasuredWidth()) - padding.getLeft() - padding.getRight()), (int) (((float) view.getMeasuredHeight()) - padding.getTop() - padding.getBottom()), Bitmap.Config.ARGB_8888);
        // The view draws from the canvas origin, so with padding its right and bottom edges fall
        // outside the bitmap.
        view.draw(new Canvas(createBitmap));
        Intrinsics.checkExpressionValueIsNotNull(createBitmap, "bitmap");
        return createBitmap;
    }
}
