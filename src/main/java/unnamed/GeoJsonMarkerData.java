package unnamed;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class GeoJsonMarkerData {

	private final beh feature;

	private final String description;

	private final String imageUrl;

	/**
	 * Description and image URL are read once here; later changes to the feature never reach these
	 * fields.
	 */
	public GeoJsonMarkerData(beh geoJsonFeature) {
		dcc.b(geoJsonFeature, "geoJsonFeature");
		this.feature = geoJsonFeature;
		this.description = geoJsonFeature.a("description");
		this.imageUrl = feature.a("imageUrl");
	}

	public final String getImageUrl() {
		return imageUrl;
	}

	public final String getNonNullImageUrl() {
		String url = imageUrl;
		dcc.a(url, "this.imageUrl");
		return url;
	}

	/**
	 * Builds new options on every call, so repeated calls share no state.
	 */
	public final void addIcon(BitmapDescriptor bitmap) {
		dcc.b(bitmap, "bitmap");
		ber markerOptions = new ber();
		markerOptions.a(0.5F, 0.4F);
		markerOptions.a(bitmap);
		markerOptions.a(true);
		feature.a(markerOptions);
	}
}
