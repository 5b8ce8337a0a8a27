package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import kotlin.Unit;

public final class PointOfInterestRenderer extends bdw<PointOfInterestClusterItem> {

	private final MarkerIconLoader markerCache;

	public PointOfInterestRenderer(Context context, GoogleMap map, final CameraAwareClusterManager<PointOfInterestClusterItem> clusterManager, MarkerIconLoader markerCache) {
		super(context, map, (bdq)clusterManager);
		dcc.b(context, "context");
		dcc.b(map, "map");
		dcc.b(clusterManager, "clusterManager");
		dcc.b(markerCache, "markerCache");
		this.markerCache = markerCache;
	}

	/**
	 * Answers false for every cluster, whatever its size.
	 */
	@Override
	protected boolean a(bdo<PointOfInterestClusterItem> cluster) {
		return false;
	}

	/**
	 * Every item first gets the same fixed icon; a promotional one may replace it later.
	 */
	@Override
	protected void a(PointOfInterestClusterItem item, MarkerOptions markerOptions) {
		if (markerOptions != null) {
			markerOptions.icon(BitmapDescriptorFactory.fromResource(2131230937));
		}
	}

	@Override
	protected void a(PointOfInterestClusterItem item, final Marker marker) {
		// Any null along the item, point or URL chain skips loading and keeps the fixed icon.
		if (item != null) {
			PointOfInterest poi = item.getPointOfInterest();
			if (poi != null) {
				String promotionalAssetUrl = poi.getPromotionalAssetUrl();
				if (promotionalAssetUrl != null) {
					// Puts the loaded promotional icon on the rendered marker
					final class IconLoadedCallback extends dcd implements daw {
						@Override
						public Object invoke(Object icon) {
							onIconLoaded((BitmapDescriptor)icon);
							return Unit.INSTANCE;
						}

						public final void onIconLoaded(BitmapDescriptor icon) {
							dcc.b(icon, "icon");
							// With a null marker the loaded icon goes unused.
							if (marker != null) {
								marker.setIcon(icon);
							}
						}

						IconLoadedCallback() {
							super(1);
						}
					}
					// Loads are keyed by the point's id at medium size; the callback swaps the
					// icon on the marker captured here.
					MarkerIconLoader.loadIcon(markerCache, item.getPointOfInterest().getId(), promotionalAssetUrl, MarkerSize.Companion.getMedium(), (daw)new IconLoadedCallback(), null, 16, null);
				}
			}
		}
	}
}
