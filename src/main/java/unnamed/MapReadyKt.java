/*
 * Turns a SupportMapFragment into an RxJava Single that emits the GoogleMap only after two events:
 * the first global layout of the fragment's view, and the map's async ready callback. Each event
 * is wrapped in its own Single, and zip waits for both and keeps only the map. Both listeners are
 * registered inside Single.create, so nothing happens until something subscribes.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;

public final class MapReadyKt {

	// Emits the map once the fragment's view has been laid out and the map is ready
	public static final Single<GoogleMap> whenMapReady(SupportMapFragment supportMapFragment) {
		Intrinsics.checkParameterIsNotNull(supportMapFragment, "$this$onMapReady");
		// If the fragment has no view yet, the layout Single fails with an error and zip fails the
		// whole result, even once the map is ready.
		Single single = Single.zip(waitForGlobalLayout(supportMapFragment.getView()), createMapReadySingle(supportMapFragment), GoogleMapSelector.INSTANCE);
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.zip(globalLayoutO\u2026googleMap -> googleMap })");
		return single;
	}

	private static final Single<View> waitForGlobalLayout(final View view) {
		Single single;
		if (view != null) {
			single = Single.create(new SingleOnSubscribe() {
				@Override
				public final void subscribe(final SingleEmitter observable) {
					Intrinsics.checkParameterIsNotNull(observable, "observable");
					ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							ViewTreeObserver currentObserver = view.getViewTreeObserver();
							if (currentObserver != null) {
								// The listener removes itself on its first call, so later layout
								// passes do not call onSuccess again on an emitter that has
								// already completed.
								currentObserver.removeOnGlobalLayoutListener(this);
							}

							observable.onSuccess(view);
						}
					};
					// If there is no observer, the listener is never added and this Single never
					// emits.
					ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
					if (viewTreeObserver != null) {
						viewTreeObserver.addOnGlobalLayoutListener(listener);
					}

				}
			});
			Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { observab\u2026LayoutListener)\n        }");
		} else {
			single = Single.error(new Exception());
			Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(Exception())");
		}

		return single;
	}

	private static final Single<GoogleMap> createMapReadySingle(final SupportMapFragment supportMapFragment) {
		Single single = Single.create(new SingleOnSubscribe() {
			@Override
			public final void subscribe(final SingleEmitter observable) {
				Intrinsics.checkParameterIsNotNull(observable, "observable");
				OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
					@Override
					public final void onMapReady(GoogleMap googleMap) {
						observable.onSuccess(googleMap);
					}
				};
				// Every subscription calls getMapAsync again and registers a new callback.
				supportMapFragment.getMapAsync(mapReadyCallback);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { observab\u2026c(mapReadyCallback)\n    }");
		return single;
	}
}
