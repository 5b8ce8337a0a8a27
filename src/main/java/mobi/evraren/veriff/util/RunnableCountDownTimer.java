package mobi.evraren.veriff.util;

import android.os.CountDownTimer;

/**
 * Countdown timer which runs a runnable when timer is finished.
 */
public class RunnableCountDownTimer extends CountDownTimer {
    private final Runnable finishAction;

    public RunnableCountDownTimer(long millisInFuture, Runnable finishAction) {
        // Using the whole duration as the tick interval keeps ticks to a minimum; onTick ignores
        // them anyway.
        super(millisInFuture, millisInFuture);
        this.finishAction = finishAction;
    }

    @Override public void onTick(long millisUntilFinished) {
        // Do nothing..
    }

    /**
     * finishAction must not be null, or finishing throws.
     */
    @Override public void onFinish() {
        finishAction.run();
    }
}
