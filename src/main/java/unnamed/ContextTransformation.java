package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picasso transformation for the pictures of ImageWithTitleAndSubtitleComponent: crops the loaded
 * image to a centred circle, the shape of a user's picture. The context is kept for the key only.
 */
public final class ContextTransformation implements Transformation {
    private final Context context;

    public ContextTransformation(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        if (squared != source) {
            source.recycle();
        }
        Bitmap result = Bitmap.createBitmap(size, size, squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle(" + context.getPackageName() + ")";
    }
}
