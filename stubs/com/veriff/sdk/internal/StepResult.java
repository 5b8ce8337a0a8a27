// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.StepResult (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; the outcome of one camera step.
package com.veriff.sdk.internal;

public abstract class StepResult {

    private StepResult() {
    }

    public static final class Next extends StepResult {
        public static final Next INSTANCE = new Next();

        private Next() {
        }
    }

    public static final class ExitConfirmed extends StepResult {
        public static final ExitConfirmed INSTANCE = new ExitConfirmed();

        private ExitConfirmed() {
        }
    }

    public static final class Error extends StepResult {
        private final int errorCode;

        public Error(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    public static final class Retake extends StepResult {
        private final boolean retake;

        public Retake(boolean retake) {
            this.retake = retake;
        }

        public boolean isRetake() {
            return retake;
        }
    }
}
