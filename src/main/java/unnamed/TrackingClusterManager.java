/*
 * A ClusterManager that also holds a free-text label and the map's camera position. The position
 * is recorded at construction and again each time the camera comes to rest, and callers can read
 * both values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingClusterManager<T extends ClusterItem> extends ClusterManager<T> {

	private String label;

	private final GoogleMap map;

	private CameraPosition lastCameraPosition;

	public TrackingClusterManager(Context context, GoogleMap map) {
		super(context, map);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(map, "map");
		this.map = map;
		this.label = "";
		CameraPosition position = map.getCameraPosition();
		Intrinsics.checkExpressionValueIsNotNull(position, "map.cameraPosition");
		this.lastCameraPosition = position;
	}

	public final void setLabel(String label) {
		// The label can be replaced but is never set to null.
		Intrinsics.checkParameterIsNotNull(label, "<set-?>");
		this.label = label;
	}

	public final String getLabel() {
		return this.label;
	}

	public final CameraPosition getLastCameraPosition() {
		return this.lastCameraPosition;
	}

	@Override
	public void onCameraIdle() {
		// The base handler runs first. The resting camera position is then stored for
		// getLastCameraPosition.
		super.onCameraIdle();
		CameraPosition position = this.map.getCameraPosition();
		Intrinsics.checkExpressionValueIsNotNull(position, "map.cameraPosition");
		this.lastCameraPosition = position;
	}
}
