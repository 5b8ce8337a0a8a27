/*
 * Draws point-of-interest items as single markers and never as grouped cluster icons. Each marker
 * is first created with a default parking icon. Once the marker exists, a point with a promotional
 * asset URL has its icon requested from the given MarkerIconLoader using the point's id and the
 * medium size, and a callback puts the result on that marker.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PointOfInterestRenderer extends DefaultClusterRenderer<PointOfInterestClusterItem> {

	private final MarkerIconLoader markerCache;

	public PointOfInterestRenderer(Context context, GoogleMap map, final CameraAwareClusterManager<PointOfInterestClusterItem> clusterManager, MarkerIconLoader markerCache) {
		super(context, map, clusterManager);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(map, "map");
		Intrinsics.checkParameterIsNotNull(clusterManager, "clusterManager");
		Intrinsics.checkParameterIsNotNull(markerCache, "markerCache");
		this.markerCache = markerCache;
	}

	@Override
	protected boolean shouldRenderAsCluster(Cluster<PointOfInterestClusterItem> cluster) {
		// Returning false for every cluster means each item is drawn at its own position at any
		// zoom.
		return false;
	}

	@Override
	protected void onBeforeClusterItemRendered(PointOfInterestClusterItem item, MarkerOptions markerOptions) {
		if (markerOptions != null) {
			// This runs before the marker is created, so each item shows the default icon until a
			// promotional icon replaces it.
			markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_default_parking_marker));
		}
	}

	@Override
	protected void onClusterItemRendered(PointOfInterestClusterItem item, final Marker marker) {
		if (item != null) {
			PointOfInterest poi = item.getPointOfInterest();
			if (poi != null) {
				String promotionalAssetUrl = poi.getPromotionalAssetUrl();
				// Points without a promotional URL keep the default icon.
				if (promotionalAssetUrl != null) {
					// Puts the loaded promotional icon on the rendered marker
					final class IconLoadedCallback extends Lambda implements Function1 {
						@Override
						public Object invoke(Object icon) {
							onIconLoaded((BitmapDescriptor)icon);
							return Unit.INSTANCE;
						}

						public final void onIconLoaded(BitmapDescriptor icon) {
							Intrinsics.checkParameterIsNotNull(icon, "icon");
							if (marker != null) {
								marker.setIcon(icon);
							}
						}

						IconLoadedCallback() {
							// Arity 1: the callback's only argument is the loaded icon.
							super(1);
						}
					}
					// When the loader hands back a descriptor, the callback sets it on the marker
					// captured here, and skips this step if that marker is null.
					MarkerIconLoader.loadIcon(markerCache, item.getPointOfInterest().getId(), promotionalAssetUrl, MarkerSize.Companion.getMedium(), new IconLoadedCallback(), null, 16, null);
				}
			}
		}
	}
}
