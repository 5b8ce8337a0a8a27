/*
 * Reports the default display's pixel width and height, using reflection to find which Display
 * size methods exist. The static initializer looks up those methods once, and looks up the
 * Point-based ones only when the Point class resolves. The constructor gets the Display from the
 * window service and caches the real size if that call gives a non-zero result. The getters return
 * the cached size when there is one; otherwise they try the raw size, then getSize, then the plain
 * getWidth/getHeight, returning 0 when none gives an answer.
 */
package com.dalsalio.TrustDefender.internal;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

@SuppressWarnings({"ConstantConditions", "JavaDoc", "WeakerAccess"})
class ScreenSize extends ReflectionUtil {
    private static final String logTag = Log2.tag(ScreenSize.class);

    private static final Class<?> pointClass = findClass(ClassRef.POINT);
    private static final Class<?> windowManagerClass = findClass(ClassRef.WINDOW_MANAGER);

    private static final Method getWidthMethod = findMethod(Display.class, "getWidth");
    private static final Method getHeightMethod = findMethod(Display.class, "getHeight");
    private static final Method getDefaultDisplayMethod = findMethod(windowManagerClass, "getDefaultDisplay");
    private static Method getSizeMethod;
    private static Method getRealSizeMethod;
    private static Method getRawWidthMethod;
    private static Method getRawHeightMethod;

    private Display display;
    private Point size;

    static {
        // All four lookups depend on the Point class; when it is absent they stay null and each
        // getter skips those fallbacks.
        if (pointClass != null) {
            getSizeMethod = findMethod(Display.class, "getSize", Point.class);
            getRealSizeMethod = findMethod(Display.class, "getRealSize", Point.class);
            getRawWidthMethod = findMethod(Display.class, "getRawWidth");
            getRawHeightMethod = findMethod(Display.class, "getRawHeight");
        } else {
            getSizeMethod = null;
            getRealSizeMethod = null;
            getRawWidthMethod = null;
            getRawHeightMethod = null;
        }
    }

    ScreenSize(Requests.ContextHolder holder) {
        // The reflective lookup only gates this branch; the display itself comes from a direct
        // getDefaultDisplay call.
        if (getDefaultDisplayMethod != null) {
            try {
                Object windowService = holder.context.getSystemService(Context.WINDOW_SERVICE);
                if (windowService != null && windowService instanceof WindowManager) {
                    WindowManager windowManager = (WindowManager) windowService;
                    display = windowManager.getDefaultDisplay();
                }
            } catch (SecurityException e) {
                // ignore
            } catch (Exception e) {
                Log2.e(logTag, e.toString());
            }
        }

        Point tempsize = null;

        // get screen real size
        if ((pointClass != null) && (getRealSizeMethod != null)) {
            // A new Point starts at 0,0, so if getRealSize writes nothing the zero check below
            // rejects it and no size is cached.
            Point realSize = new Point();
            invoke(display, getRealSizeMethod, realSize);
            if (realSize.x != 0 && realSize.y != 0) {
                tempsize = realSize;
            }
        }

        // A null size means the getters probe the display on every call instead of returning a
        // cached value.
        size = tempsize;
    }

    @SuppressWarnings("ConstantConditions")
    final int getWidth() {
        // A missing display gives 0 before any reflective call is made.
        if (display == null) return 0;
        if (size != null) return size.x;
        int sz = 0;

        // get screen raw width
        if (getRawWidthMethod != null) {
            Integer rawWidth = (Integer) invoke(display, getRawWidthMethod);
            if (rawWidth != null) sz = rawWidth;
        }

        // A raw width of 0 counts as unknown and falls through to getSize.
        if (sz != 0) {
            return sz;
        }

        // Once getSize exists its x is returned even when it is 0, so the getWidth fallback below
        // is reached only when getSize is absent.
        if (getSizeMethod != null) {
            Point screenSize = new Point();
            invoke(display, getSizeMethod, screenSize);
            return screenSize.x;
        }

        if (getWidthMethod != null) {
            Integer rawWidth = (Integer) invoke(display, getWidthMethod);
            if (rawWidth != null) return rawWidth;
        }

        // don't know
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    final int getHeight() {
        // Same order as getWidth, but for the y dimension.
        if (display == null) return 0;
        if (size != null) return size.y;

        int sz = 0;

        // get screen raw height
        if (getRawHeightMethod != null) {
            Integer rawHeight = (Integer) invoke(display, getRawHeightMethod);
            if (rawHeight != null) sz = rawHeight;
        }

        if (sz != 0) {
            return sz;
        }

        if (getSizeMethod != null) {
            Point screenSize = new Point();
            invoke(display, getSizeMethod, screenSize);
            return screenSize.y;
        }

        if (getHeightMethod != null) {
            Integer rawHeight = (Integer) invoke(display, getHeightMethod);
            if (rawHeight != null) return rawHeight;
        }

        // don't know
        return 0;
    }
}
