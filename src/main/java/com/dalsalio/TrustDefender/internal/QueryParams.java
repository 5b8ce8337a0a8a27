package com.dalsalio.TrustDefender.internal;

import java.util.HashMap;
import java.util.Locale;

/**
 * Query parameters with optional length limits. Keys can carry their own limit in valueLengths;
 * other values are cut to maxValueLength when it is non-zero.
 */
public class QueryParams extends HashMap<String,String> {

    private static final String logTag = Log2.tag(QueryParams.class);

    int maxValueLength = 0;
    public final HashMap<String, Integer> valueLengths = new HashMap<>();

    /**
     * Add a valid value to QueryParams.  Optionally convert to lower case.
     *
     * @param key  The key to use in the QueryParams
     * @param data The value to use
     * @param lowerCase  If true then convert to lower case
     * @return the QueryParams
     */
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public final QueryParams putIfValid(String key, String data, boolean lowerCase) {
        // Data failing MapValueWriter.isValid is dropped and leaves any existing value for the key
        // in place. Locale.US keeps lower-casing independent of the device locale.
        if (lowerCase && MapValueWriter.isValid(data)) {
            put(key, data.toLowerCase(Locale.US));
        } else if (MapValueWriter.isValid(data)) {
            put(key, data);
        }
        return this;
    }

    /**
     * Merge the passed in QueryParams into this
     *
     * @param params The QueryParams to be merged in
     * @return the QueryParams
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    final QueryParams merge(QueryParams params) {
        if (params instanceof QueryParams) {
            for (String k : params.keySet()) {
                Integer size = params.valueLengths.get(k);
                if (size != null) {
                    // the value should be trimmed to a set length
                    String v = params.get(k);
                    // The length limit is copied even if the value is then rejected, so it also
                    // applies to a later put of that key.
                    valueLengths.put(k, size);
                    putIfValid(k, v, false);
                } else {
                    putIfValid(k, params.get(k), false);
                }
            }
        } else {
            putAll(params);
        }
        return this;
    }

    @SuppressWarnings("ConstantConditions")
    final String toQueryString() throws InterruptedException {
        StringBuilder sb = new StringBuilder();
        // Parameter order follows HashMap iteration, not insertion order.
        for (String k : keySet()) {
            String v;

            v = get(k);

            // Null or empty values are skipped entirely, so no key is written without a value and
            // no stray "&" appears.
            if (v != null && !v.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(k);
                Integer vlen = valueLengths.get(k);
                // A per-key limit overrides maxValueLength, and a maxValueLength of 0 means no
                // cap. Values are cut before encoding, e.g. limit 5 turns "abcdefgh" into "abcde".
                if (vlen != null && v.length() > vlen) {
                    v = v.substring(0, vlen);
                }
                if (vlen == null && maxValueLength != 0 && v.length() > maxValueLength) {
                    v = v.substring(0, maxValueLength);
                }
                sb.append("=");
                sb.append(MapValueWriter.encode(v));
            }
        }
        return sb.toString();
    }
}
