// Stand-in for androidx.core.content.res.ResourcesCompat.getDrawable under the renamed name
// unnamed.DrawableLoader; hands on to androidx core.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
