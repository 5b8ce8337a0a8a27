/*
 * Reads the Google Play services advertising id by binding to its identifier service and making a
 * raw binder call. bindAdvertisingService starts the bind with the shared connection. When the
 * service connects, the connection stores its binder and releases a one-shot latch, and
 * getAdvertisingId waits on that latch up to its timeout before reading. Binding must come first,
 * or getAdvertisingId just waits out the timeout and returns null.
 */
package com.dalsalio.TrustDefender.internal;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdClient implements AdvertisingIdFetcher.IdProvider {
    private static final String TAG = Log2.tag(AdvertisingIdClient.class);
    private final AdvertisingIdConnection connection;
    /**
     * Counted down at most once, so after the first connection every later wait returns at once,
     * even if a disconnect has since cleared the binder; that case yields null.
     */
    private final CountDownLatch connectedLatch;

    public AdvertisingIdClient() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        this.connectedLatch = countDownLatch;
        this.connection = new AdvertisingIdConnection(countDownLatch);
    }

    private static final class AdvertisingIdConnection implements ServiceConnection {
        /**
         * Volatile because it is written on the connection callback thread and read by whichever
         * thread calls getAdvertisingId.
         */
        volatile IBinder binder = null;
        private final CountDownLatch latch;

        AdvertisingIdConnection(CountDownLatch connectedLatch) {
            this.latch = connectedLatch;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // A null binder leaves the latch closed, so a waiting caller simply times out.
            if (service != null) {
                this.binder = service;
                this.latch.countDown();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            this.binder = null;
        }

        // Reads the advertising id through a raw binder transaction.
        static String readAdvertisingId(IBinder service) {
            Parcel parcel = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            String advertisingId = null;
            try {
                parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                service.transact(1, parcel, parcel2, 0);
                // Rethrows any exception the service reported; it is swallowed below and the
                // method returns null.
                parcel2.readException();
                advertisingId = parcel2.readString();
            } catch (Exception e) {
                String str = AdvertisingIdClient.TAG;
            } finally {
                parcel2.recycle();
                parcel.recycle();
            }
            return advertisingId;
        }
    }

    @Override
    public final String getAdvertisingId(int timeout) {
        try {
            // The timeout is in milliseconds; a zero timeout returns null at once unless the
            // service has already connected.
            if (this.connectedLatch.await((long) timeout, TimeUnit.MILLISECONDS)) {
                IBinder binder = this.connection.binder;
                if (binder != null) {
                    return AdvertisingIdConnection.readAdvertisingId(binder);
                }
                return null;
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        } catch (Exception e2) {
            Log2.log(TAG, e2.toString());
        }
        return null;
    }

    @Override
    public final boolean bindAdvertisingService(Requests.ContextHolder contextHolder) {
        Intent adServiceIntent = new Intent("com.google.android.gms.ads.identifier.service.START");
        adServiceIntent.setPackage("com.google.android.gms");
        // A false result means no connection callback will come, so the latch never opens.
        return contextHolder.context.bindService(adServiceIntent, this.connection, 1);
    }
}
