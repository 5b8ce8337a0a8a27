/*
 * Starts a SafetyNet attestation for a nonce and keeps the JWS string that the asynchronous
 * callback delivers. setNonce sends the request through PlayServicesBridge only once, and only for
 * a nonce of at least 16 UTF-8 bytes. The ResultHandler proxy stores the result on success, or
 * clears nonceSet on failure so that a later setNonce can send again. The fields are volatile so
 * that writes made from the callback are visible to callers of the getters.
 */
package com.dalsalio.TrustDefender.internal;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class NonceCallback implements Listeners.NonceListener {

    private static final String logTag = Log2.getTag(NonceCallback.class);

    /**
     * Acts only on onResult calls that carry at least one argument and arrive while the bridge's
     * API handles are loaded; every other call is ignored.
     */
    final class ResultHandler implements InvocationHandler {
        @Override
        public final Object invoke(Object object, Method method, Object[] arguments) throws Throwable {
            if ("onResult".equals(method.getName())) {
                PlayServicesBridge.GoogleApiHandles apis = PlayServicesBridge.apis;
                if ((apis != null) && (arguments != null) && (arguments.length > 0)) {
                    if (PlayServicesBridge.isAttestSuccessful(arguments[0])) {
                        // Successful safety net result received
                        Object resultObj;
                        resultObj = ReflectionUtil.invoke(arguments[0], apis.getJwsResultMethod);
                        if (resultObj instanceof String) {
                            result = (String) resultObj;
                        }
                    } else {
                        nonceSet = false;
                    }
                }
            }

            // This method currently always returns null
            return null;
        }
    }

    private volatile String result = null;
    private volatile boolean nonceSet = false;
    private volatile String nonce = null;

    @Override
    public final void setNonce(Requests.ContextHolder contextHolder, String nonce) {
        if (!nonceSet) {
            try {
                byte[] nonceBytes = nonce.getBytes("UTF-8");
                // The limit counts bytes, not characters: a 16-character ASCII nonce passes, and
                // multi-byte characters count extra.
                if (nonceBytes.length >= 16) {

                    // Fire off a safety net request
                    PlayServicesBridge.attestSafetyNet(contextHolder.context, nonceBytes, new ResultHandler());

                    // Saves the nonce we used
                    this.nonceSet = true;
                    this.nonce = nonce;
                } else {
                    Log2.log(logTag, "SafetyNet failure: Invalid nonce format");
                }
            } catch (UnsupportedEncodingException e) {
                // not able to get UTF-8?
            }
        }
    }

    @Override
    public final String getResult() { return result; }
    @Override
    public final String getNonce() { return nonce; }
}
