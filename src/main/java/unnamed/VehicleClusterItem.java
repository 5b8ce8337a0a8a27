/*
 * A map cluster item for a vehicle that carries a fixed position and a marker anchor pair
 * alongside the vehicle. Identity comes only from the vehicle: two items with equal vehicles are
 * equal even if their positions or anchors differ.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;
import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleClusterItem implements ClusterItem {

	private final LatLng position;

	/**
	 * Holds the marker anchor as a pair of floats, which this class only stores and returns.
	 */
	private final Pair<Float, Float> anchor;

	private final Vehicle vehicle;

	public VehicleClusterItem(LatLng position, Pair<Float, Float> anchor, Vehicle vehicle) {
		Intrinsics.checkParameterIsNotNull(position, "position");
		Intrinsics.checkParameterIsNotNull(anchor, "anchor");
		Intrinsics.checkParameterIsNotNull(vehicle, "vehicle");
		this.position = position;
		this.anchor = anchor;
		this.vehicle = vehicle;
	}

	public final Pair<Float, Float> getAnchor() {
		return anchor;
	}

	public final Vehicle getVehicle() {
		return vehicle;
	}

	@Override
	public LatLng getPosition() {
		return position;
	}

	@Override
	public boolean equals(Object o) {
		VehicleClusterItem other = o instanceof VehicleClusterItem ? (VehicleClusterItem)o : null;
		if (other != null) {
			return Intrinsics.areEqual(this.vehicle, other.vehicle);
		}

		return false;
	}

	@Override
	public int hashCode() {
		// The hash is based on the vehicle alone, which matches equals.
		return vehicle.hashCode() * 21;
	}

	@Override
	public String getSnippet() {
		// The snippet and title are constants, so neither carries any text specific to a vehicle.
		return "Snippet";
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public String toString() {
		return "VehicleClusterItem(position=" + position + ", anchor=" + anchor + ", vehicle=" + vehicle
				+ ")";
	}
}
