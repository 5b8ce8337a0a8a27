/*
 * A swipe-to-confirm control that turns the scroll offset of a horizontal track into progress.
 * Shortly after inflation the track is scrolled to its far end. While the user drags it back, a
 * scroll observer sends progress to the SwipeListener. On release, TouchListener reports
 * completion above 0.9 or animates the track back with scrollToEnd. onLayout sets the width that
 * the progress formula divides by, and child lookups go through a per-instance view cache.
 */
package br.com.caldador.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.caldador.R;

public final class SwipeButton extends ConstraintLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Null until setOnSwipeButtonListenerInterface runs; both notification paths check for null,
     * so events before then are dropped.
     */
    private SwipeListener swipeListener;
    private HashMap viewCache;
    /**
     * Field initialisers run before the constructor body, so this listener exists by the time
     * inflateLayout attaches it to the track.
     */
    private final TouchListener touchListener = new TouchListener(this);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final SwipeListener getSwipeListener(SwipeButton button) {
        return button.swipeListener;
    }

    public static final float getButtonScrollProgress(SwipeButton button) {
        return button.getScrollProgress();
    }

    public static final boolean isButtonPastThreshold(SwipeButton button) {
        return button.isPastThreshold();
    }

    private final float getScrollProgress() {
        HorizontalScrollView swipeScroll = (HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll);
        Intrinsics.checkExpressionValueIsNotNull(swipeScroll, "swipeScroll");
        float scrollX = (float) swipeScroll.getScrollX();
        View transparentContainer = _$_findCachedViewById(R.id.transparentContainer);
        Intrinsics.checkExpressionValueIsNotNull(transparentContainer, "transparentContainer");
        // Progress is 1 minus the offset over transparentContainer's width: with a 1000 px
        // container, offset 1000 gives 0 and offset 50 gives 0.95. A zero width gives an infinite
        // or NaN value instead of throwing.
        return 1.0f - (scrollX / ((float) transparentContainer.getWidth()));
    }

    private final boolean isPastThreshold() {
        // The test is strictly greater: with a 1000 px container, offset 100 gives 0.9 and does
        // not pass, while offset 99 gives 0.901 and does.
        return getScrollProgress() > 0.9f;
    }

    public SwipeButton(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflateLayout(context, null, -1);
    }

    public SwipeButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        inflateLayout(context, attributeSet, -1);
    }

    public SwipeButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        inflateLayout(context, attributeSet, i);
    }

    public final void scrollToEnd() {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll);
        HorizontalScrollView horizontalScrollView2 = (HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll);
        Intrinsics.checkExpressionValueIsNotNull(horizontalScrollView2, "this.swipeScroll");
        // Animates back to the resting offset, whose target is the scroll view's own width,
        // clamped by HorizontalScrollView to its largest offset; TouchListener calls this when a
        // release stays at or below the threshold.
        horizontalScrollView.smoothScrollTo(horizontalScrollView2.getWidth(), 0);
    }

    private final void inflateLayout(Context context, AttributeSet attributeSet, int i) {
        // Inflating with this view as parent adds the children to it, so this must come before
        // every cached lookup, which finds nothing until then.
        View.inflate(context, R.layout.swipe_button, this);
        ((HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll)).setOnTouchListener(touchListener);
        if (Build.VERSION.SDK_INT >= 21) {
            clipToOutline();
        }
    }

    private final void clipToOutline() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.wrapperConstraintLayout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "this.wrapperConstraintLayout");
        constraintLayout.setClipToOutline(true);
    }

    /**
     * Keeps one listener and replaces any earlier one; null is rejected by the check.
     */
    public final void setOnSwipeButtonListenerInterface(SwipeListener swipeListener) {
        Intrinsics.checkParameterIsNotNull(swipeListener, "swipeListener");
        this.swipeListener = swipeListener;
    }

    /**
     * Android calls this only when the button itself is inflated from XML, so a button built with
     * the one-argument constructor gets neither the progress observer nor the initial scroll.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll);
        Intrinsics.checkExpressionValueIsNotNull(horizontalScrollView, "this.swipeScroll");
        // The tree observer fires on any scroll in the view tree, so progress is recomputed and
        // sent on each such event.
        horizontalScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public final void onScrollChanged() {
                SwipeListener listener = SwipeButton.getSwipeListener(SwipeButton.this);
                if (listener != null) {
                    listener.onProgressChanged(SwipeButton.getButtonScrollProgress(SwipeButton.this));
                }
            }
        });
        // Moves the track to its starting position once the view has been laid out.
        ((HorizontalScrollView) _$_findCachedViewById(R.id.swipeScroll)).postDelayed(new Runnable() {
            @Override
            public final void run() {
                HorizontalScrollView scrollView = (HorizontalScrollView) SwipeButton.this._$_findCachedViewById(R.id.swipeScroll);
                HorizontalScrollView scrollView2 = (HorizontalScrollView) SwipeButton.this._$_findCachedViewById(R.id.swipeScroll);
                Intrinsics.checkExpressionValueIsNotNull(scrollView2, "this.swipeScroll");
                // Jumps without animation, 500 ms after inflation, to the same clamped target that
                // scrollToEnd animates to.
                scrollView.scrollTo(scrollView2.getWidth(), 0);
            }
        }, 500);
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Resizing runs only when this view's bounds changed, since the requestLayout below
        // triggers another layout pass.
        if (z) {
            int width = getWidth();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.swipeContainer);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "swipeContainer");
            // transparentContainer gets the button width minus swipeContainer's height: a 1080 px
            // button with a 160 px tall swipeContainer gives 920 px, the divisor getScrollProgress
            // uses.
            int intValue = width - linearLayout.getHeight();
            View transparentContainer = _$_findCachedViewById(R.id.transparentContainer);
            Intrinsics.checkExpressionValueIsNotNull(transparentContainer, "transparentContainer");
            ViewGroup.LayoutParams layoutParams = transparentContainer.getLayoutParams();
            layoutParams.width = intValue;
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(R.id.swipeContainer);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "swipeContainer");
            android.view.ViewGroup.LayoutParams layoutParams2 = linearLayout2.getLayoutParams();
            // Both params are edited in place and take effect only through the requestLayout that
            // follows.
            layoutParams2.width = width;
            ((LinearLayout) _$_findCachedViewById(R.id.swipeContainer)).requestLayout();
        }
    }

    /**
     * Looks each id up once with findViewById and reuses the stored view; a null result is stored
     * too but reads back as null, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
