/*
 * A stateless zip combiner, shared as one INSTANCE, that drops the view and passes the GoogleMap
 * through. The view only marks that layout has happened.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

final class GoogleMapSelector<T1, T2, R> implements BiFunction<View, GoogleMap, GoogleMap> {

	public static final GoogleMapSelector INSTANCE = new GoogleMapSelector<>();

	@Override
	public final GoogleMap apply(View view, GoogleMap googleMap) {
		Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
		Intrinsics.checkParameterIsNotNull(googleMap, "googleMap");
		return googleMap;
	}
}
