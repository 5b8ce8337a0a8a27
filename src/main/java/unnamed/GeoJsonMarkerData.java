/*
 * Reads a GeoJSON feature's description and imageUrl properties once, at construction. Given a
 * bitmap, it sets that bitmap as the feature's visible point icon. The image URL is available as
 * stored, or through a Kotlin non-null check that throws if the property was absent.
 */
package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPointStyle;
import kotlin.jvm.internal.Intrinsics;

public final class GeoJsonMarkerData {

	private final GeoJsonFeature feature;

	private final String description;

	private final String imageUrl;

	public GeoJsonMarkerData(GeoJsonFeature geoJsonFeature) {
		Intrinsics.checkParameterIsNotNull(geoJsonFeature, "geoJsonFeature");
		this.feature = geoJsonFeature;
		this.description = geoJsonFeature.getProperty("description");
		this.imageUrl = feature.getProperty("imageUrl");
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getNonNullImageUrl() {
		String url = imageUrl;
		Intrinsics.checkExpressionValueIsNotNull(url, "this.imageUrl");
		return url;
	}

	public final void addIcon(BitmapDescriptor bitmap) {
		Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
		GeoJsonPointStyle markerOptions = new GeoJsonPointStyle();
		// The info window is anchored at the horizontal centre, 40% down from the top of the icon.
		// The new style replaces any point style the feature had before.
		markerOptions.setInfoWindowAnchor(0.5F, 0.4F);
		markerOptions.setIcon(bitmap);
		markerOptions.setVisible(true);
		feature.setPointStyle(markerOptions);
	}
}
