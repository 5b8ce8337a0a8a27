/*
 * Runs a Play services location update session as a small state machine in an atomic integer, with
 * dynamic proxies serving as the location and result callbacks. onConnected moves idle (0) to
 * requesting (1) and calls start, which moves to waiting (2) and requests location and settings
 * updates on the handler thread's looper. A successful result moves waiting to registered (3), and
 * a failed one moves it back to requesting. Once stopRequested is set, start moves registered to
 * done (4) and removes the updates. A successful removal then returns the state to requesting, and
 * a failed one to registered. onConnectionError forces -1.
 */
package com.dalsalio.TrustDefender.internal;

import android.location.Location;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

final class LocationCallbackHelper implements PlayServicesBridge.ConnectionListener {
    private final int stateDone = 4;
    private final int stateIdle = 0;
    private final int stateNone = -1;
    private final int stateRegistered = 3;
    private final int stateRequesting = 1;
    private final int stateWaiting = 2;
    final AtomicInteger state = new AtomicInteger(0);

    PlayServicesBridge.LocationSession locationSession;
    HandlerThread handlerThread = null;
    LocationSink locationSink;
    LocationManagerWrapper locationManager;
    /**
     * Volatile so a stop set on another thread is seen when start runs on a callback thread.
     */
    volatile boolean stopRequested = false;

    final class LocationChangeHandler implements InvocationHandler {
        private LocationChangeHandler() {
        }

        LocationChangeHandler(byte b) {
            this();
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onLocationChanged".equals(method.getName())) {
                if (args != null && args.length > 0) {
                    // Only the first argument is forwarded, cast to Location; other methods of the
                    // proxied interface go to handleObjectMethod.
                    LocationCallbackHelper.this.locationSink.onLocationChanged((Location) args[0]);
                }
                return null;
            }
            return PlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }

    final class ResultCallbackHandler implements InvocationHandler {
        final boolean requestingUpdates;

        ResultCallbackHandler(boolean requestingUpdates) {
            this.requestingUpdates = requestingUpdates;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onResult".equals(method.getName())) {
                if (args != null && args.length > 0) {
                    // Both requests issued by start share one handler of this kind, so two results
                    // arrive; after a success moves waiting to registered, the second result's
                    // compareAndSet fails and only start runs again.
                    if (PlayServicesBridge.isAttestSuccessful(args[0])) {
                        LocationCallbackHelper nh = LocationCallbackHelper.this;
                        if (this.requestingUpdates) {
                            if (nh.state.compareAndSet(2, 3)) {
                                nh.locationManager.onConnectionError();
                            }
                        } else {
                            nh.state.compareAndSet(4, 1);
                        }
                        // Calling start here lets a stop requested while the request was pending
                        // take effect as soon as registration is confirmed.
                        LocationCallbackHelper.this.start();
                    } else {
                        LocationCallbackHelper nh2 = LocationCallbackHelper.this;
                        if (this.requestingUpdates) {
                            nh2.state.compareAndSet(2, 1);
                        } else {
                            nh2.state.compareAndSet(4, 3);
                        }
                    }
                }
                return null;
            }
            return PlayServicesBridge.handleObjectMethod(this, method, args);
        }
    }

    // Removes the location updates when stopping, otherwise requests them on the handler thread.
    final void start() {
        if (this.stopRequested) {
            if (this.state.compareAndSet(3, 4)) {
                PlayServicesBridge.LocationSession locationSession = this.locationSession;
                ResultCallbackHandler resultCallbackProxy = new ResultCallbackHandler(false);
                PlayServicesBridge.GoogleApiHandles googleApiHandles = PlayServicesBridge.apis;
                if (googleApiHandles != null) {
                    // If apis or the remover result is null, state stays at 4 and no transition in
                    // this class moves it on.
                    Object remover = ReflectionHelper.invokeMethod(ReflectionHelper.getFieldValue(googleApiHandles.fusedLocationApiField), googleApiHandles.removeLocationUpdatesMethod, locationSession.apiClient, locationSession.connectionProxy);
                    if (remover != null) {
                        Object resultCallback = ReflectionHelper.newProxyInstance(googleApiHandles.resultCallbackClass.getClassLoader(), new Class[]{googleApiHandles.resultCallbackClass}, resultCallbackProxy);
                        ReflectionHelper.invokeMethod(remover, googleApiHandles.setResultCallbackMethod, resultCallback);
                    }
                }
            }
            return;
        }
        // Requires handlerThread and locationSession to be set before the first onConnected.
        if (this.state.compareAndSet(1, 2)) {
            PlayServicesBridge.LocationSession locationSession = this.locationSession;
            ResultCallbackHandler resultCallbackProxy = new ResultCallbackHandler(true);
            Looper looper = this.handlerThread.getLooper();
            locationSession.requestLocationUpdates(locationSession.locationRequest, locationSession.connectionProxy, resultCallbackProxy, looper);
            locationSession.requestLocationUpdates(locationSession.settingsRequest, locationSession.resultProxy, resultCallbackProxy, looper);
        }
    }

    @Override
    public final void onConnected() {
        // Only the idle-to-requesting change starts the flow, so a repeated onConnected has no
        // effect.
        if (this.state.compareAndSet(0, 1)) {
            start();
        }
    }

    @Override
    public final void onConnectionError() {
        // No compareAndSet in this class starts from -1, so after this the session never advances.
        this.state.set(-1);
    }
}
