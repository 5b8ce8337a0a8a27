/*
 * A relative layout that fills its area with a colour resource and then erases a rounded
 * rectangle, corner radius 32, spanning the whole canvas, so only the four corners outside the
 * rounded edge keep the colour. The children are drawn afterwards, on top.
 */
package mobi.evraren.veriff.layouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

public class CutoutLayout extends RelativeLayout {

    /**
     * A colour resource id, not a colour value; it is resolved through ContextCompat on every
     * draw.
     */
    private final int backgroundColorRes;

    public CutoutLayout(Context context, int color) {
        super(context);
        backgroundColorRes = color;
        // A hardware layer makes the CLEAR paint below erase to transparency within this view's
        // own layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    // fills the background colour and clears a rounded rectangle over the whole view
    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), backgroundColorRes));
        Paint paint = new Paint();
        paint.setColor(0x00FFFFFF);
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Because the rectangle covers the full canvas, everything except the corner areas is
        // cleared.
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, 32, 32, paint);
        // Children are drawn after the clear, so they are never erased by it.
        super.dispatchDraw(canvas);
    }
}
