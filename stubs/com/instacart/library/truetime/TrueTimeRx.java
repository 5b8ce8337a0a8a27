// Stand-in for Instacart TrueTimeRx (com.github.instacart.truetime-android rx, not served): the members the
// project calls. initializeNtp asks every address of the pool, keeps the answer with the median clock
// offset and caches it; initializeRx gives the resulting true time.
package com.instacart.library.truetime;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class TrueTimeRx extends TrueTime {
    private int retryCount = 50;

    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public static boolean isInitialized() {
        return TrueTime.isInitialized();
    }

    @Override
    public TrueTimeRx withRootDelayMax(float rootDelayMax) {
        super.withRootDelayMax(rootDelayMax);
        return this;
    }

    @Override
    public TrueTimeRx withConnectionTimeout(int timeoutInMillis) {
        super.withConnectionTimeout(timeoutInMillis);
        return this;
    }

    public TrueTimeRx withRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Initialises from the pool and emits the true time. */
    public Single<Date> initializeRx(String ntpPoolAddress) {
        return initializeNtp(ntpPoolAddress).map(response -> now()).firstOrError();
    }

    /** Initialises from the pool and emits the chosen SNTP response (see TrueTime.requestTime). */
    public Flowable<long[]> initializeNtp(String ntpPoolAddress) {
        return Flowable.fromCallable(() -> {
            InetAddress[] addresses = InetAddress.getAllByName(ntpPoolAddress);
            List<long[]> responses = new ArrayList<>();
            Exception last = null;
            for (InetAddress address : addresses) {
                try {
                    responses.add(requestTime(address));
                } catch (Exception e) {
                    last = e;
                }
            }
            if (responses.isEmpty()) {
                throw last != null ? last : new java.io.IOException("No NTP server answered for " + ntpPoolAddress);
            }
            Collections.sort(responses, new Comparator<long[]>() {
                @Override
                public int compare(long[] a, long[] b) {
                    return Long.compare(clockOffset(a), clockOffset(b));
                }
            });
            long[] median = responses.get(responses.size() / 2);
            cacheTrueTimeInfo(median);
            return median;
        }).retry(retryCount);
    }
}
