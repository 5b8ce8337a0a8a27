package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.adapters.ImageViewBindingAdapter;

/**
 * Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter under the name ImageBindingAdapter: the
 * generated bindings' android:src setter, handed on to the served adapter.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(view, drawable);
    }
}
