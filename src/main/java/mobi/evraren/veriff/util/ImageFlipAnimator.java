/*
 * Flips an ImageView around its Y axis in a repeating cycle that alternates two drawables. The
 * first half rotates from 0 to 90 degrees and swaps in the second drawable at the end. The second
 * half continues from 90 to 180 degrees. When the set ends, the view fades out, resets its
 * rotation, shows the first drawable, fades back in and starts the same set again.
 */
package mobi.evraren.veriff.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFlipAnimator {

    public static final AnimatorSet flipY180(final ImageView $this$flipY180, long duration, Drawable firstDrawable, Drawable secondDrawable) {
        Intrinsics.checkParameterIsNotNull($this$flipY180, "$this$flipY180");
        // The returned set has already been started, and it is the same object that each cycle
        // restarts.
        return runFlipAnimation($this$flipY180, "rotationY", duration, firstDrawable, secondDrawable);
    }

    private static final AnimatorSet runFlipAnimation(final ImageView imageView, String property, long duration, Drawable firstDrawable, Drawable secondDrawable) {
        // The view must already show a drawable, or the null check throws before anything
        // animates.
        final Drawable drawable = imageView.getDrawable();

        Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
        // The camera distance scales with the drawable's width to soften the perspective during
        // rotation; for example, a 100 px wide drawable gives 2000.
        imageView.setCameraDistance((float)drawable.getIntrinsicWidth() * 20.0F);

        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat((Object) imageView, property, new float[]{0.0F, 90.0F});
        // The image is swapped at 90 degrees, where the view is edge-on, so the change cannot be
        // seen.
        firstAnimator.addListener((Animator.AnimatorListener) (new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                imageView.setImageDrawable(secondDrawable);
            }
        }));

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat((Object) imageView, property, new float[]{90.0F, 180.0F});

        List<ObjectAnimator> animators = CollectionsKt.listOf(new ObjectAnimator[]{firstAnimator, secondAnimator});

        for (ObjectAnimator animator : animators) {
            // Each half gets half the duration: 1000 gives two 500 ms halves, and integer division
            // drops an odd millisecond.
            animator.setDuration(duration / 2L);
            animator.setRepeatCount(0);
        }

        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator((TimeInterpolator) (new LinearInterpolator()));
        // The second animator starts only after the first has ended.
        animatorSet.play((Animator)firstAnimator).before((Animator)secondAnimator);
        animatorSet.addListener((Animator.AnimatorListener) (new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The fade out and fade in take a fixed 500 ms each, so one cycle lasts the
                // duration plus about a second.
                imageView.animate()
                    .alpha(0.0F)
                    .setDuration(500L)
                    .setInterpolator((TimeInterpolator) (new LinearInterpolator()))
                    .withEndAction(new Runnable() {
                    @Override
                    public final void run() {
                        // The view stopped at 180 degrees, where the image appears mirrored, so it
                        // is reset while invisible.
                        imageView.setRotationY(0.0F);
                        imageView.setImageDrawable(firstDrawable);
                        imageView.animate()
                            .alpha(1.0F)
                            .setDuration(500L)
                            .setInterpolator((TimeInterpolator)(new LinearInterpolator()))
                            .withEndAction(new Runnable() {
                                @Override
                                public final void run() {
                                    animatorSet.start();
                                }
                            });
                    }
                });
            }
        }));

        animatorSet.start();
        return animatorSet;
    }

}
