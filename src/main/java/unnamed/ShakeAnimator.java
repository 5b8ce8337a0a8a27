/*
 * Plays a brief horizontal shake on a view and returns that view so calls can be chained.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeAnimator {
    public static final ShakeAnimator instance = new ShakeAnimator();

    private ShakeAnimator() {
    }

    public final View shake(View view, int duration) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Moves from 4 pixels left to 4 pixels right of the view's position, with no vertical
        // motion; REVERSE swings it back on each pass.
        TranslateAnimation animation = new TranslateAnimation(-4.0f, 4.0f, 0.0f, 0.0f);
        animation.setDuration(duration);
        // With 5 repeats the view makes 6 passes, lasting 6 × duration ms.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(5);
        view.startAnimation(animation);
        return view;
    }
}
