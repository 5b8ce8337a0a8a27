// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.CaptureGuard (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; lets one capture run at a time; a token is held until its capture is done.
package com.veriff.sdk.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CaptureGuard {

    private static final AtomicInteger HELD = new AtomicInteger();

    private CaptureGuard() {
    }

    public static boolean isCapturing() {
        return HELD.get() > 0;
    }

    public static final class CaptureToken {
        private final AtomicBoolean released = new AtomicBoolean();

        private CaptureToken() {
        }

        public static CaptureToken acquire() {
            HELD.incrementAndGet();
            return new CaptureToken();
        }

        public void release() {
            if (released.compareAndSet(false, true)) {
                HELD.decrementAndGet();
            }
        }
    }
}
