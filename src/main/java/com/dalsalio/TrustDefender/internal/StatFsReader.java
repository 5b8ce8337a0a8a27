/*
 * Reads block counts and block sizes for a path from the class that ReflectionClass.STAT_FS names,
 * which is found by reflection. The class and its method handles are resolved once when this class
 * loads, and each instance wraps one object created for its path. Every getter prefers the
 * long-returning method, falls back to the int one, and returns 0 when neither gives a value.
 */
package com.dalsalio.TrustDefender.internal;

import java.lang.reflect.Method;

class StatFsReader extends ReflectionUtil {

    private static final String logTag = Log2.tagFor(StatFsReader.class);
    private static final Class<?> statFsClass = findClass(ReflectionClass.STAT_FS);
    private static final Method getBlockSizeMethod = findMethod(statFsClass, "getBlockSize");
    private static final Method getBlockSizeLongMethod = findMethod(statFsClass, "getBlockSizeLong");
    static final Method getAvailableBlocksMethod = findMethod(statFsClass, "getAvailableBlocks");
    static final Method getAvailableBlocksLongMethod = findMethod(statFsClass, "getAvailableBlocksLong");
    private static final Method getBlockCountMethod = findMethod(statFsClass, "getBlockCount");
    private static final Method getBlockCountLongMethod = findMethod(statFsClass, "getBlockCountLong");

    /**
     * Null when the class is absent or construction fails; the getters then pass a null receiver
     * to invokeMethod.
     */
    final Object statFsInstance;

    public StatFsReader(String path) {
        if (statFsClass == null) {
            statFsInstance = null;
        } else {
            this.statFsInstance = newInstance(statFsClass, new Class[]{String.class}, new Object[]{path});
        }
    }

    /**
     * If the long getter is present and returns, for example, 1000, the result is 1000. Otherwise
     * the int getter's Integer is widened to long, and 0 comes back when both give nothing.
     */
    public final long getBlockCount() {
        if (getBlockCountLongMethod != null) {
            Long value = (Long) invokeMethod(statFsInstance, getBlockCountLongMethod);
            if (value != null) {
                return value;
            }
        }
        if (getBlockCountMethod != null) {
            Integer value = (Integer) invokeMethod(statFsInstance, getBlockCountMethod);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Uses the same long-then-int fallback as getBlockCount, so 0 means no size could be read, not
     * a zero-byte block.
     */
    public final long getBlockSize() {
        if (getBlockSizeLongMethod != null) {
            Long value = (Long) invokeMethod(statFsInstance, getBlockSizeLongMethod);
            if (value != null) {
                return value;
            }
        }
        if (getBlockSizeMethod != null) {
            Integer value = (Integer) invokeMethod(statFsInstance, getBlockSizeMethod);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }
}
