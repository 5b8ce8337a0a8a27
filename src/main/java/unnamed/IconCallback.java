/*
 * Picasso Target that turns a loaded bitmap into a map BitmapDescriptor and reports the outcome
 * through one of two callbacks supplied by MarkerIconLoader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import br.com.caldador.model.Exceptions.BitmapDownloadException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconCallback implements Target {
    final Function1 callback;
    final Function1 onError;

    IconCallback(Function1 onError, Function1 callback) {
        this.onError = onError;
        this.callback = callback;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        // The exception from Picasso is not passed on; onError receives a new
        // BitmapDownloadException instead.
        this.onError.invoke(new BitmapDownloadException("Error while transforming bitmap to BitmapDescriptor"));
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        // A null bitmap is reported as an error, the same way as a failed load.
        if (bitmap != null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            Function1 callbackFn = this.callback;
            Intrinsics.checkExpressionValueIsNotNull(icon, "icon");
            callbackFn.invoke(icon);
            return;
        }
        this.onError.invoke(new BitmapDownloadException("Error while transforming bitmap to BitmapDescriptor"));
    }

    /**
     * Placeholders are ignored, so nothing is shown while the image loads.
     */
    @Override
    public void onPrepareLoad(Drawable drawable) {
    }
}
