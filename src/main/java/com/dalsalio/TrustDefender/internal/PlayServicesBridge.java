/*
 * Reaches the Google Play services location, SafetyNet attestation and advertising-id APIs purely
 * through reflection, so the code can load and run when those libraries are absent. A single
 * GoogleApiHandles is built once into the static apis field; it resolves every class, field and
 * method up front and either succeeds completely or leaves apis null. Each entry point checks apis
 * and returns null, false or nothing when it is missing. connectGoogleClient builds and connects
 * an API client, using dynamic proxies backed by ConnectionProxy for the connection callback
 * interfaces. createLocationSession and attestSafetyNet both start from such a client, while
 * getAdvertisingId caches the first id it reads in a static field.
 */
package com.dalsalio.TrustDefender.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * All members are static or nested, so callers use the class only as a namespace over the shared
 * apis handles.
 */
class PlayServicesBridge {

    /**
     * Callback target for ConnectionProxy; suspended and failed connections both arrive as
     * onConnectionError, so a listener cannot tell the two apart.
     */
    interface ConnectionListener {
        void onConnected();
        void onConnectionError();
    }

    /**
     * Shared cache for getAdvertisingId; it stays null until a lookup returns an id, after which
     * every call returns it without touching Play services again.
     */
    private static String advertisingId = null;

    private static final String logTag = Log2.tagFor(PlayServicesBridge.class);

    /**
     * One handler instance backs two proxies in connectGoogleClient, one for the connection
     * callbacks interface and one for the connection-failed interface, so it dispatches on the
     * called method's name rather than on the interface.
     */
    private final static class ConnectionProxy implements InvocationHandler {

        final ConnectionListener listener;

        /**
         * The LocationCallbackHelper argument is stored as a ConnectionListener, so that type must
         * implement the interface; null is allowed (attestSafetyNet passes null), and every branch
         * checks the listener before calling it.
         */
        ConnectionProxy(LocationCallbackHelper locationCallbackHelper) {
            listener = locationCallbackHelper;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onConnected".equals(method.getName())) {
                if (listener != null) {
                    listener.onConnected();
                }
                return null;
            } else if ("onConnectionSuspended".equals(method.getName())) {
                // The first argument, an error code or result object, is logged only when the
                // proxy call actually carried one.
                if (args != null && args.length > 0) {
                    Log2.warning(logTag, "Connection to the Google Service is suspended, the error code is " + args[0]);
                }
                if (listener != null) {
                    listener.onConnectionError();
                }
                return null;
            } else if ("onConnectionFailed".equals(method.getName())) {
                if (args != null && args.length > 0) {
                    Log2.warning(logTag, "Connection to the Google Service is failed. The error code is " + args[0]);
                }
                if (listener != null) {
                    listener.onConnectionError();
                }
                return null;
            } else {
                // Any other method, including toString, hashCode and equals invoked on the proxy
                // itself, is answered by the shared Object-method helper.
                return handleObjectMethod(this, method, args);
            }
        }
    }

    /**
     * Supplies Object-method answers for proxies, returning Serializable because String, Integer
     * and Boolean all fit it. toString yields the method name, so it always returns "toString".
     * hashCode is the handler's own hash. With one argument, equals is true only when the other
     * object is also a proxy whose handler is this same handler instance. Any method name not
     * matched here returns null, which suits void callbacks.
     */
    final static Serializable handleObjectMethod(InvocationHandler invocationHandler, Method method, Object[] args) {
        if ("toString".equals(method.getName())) {
            return method.getName();
        } else if ("hashCode".equals(method.getName())) {
            return invocationHandler.hashCode();
        } else if ("equals".equals(method.getName())) {
            if (args != null && args.length == 1) {
                return args[0] != null && Proxy.isProxyClass(args[0].getClass()) && Proxy.getInvocationHandler(args[0]) == invocationHandler;
            }
            return args == null || args.length != 2 || args[0].equals(args[1]);
        } else {
            return null;
        }
    }

    /**
     * Bundles what createLocationSession produces: a connected-or-connecting API client, two
     * location requests (the caller's priority and a no-power one) and two listener proxies,
     * stored in connectionProxy and resultProxy respectively.
     */
    final static class LocationSession {

        final Object apiClient;
        final Object locationRequest;
        final Object settingsRequest;

        final Object connectionProxy;
        final Object resultProxy;

        /**
         * The caller passes the request and listener proxy explicitly, so either pair held by the
         * session can be registered. The call goes to requestLocationUpdates(client, request,
         * listener, looper) on the static FusedLocationApi value. When a PendingResult comes back,
         * a ResultCallback proxy driven by proxyHandler is attached to it; otherwise no result
         * callback is installed.
         */
        final void requestLocationUpdates(Object googleLocationRequest, Object googleLocationProxy, LocationCallbackHelper.ResultCallbackHandler proxyHandler, Looper mainLooper) {

            final GoogleApiHandles g = apis;

            // Without resolved handles nothing is registered and the method returns silently.
            if (g != null) {
                final Object pendingResult = ReflectionUtil.invokeMethod(ReflectionUtil.getFieldValue(g.fusedLocationApiField), g.requestLocationUpdatesMethod, apiClient, googleLocationRequest, googleLocationProxy, mainLooper);
                if (pendingResult != null) {
                    final Object resultCallback = ReflectionUtil.newProxyInstance(g.resultCallbackClass.getClassLoader(), new Class[]{g.resultCallbackClass}, proxyHandler);
                    ReflectionUtil.invokeMethod(pendingResult, g.setResultCallbackMethod, resultCallback);
                }
            }
        }

        LocationSession(Object apiClient, Object locationRequest, Object settingsRequest, Object cProxy, Object rProxy) {
            this.apiClient = apiClient;
            this.locationRequest = locationRequest;
            this.settingsRequest = settingsRequest;
            this.connectionProxy = cProxy;
            this.resultProxy = rProxy;
        }

    }

    /**
     * Holds every reflective handle the bridge uses. The constructor throws on the first group
     * that has a missing lookup, so an instance only exists with all required fields non-null; the
     * one exception is the availability-check pair, as handled below.
     */
    static final class GoogleApiHandles {

        final Class<?> playUtilsClass;
        final Class<?> availabilityClass;
        final Class<?> apiBuilderClass;
        final Class<?> connectionCallbacksClass;
        final Class<?> connectionFailedClass;
        final Class<?> googleApiClientClass;
        final Class<?> locationServicesClass;
        final Class<?> googleApiClass;
        final Class<?> locationRequestClass;
        final Class<?> locationListenerClass;
        final Class<?> pendingResultClass;
        final Class<?> statusClass;
        final Class<?> resultCallbackClass;
        final Class<?> safetyNetClass;
        final Class<?> attestResultClass;
        final Field safetyNetApiField;
        final Field safetyNetApiAccessor;
        final Field locationApiField;
        final Field fusedLocationApiField;
        final Field priorityNoPowerField;
        final Field priorityLowPowerField;
        final Field priorityHighAccuracyField;
        final Field priorityBalancedPowerField;
        final Method buildMethod;
        final Method connectMethod;
        final Method disconnectMethod;
        final Method addApiMethod;
        final Method setHandlerMethod;
        final Method setPriorityMethod;
        final Method setIntervalMethod;
        final Method setFastestIntervalMethod;
        final Method addConnectionCallbacksMethod;
        final Method addOnConnectionFailedListenerMethod;
        final Method setResultCallbackMethod;
        final Method isSuccessMethod;
        final Method isGooglePlayServicesAvailableMethod;
        final Method getInstanceMethod;
        final Method requestLocationUpdatesMethod;
        final Method removeLocationUpdatesMethod;
        final Method getLastLocationMethod;
        final Method attestMethod;
        final Method getStatusMethod;
        final Method getJwsResultMethod;
        final Object priorityNoPowerValue;
        final Object priorityHighAccuracyValue;
        final Object priorityBalancedValue;

        GoogleApiHandles() throws Exception {

            // Each lookup yields null for a class that cannot be found, and the combined check
            // below turns any null into a failure.
            final Class<?> gosuClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_PLAY_UTILS);
            final Class<?> gacClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_AVAILABILITY);
            final Class<?> gabClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_API_BUILDER);
            final Class<?> iccClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_CONNECTION_CALL_BACK);
            final Class<?> icfClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_FAILED_CALL_BACK);
            final Class<?> gLSClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_LOCATION_SERVICES);
            final Class<?> gAPIClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_API);
            final Class<?> gACClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_API_CLIENT);
            final Class<?> lRClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_LOCATION_REQUEST);
            final Class<?> lLClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_LOCATION_LISTENER);
            final Class<?> pResClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_PENDING_RESULT);
            final Class<?> sClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_STATUS);
            final Class<?> rcccClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_RESULT_CALL_BACK);
            final Class<?> safetyNetClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_SAFETY_NET);
            final Class<?> safetyNetApiClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_SAFETY_NET_API);
            final Class<?> safetyNetAttestResultClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_SAFETY_NET_ATTEST_RESULT);

            // If either Google Play unit class is available, this is OK
            if ((gosuClass == null && gacClass == null) || gabClass == null || iccClass == null || icfClass == null || gLSClass == null || gAPIClass == null || gACClass == null || lRClass == null || lLClass == null || pResClass == null || sClass == null || rcccClass == null || safetyNetClass == null || safetyNetApiClass == null || safetyNetAttestResultClass == null) {
                // The exception message is never read; getGoogleApiHandle only uses the throw to
                // decide that apis stays null.
                throw new Exception("");
            }

            playUtilsClass = gosuClass;
            availabilityClass = gacClass;
            apiBuilderClass = gabClass;
            connectionCallbacksClass = iccClass;
            connectionFailedClass = icfClass;
            locationServicesClass = gLSClass;
            googleApiClass = gAPIClass;
            googleApiClientClass = gACClass;
            locationRequestClass = lRClass;
            locationListenerClass = lLClass;
            pendingResultClass = pResClass;
            statusClass = sClass;
            resultCallbackClass = rcccClass;
            this.safetyNetClass = safetyNetClass;
            attestResultClass = safetyNetAttestResultClass;

            // The API fields hold the static Api values passed to addApi. The SafetyNetApi and
            // FusedLocationApi fields hold the objects whose declared types are used below to find
            // attest and the location methods.
            final Field safetyNetApiField = ReflectionUtil.findField(safetyNetClass, "API");
            final Field safetyNetApiAccessor = ReflectionUtil.findField(safetyNetClass, "SafetyNetApi");
            final Field locationApiField = ReflectionUtil.findField(locationServicesClass, "API");
            final Field fusedLocationApiField = ReflectionUtil.findField(locationServicesClass, "FusedLocationApi");
            final Field priorityNoPowerField = ReflectionUtil.findField(locationRequestClass, "PRIORITY_NO_POWER");
            final Field priorityLowPowerField = ReflectionUtil.findField(locationRequestClass, "PRIORITY_LOW_POWER");
            final Field priorityHighAccuracyField = ReflectionUtil.findField(locationRequestClass, "PRIORITY_HIGH_ACCURACY");
            final Field priorityBalancedPowerField = ReflectionUtil.findField(locationRequestClass, "PRIORITY_BALANCED_POWER_ACCURACY");

            if (locationApiField == null || fusedLocationApiField == null || priorityNoPowerField == null || priorityLowPowerField == null || priorityHighAccuracyField == null || priorityBalancedPowerField == null || safetyNetApiField == null || safetyNetApiAccessor == null) {
                throw new Exception("");
            }

            this.safetyNetApiField = safetyNetApiField;
            this.safetyNetApiAccessor = safetyNetApiAccessor;
            this.locationApiField = locationApiField;
            this.fusedLocationApiField = fusedLocationApiField;
            this.priorityNoPowerField = priorityNoPowerField;
            this.priorityLowPowerField = priorityLowPowerField;
            this.priorityHighAccuracyField = priorityHighAccuracyField;
            this.priorityBalancedPowerField = priorityBalancedPowerField;

            // find the google service methods we will use in order to avoid runtime exception
            final Method buildMethod = ReflectionUtil.findMethod(apiBuilderClass, "build");
            final Method addApiMethod = ReflectionUtil.findMethod(apiBuilderClass, "addApi", googleApiClass);
            final Method addConnectionCallbacksMethod = ReflectionUtil.findMethod(apiBuilderClass, "addConnectionCallbacks", connectionCallbacksClass);
            final Method addOnConnectionFailedListenerMethod = ReflectionUtil.findMethod(apiBuilderClass, "addOnConnectionFailedListener", connectionFailedClass);
            final Method setHandlerMethod = ReflectionUtil.findMethod(apiBuilderClass, "setHandler", Handler.class);
            final Method connectMethod = ReflectionUtil.findMethod(googleApiClientClass, "connect");
            final Method disconnectMethod = ReflectionUtil.findMethod(googleApiClientClass, "disconnect");
            final Method isSuccessMethod = ReflectionUtil.findMethod(statusClass, "isSuccess");
            final Method setResultCallbackMethod = ReflectionUtil.findMethod(pendingResultClass, "setResultCallback", resultCallbackClass);
            // Parameter types must match exactly, so the primitive int and long classes are given
            // rather than their boxed forms.
            final Method setPriorityMethod = ReflectionUtil.findMethod(locationRequestClass, "setPriority", new Class[]{int.class});
            final Method setIntervalMethod = ReflectionUtil.findMethod(locationRequestClass, "setInterval", new Class[]{long.class});
            final Method setFastestIntervalMethod = ReflectionUtil.findMethod(locationRequestClass, "setFastestInterval", new Class[]{long.class});
            // These methods are looked up on the declared type of the FusedLocationApi field, not
            // on the runtime class of its value.
            final Method getLastLocationMethod = ReflectionUtil.findMethod(fusedLocationApiField.getType(), "getLastLocation", googleApiClientClass);
            final Method requestLocationUpdatesMethod = ReflectionUtil.findMethod(fusedLocationApiField.getType(), "requestLocationUpdates", googleApiClientClass, locationRequestClass, locationListenerClass, Looper.class);
            final Method removeLocationUpdatesMethod = ReflectionUtil.findMethod(fusedLocationApiField.getType(), "removeLocationUpdates", googleApiClientClass, locationListenerClass);
            final Method attestMethod = ReflectionUtil.findMethod(safetyNetApiAccessor.getType(), "attest", googleApiClientClass, byte[].class);
            final Method attestStatusMethod = ReflectionUtil.findMethod(attestResultClass, "getStatus");
            final Method attestResultDataMethod = ReflectionUtil.findMethod(attestResultClass, "getJwsResult");

            // also checking here the setHandler method
            if (buildMethod == null || connectMethod == null || isSuccessMethod == null || disconnectMethod == null || addApiMethod == null || setPriorityMethod == null || setIntervalMethod == null || setFastestIntervalMethod == null || addConnectionCallbacksMethod == null || addOnConnectionFailedListenerMethod == null || setResultCallbackMethod == null || getLastLocationMethod == null || requestLocationUpdatesMethod == null || removeLocationUpdatesMethod == null || attestMethod == null || attestStatusMethod == null || attestResultDataMethod == null || setHandlerMethod == null) {
                // The setHandler check is included here, so a library without a builder setHandler
                // method disables the whole bridge, even when no handler would be passed.
                throw new Exception("");
            }

            // prefer the availability instance method, falling back to the static
            // utility method when getInstance is missing
            Method isGooglePlayServicesAvailableMethod = ReflectionUtil.findMethod(availabilityClass, "isGooglePlayServicesAvailable", Context.class);
            // When getInstance exists, the availability check is called on the returned instance.
            // When it is missing, the method is replaced by the static one on the utility class,
            // and only that path must resolve for construction to continue.
            final Method getInstanceMethod = ReflectionUtil.findMethod(availabilityClass, "getInstance");
            if (getInstanceMethod == null) {
                isGooglePlayServicesAvailableMethod = ReflectionUtil.findMethod(playUtilsClass, "isGooglePlayServicesAvailable", Context.class);
                if (isGooglePlayServicesAvailableMethod == null) {
                    throw new Exception("");
                }
            }

            // initialise the Google Service handles
            this.buildMethod = buildMethod;
            this.connectMethod = connectMethod;
            this.isSuccessMethod = isSuccessMethod;
            this.disconnectMethod = disconnectMethod;
            this.addApiMethod = addApiMethod;
            this.setHandlerMethod = setHandlerMethod;
            this.setPriorityMethod = setPriorityMethod;
            this.setIntervalMethod = setIntervalMethod;
            this.setFastestIntervalMethod = setFastestIntervalMethod;
            this.addConnectionCallbacksMethod = addConnectionCallbacksMethod;
            this.addOnConnectionFailedListenerMethod = addOnConnectionFailedListenerMethod;
            this.setResultCallbackMethod = setResultCallbackMethod;

            this.isGooglePlayServicesAvailableMethod = isGooglePlayServicesAvailableMethod;
            this.getInstanceMethod = getInstanceMethod;
            this.requestLocationUpdatesMethod = requestLocationUpdatesMethod;
            this.removeLocationUpdatesMethod = removeLocationUpdatesMethod;
            this.getLastLocationMethod = getLastLocationMethod;
            this.attestMethod = attestMethod;
            this.getStatusMethod = attestStatusMethod;
            this.getJwsResultMethod = attestResultDataMethod;

            // read the priority level constants of the LocationRequest class
            final Object noPowerValue = ReflectionUtil.getFieldValue(priorityNoPowerField);
            final Object lowPowerValue = ReflectionUtil.getFieldValue(priorityLowPowerField);
            final Object highAccuracyValue = ReflectionUtil.getFieldValue(priorityHighAccuracyField);
            final Object balancedPowerValue = ReflectionUtil.getFieldValue(priorityBalancedPowerField);
            if (noPowerValue == null || lowPowerValue == null || highAccuracyValue == null || balancedPowerValue == null) {
                throw new Exception("");
            }
            priorityNoPowerValue = noPowerValue;
            priorityHighAccuracyValue = highAccuracyValue;
            priorityBalancedValue = balancedPowerValue;
        }

    }

    /**
     * Resolved once during class initialisation; every later call shares this result, and a null
     * value means the Play services features are switched off for the life of the process.
     */
    static final GoogleApiHandles apis = getGoogleApiHandle();

    /**
     * Only Exception is caught here, which covers the deliberate throws in the constructor; an
     * Error raised during the lookups would still propagate.
     */
    private static GoogleApiHandles getGoogleApiHandle() {

        try {
            return new GoogleApiHandles();
        } catch (Exception e) {
            // Google Play Services classes are not available
        }

        return null;
    }

    /**
     * The Integer 0 is boxed so that equals compares it correctly with the boxed result of a
     * reflective call. For example, a check that returns Integer 0 gives true, while one that
     * returns 2 gives false.
     */
    private static boolean isPlayServicesAvailable(final Context context) {

        final GoogleApiHandles g = apis;
        final Integer connectionSuccess = 0;
        if (g == null) {
            return false;
        }

        // construct the available instance of the check method
        final Object availableInstance = ReflectionUtil.invokeMethod(null, g.getInstanceMethod);
        if (availableInstance != null) {
            final Object checkResult = ReflectionUtil.invokeMethod(availableInstance, g.isGooglePlayServicesAvailableMethod, context);
            if (checkResult != null && checkResult.equals(connectionSuccess)) {
                return true;
            }
        }

        // This second call uses a null receiver, so it runs the check as a static method; it is
        // reached when there is no instance or the instance check did not return 0.
        final Object checkResult = ReflectionUtil.invokeMethod(null, g.isGooglePlayServicesAvailableMethod, context);
        return !(checkResult == null || !checkResult.equals(connectionSuccess));
    }

    /**
     * Builds the client through the builder chain, where each step returns the builder for the
     * next step. A null at any step abandons the whole attempt and returns null without
     * connecting. connect only starts the connection, so the result is reported later through
     * ConnectionProxy, not by the returned client.
     */
    private static Object connectGoogleClient(Context context, LocationCallbackHelper locationCallbackHelper, Handler handler) {

        Object apiClient;
        final GoogleApiHandles g = apis;

        // check if Google Play Services is available
        if (g == null || !isPlayServicesAvailable(context)) {
            return null;
        }

        // create the connection callback reference
        final ConnectionProxy connectionProxy = new ConnectionProxy(locationCallbackHelper);

        // construct the google client
        final Object apiBuilder = ReflectionUtil.newInstance(g.apiBuilderClass, new Class[]{Context.class}, new Object[]{context});
        if (apiBuilder == null) {
            return null;
        }

        // add the connection call backs
        Object connectionCallback = ReflectionUtil.newProxyInstance(g.connectionCallbacksClass.getClassLoader(), new Class[]{g.connectionCallbacksClass}, connectionProxy);
        Object apiBuilderResult = ReflectionUtil.invokeMethod(apiBuilder, g.addConnectionCallbacksMethod, connectionCallback);
        if (apiBuilderResult == null) {
            return null;
        }

        // add the connection failed callback
        Object connectionFailedCallback = ReflectionUtil.newProxyInstance(g.connectionFailedClass.getClassLoader(), new Class[]{g.connectionFailedClass}, connectionProxy);
        apiBuilderResult = ReflectionUtil.invokeMethod(apiBuilderResult, g.addOnConnectionFailedListenerMethod, connectionFailedCallback);
        if (apiBuilderResult == null) {
            return null;
        }

        // add the location API (required)
        final Object locationServicesApi = ReflectionUtil.getFieldValue(g.locationApiField);
        apiBuilderResult = ReflectionUtil.invokeMethod(apiBuilderResult, g.addApiMethod, locationServicesApi);
        if (apiBuilderResult == null) {
            return null;
        }

        // add the SafetyNet API (required)
        final Object safetyNetApi = ReflectionUtil.getFieldValue(g.safetyNetApiField);
        apiBuilderResult = ReflectionUtil.invokeMethod(apiBuilderResult, g.addApiMethod, safetyNetApi);
        if (apiBuilderResult == null) {
            return null;
        }

        // set the handler only if one was passed as a parameter
        if (handler != null) {
            apiBuilderResult = ReflectionUtil.invokeMethod(apiBuilderResult, g.setHandlerMethod, handler);
            if (apiBuilderResult == null) {
                return null;
            }
        }

        // build the client
        apiClient = ReflectionUtil.invokeMethod(apiBuilderResult, g.buildMethod);
        if (apiClient == null) {
            return null;
        }

        // request connection
        ReflectionUtil.invokeMethod(apiClient, g.connectMethod);

        return apiClient;
    }

    /**
     * The request is created with its no-argument constructor, and the setter results are
     * discarded because the changes are made on the request itself. The int priority is boxed for
     * the reflective call and unboxed again to match the int parameter.
     */
    private static Object createLocationRequest(long intervalMillis, long fastestIntervalMillis, int priority) {
        Object result = null;
        final GoogleApiHandles g = apis;

        if (g != null) {
            result = ReflectionUtil.newInstance(g.locationRequestClass, null, null);
            ReflectionUtil.invokeMethod(result, g.setIntervalMethod, intervalMillis);
            ReflectionUtil.invokeMethod(result, g.setFastestIntervalMethod, fastestIntervalMillis);
            ReflectionUtil.invokeMethod(result, g.setPriorityMethod, priority);
        }
        return result;

    }

    /**
     * Returns null when handles are missing, when the client cannot be built, or when either
     * location request cannot be created. Otherwise the session it returns already has its client
     * connecting, but no location updates are requested until requestLocationUpdates is called on
     * the session.
     */
    static LocationSession createLocationSession(Context context, long updateInterval, long fastestInterval, int priority, LocationCallbackHelper locationHelper, LocationCallbackHelper.LocationChangeHandler locationHandler, LocationCallbackHelper.LocationChangeHandler settingsHandler, Handler handler) {

        Object locationRequest;
        Object settingsRequest;

        final GoogleApiHandles g = apis;

        if (g != null) {

            final Object apiClient = connectGoogleClient(context, locationHelper, handler);
            if (apiClient == null) {
                return null;
            }

            // fallback priority value when the library constants are not known
            Object mappedPriority = 102;
            if (g != null) {
                // Maps caller codes to library priorities: 3 selects high accuracy, while 1, 2 and
                // any other value select balanced power. For example, priority 3 becomes the
                // PRIORITY_HIGH_ACCURACY value read in GoogleApiHandles.
                switch (priority) {
                    case 1:
                        mappedPriority = g.priorityBalancedValue;
                        break;
                    case 2:
                        mappedPriority = g.priorityBalancedValue;
                        break;
                    case 3:
                        mappedPriority = g.priorityHighAccuracyValue;
                        break;
                    default:
                        mappedPriority = g.priorityBalancedValue;
                        break;
                }
            }

            // configure the location request
            locationRequest = createLocationRequest(updateInterval, fastestInterval, (Integer) mappedPriority);
            // The second request always uses the no-power priority, whatever priority the caller
            // asked for.
            settingsRequest = createLocationRequest(updateInterval, fastestInterval, (Integer) g.priorityNoPowerValue);

            // bail out if we failed to create the GSM objects
            if (locationRequest == null || settingsRequest == null) {
                return null;
            }

            // create the location listener
            final Object googleLocationProxy = ReflectionUtil.newProxyInstance(g.locationListenerClass.getClassLoader(), new Class[]{g.locationListenerClass}, locationHandler);
            final Object googleEmptyLocationProxy = ReflectionUtil.newProxyInstance(g.locationListenerClass.getClassLoader(), new Class[]{g.locationListenerClass}, settingsHandler);

            return new LocationSession(apiClient, locationRequest, settingsRequest, googleLocationProxy, googleEmptyLocationProxy);
        }

        return null;
    }

    /**
     * Only a successful lookup is cached. Each failed attempt repeats the availability check and
     * the class and method lookups on the next call.
     */
    static String getAdvertisingId(Context context) {
        final Class<?> gaiClass;
        final Class<?> gaiiClass;
        final Method gaiMethod;
        final Method gaiiMethod;

        // return the previously scanned id
        if (advertisingId != null) {
            return advertisingId;
        }

        // At this point the cache is known to be null, so returning it means returning null.
        if (!isPlayServicesAvailable(context)) {
            return advertisingId;
        }

        // bail out if we can't find the classes
        gaiClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_ADVERTISING_ID);
        gaiiClass = ReflectionUtil.findClass(ReflectionUtil.ReflectionClass.GOOGLE_ADVERTISING_INFO);
        if (gaiClass == null || gaiiClass == null) {
            return null;
        }

        // bail out if we can't map the advertising id method
        gaiiMethod = ReflectionUtil.findMethod(gaiiClass, "getId");
        if (gaiiMethod == null) {
            return null;
        }

        // bail out if we can't map the advertising info method
        gaiMethod = ReflectionUtil.findMethod(gaiClass, "getAdvertisingIdInfo", Context.class);
        if (gaiMethod == null) {
            return null;
        }

        // get the advertising info object
        final Object gai = ReflectionUtil.invokeMethod(null, gaiMethod, context);
        if (gai == null) {
            return advertisingId;
        }

        // get the advertising id
        final Object gaii = ReflectionUtil.invokeMethod(gai, gaiiMethod);
        if (gaii == null) {
            return advertisingId;
        }

        // return the advertising id
        advertisingId = String.valueOf(gaii);
        return advertisingId;
    }

    /**
     * Connects a new client with no listener and no handler. If the handles or the client are
     * missing, it returns without ever calling resultHandler, so the caller gets no callback at
     * all. Otherwise attest is started with the nonce, and a ResultCallback proxy is attached to
     * its pending result.
     */
    static void attestSafetyNet(Context context, byte nonce[], NonceCallback.ResultHandler resultHandler) {

        final GoogleApiHandles g = apis;
        final Object apiClient = connectGoogleClient(context, null, null);
        final NonceCallback.ResultHandler handler = resultHandler;

        if (g == null || apiClient == null) {
            return;
        }

        // SafetyNetApi is a static field, and its value is the receiver for attest.
        final Object safetyNetApi = ReflectionUtil.getFieldValue(g.safetyNetApiAccessor);
        final Object pendingResult = ReflectionUtil.invokeMethod(safetyNetApi, g.attestMethod, apiClient, nonce);
        final Object resultCallback = ReflectionUtil.newProxyInstance(g.resultCallbackClass.getClassLoader(), new Class[]{g.resultCallbackClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    // Every call on the callback proxy, including Object methods, is forwarded
                    // unchanged to the caller's handler.
                    return handler.invoke(proxy, method, args);
                } finally {
                    // The disconnect sits in finally, so the client is released after onResult
                    // even when the handler throws.
                    if ("onResult".equals(method.getName())) {
                        ReflectionUtil.invokeMethod(apiClient, g.disconnectMethod);
                    }
                }
            }
        });
        ReflectionUtil.invokeMethod(pendingResult, g.setResultCallbackMethod, resultCallback);
    }

    /**
     * Reads getStatus and then isSuccess from the attestation result. It is true only when
     * isSuccess returns Boolean true; missing handles or any null along the way give false.
     */
    static boolean isAttestSuccessful(Object attestationResult) {

        boolean isSuccessful = false;

        final GoogleApiHandles g = apis;
        if (g == null) {
            return false;
        }

        final Object status = ReflectionUtil.invokeMethod(attestationResult, g.getStatusMethod);
        if (status != null) {
            Object isSuccess = ReflectionUtil.invokeMethod(status, g.isSuccessMethod);
            if (isSuccess != null && isSuccess instanceof Boolean && (Boolean) isSuccess) {
                isSuccessful = true;
            }
        }

        return isSuccessful;
    }
}
