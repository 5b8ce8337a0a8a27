package mobi.evraren.veriff.views.camera;

import com.veriff.sdk.internal.LifecycleView;

/**
 * The default start and stop handling of a view: a view has nothing to start or stop unless it
 * overrides these hooks, so both do nothing.
 */
public final class LifecycleViewDefaults {

    private LifecycleViewDefaults() {
    }

    public static void onStart(LifecycleView view) {
    }

    public static void onStop(LifecycleView view) {
    }
}
