/*
 * Adapts a PointOfInterest to the map-utils ClusterItem interface. The address becomes the
 * snippet, the name becomes the title, and latitude and longitude become a new LatLng on each
 * call. Equality and hash both come from the wrapped point, so two wrappers of equal points count
 * as one item in sets and when the quad-tree algorithm removes items.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;
import com.google.maps.android.clustering.ClusterItem;

public final class PointOfInterestClusterItem implements ClusterItem {

	private final PointOfInterest pointOfInterest;

	public PointOfInterestClusterItem(PointOfInterest pointOfInterest) {
		Intrinsics.checkParameterIsNotNull(pointOfInterest, "pointOfInterest");
		this.pointOfInterest = pointOfInterest;
	}

	public final PointOfInterest getPointOfInterest() {
		return pointOfInterest;
	}

	@Override
	public String getSnippet() {
		return pointOfInterest.getAddress();
	}

	@Override
	public String getTitle() {
		return pointOfInterest.getName();
	}

	@Override
	public LatLng getPosition() {
		return new LatLng(pointOfInterest.getLatitude(), pointOfInterest.getLongitude());
	}

	@Override
	public boolean equals(Object o) {
		PointOfInterestClusterItem other = o instanceof PointOfInterestClusterItem ? (PointOfInterestClusterItem)o : null;
		if (other != null) {
			return Intrinsics.areEqual(this.pointOfInterest, other.pointOfInterest);
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Multiplying by 21 still gives equal hashes for equal points, as equals requires.
		return pointOfInterest.hashCode() * 21;
	}

	@Override
	public String toString() {
		return "PointOfInterestClusterItem(pointOfInterest=" + pointOfInterest + ")";
	}
}
