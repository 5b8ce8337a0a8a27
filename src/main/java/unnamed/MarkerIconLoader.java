/*
 * Loads marker icons from URLs through Picasso, resized to a MarkerSize converted to pixels, and
 * returns them as BitmapDescriptors either by callback or as an RxJava Single. Each load gets a
 * unique key in pendingRequests, which holds its IconCallback until success or failure removes it.
 * loadIconSingle wraps loadIcon so that each subscription starts its own load. Instances come from
 * the Factory companion, which builds them from a Context through FactoryCreator.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;

import br.com.caldador.application.ArgSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerIconLoader {
    public static final Factory Companion = new Factory(null);
    private final Context context;
    /**
     * Targets of loads still running, keyed by key + url + "#" + request number.
     */
    private HashMap<String, Target> pendingRequests;
    /**
     * Only ever increases; its value keeps every cache key distinct.
     */
    private int requestCount;

    private MarkerIconLoader(Context context) {
        this.context = context;
        this.pendingRequests = new HashMap<>();
    }

    public MarkerIconLoader(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    /**
     * Fills in defaults from the bit mask: bit 1 sets key to "" and bit 16 sets onError to
     * IgnoreErrorCallback, while other bits are ignored. A mask of 17 applies both, so
     * loadIcon(loader, null, url, size, cb, null, 17, null) loads url with key "" and ignores
     * errors.
     */
    public static void loadIcon(MarkerIconLoader markerIconLoader, String str, String str2, MarkerSize markerSize, Function1 function1, Function1 function12, int i, Object obj) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 16) != 0) {
            function12 = IgnoreErrorCallback.INSTANCE;
        }
        markerIconLoader.loadIcon(str, str2, markerSize, function1, function12);
    }

    public final void loadIcon(String key, String url, MarkerSize size, Function1<? super BitmapDescriptor, Unit> callback, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(size, "size");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        // Each request gets its own entry, so requests with the same key and url keep their own targets.
        final String cacheKey = key + url + "#" + (++this.requestCount);
        // The target is held here so Picasso's weak reference to it stays alive until it finishes.
        this.pendingRequests.put(cacheKey, new IconCallback(new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                MarkerIconLoader.this.pendingRequests.remove(cacheKey);
                return onError.invoke(error);
            }
        }, new Function1<BitmapDescriptor, Unit>() {
            @Override
            public Unit invoke(BitmapDescriptor descriptor) {
                MarkerIconLoader.this.pendingRequests.remove(cacheKey);
                return callback.invoke(descriptor);
            }
        }));
        Resources resources = this.context.getResources();
        RequestCreator request = Picasso.get().load(url);
        DimensionConverter dimensionConverter = DimensionConverter.INSTANCE;
        float width = size.getWidth();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "resources");
        // The size is given in dp and converted with the current resources, and centerInside
        // scales the image to fit inside both bounds without cropping; MarkerSize.getMedium() asks
        // for a 35 by 35 dp box.
        RequestCreator requestWithSize = request.resize(dimensionConverter.dpToPx(width, resources), DimensionConverter.INSTANCE.dpToPx(size.getHeight(), resources)).centerInside();
        // The target just stored is read back from the map and handed to Picasso.
        Object callbackObject = this.pendingRequests.get(cacheKey);
        if (callbackObject == null) {
            Intrinsics.throwNpe();
        }
        // The entry is removed once the load succeeds or fails.
        requestWithSize.into((Target) callbackObject);
    }

    /**
     * Nothing loads until the Single is subscribed, and each subscriber starts a separate Picasso
     * request with its own entry.
     */
    public final Single<BitmapDescriptor> loadIconSingle(String key, String url, MarkerSize size) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(size, "size");
        Single<BitmapDescriptor> single = Single.create((SingleOnSubscribe<BitmapDescriptor>) new SingleOnSubscribe<BitmapDescriptor>() {
            @Override
            public final void subscribe(SingleEmitter<BitmapDescriptor> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                MarkerIconLoader.this.loadIcon(key, url, size,
                        (Function1) new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((BitmapDescriptor) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(BitmapDescriptor p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        // A successful load emits the descriptor once.
                        emitter.onSuccess(p1);
                    }
                },
                        (Function1) new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        invoke((Throwable) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // tryOnError does not send the error to RxJava's global handler when the
                        // subscriber has already disposed.
                        emitter.tryOnError(it);
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { emitter \u2026yOnError(it) })\n        }");
        return single;
    }

    /**
     * Companion factory: ArgSingleton receives FactoryCreator, the constructor reference that
     * takes a Context.
     */
    public static final class Factory extends ArgSingleton<MarkerIconLoader, Context> {
        private Factory() {
            super((Function1) FactoryCreator.INSTANCE);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
