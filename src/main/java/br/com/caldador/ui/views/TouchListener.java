package br.com.caldador.ui.views;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * This is attached to swipeScroll. It never blocks drags and only acts when the finger lifts.
 */
final class TouchListener implements View.OnTouchListener {
    final SwipeButton swipeButton;

    TouchListener(SwipeButton swipeButton) {
        this.swipeButton = swipeButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        // On release, either report a completed swipe or move the track back.
        switch (motionEvent.getAction()) {
            // At or below the 0.9 threshold the track animates back to the end.
            case MotionEvent.ACTION_UP:
                if (!SwipeButton.isButtonPastThreshold(this.swipeButton)) {
                    this.swipeButton.scrollToEnd();
                } else {
                    SwipeListener listener = SwipeButton.getSwipeListener(this.swipeButton);
                    if (listener != null) {
                        listener.onSwipeComplete();
                    }
                }
                // Returning true consumes the release. Other actions return false, so dragging
                // still scrolls.
                return true;
            default:
                return false;
        }
    }
}
