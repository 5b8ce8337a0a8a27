// Stand-in for androidx.camera.core.CameraX of the CameraX 1.0.0-alpha API (not served): the members the
// project calls. Bound use cases are unbound when their lifecycle owner is destroyed, as in CameraX.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CameraX {
    private static final Map<UseCase, LifecycleOwner> BOUND = new LinkedHashMap<>();

    protected CameraX() {
    }

    public enum LensFacing {
        FRONT,
        BACK
    }

    public static void bindToLifecycle(final LifecycleOwner owner, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        for (UseCase useCase : useCases) {
            if (useCase != null && !BOUND.containsKey(useCase)) {
                BOUND.put(useCase, owner);
                useCase.onBind();
            }
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    unbindAllOf(source);
                }
            }
        });
    }

    public static boolean isBound(UseCase useCase) {
        return BOUND.containsKey(useCase);
    }

    public static void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (BOUND.remove(useCase) != null) {
                useCase.onUnbind();
            }
        }
    }

    public static void unbindAll() {
        List<UseCase> all = new ArrayList<>(BOUND.keySet());
        unbind(all.toArray(new UseCase[0]));
    }

    private static void unbindAllOf(LifecycleOwner owner) {
        List<UseCase> ofOwner = new ArrayList<>();
        for (Map.Entry<UseCase, LifecycleOwner> entry : BOUND.entrySet()) {
            if (entry.getValue() == owner) {
                ofOwner.add(entry.getKey());
            }
        }
        unbind(ofOwner.toArray(new UseCase[0]));
    }
}
