/*
 * Extends the map-utils cluster manager so it records the map's camera position at construction
 * and again after each call to cluster. The tag field starts empty.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import kotlin.jvm.internal.Intrinsics;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public final class CameraAwareClusterManager<T extends ClusterItem> extends ClusterManager<T> {

	private final GoogleMap map;

	private String tag;

	private CameraPosition lastCameraPosition;

	public CameraAwareClusterManager(Context context, GoogleMap map) {
		super(context, map);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(map, "map");
		this.map = map;
		this.tag = "";
		CameraPosition position = map.getCameraPosition();
		Intrinsics.checkExpressionValueIsNotNull(position, "map.cameraPosition");
		this.lastCameraPosition = position;
	}

	@Override
	public void cluster() {
		// Base clustering is requested first and the camera position is read afterwards, so
		// lastCameraPosition matches the view at the latest cluster request.
		super.cluster();
		CameraPosition position = this.map.getCameraPosition();
		Intrinsics.checkExpressionValueIsNotNull(position, "map.cameraPosition");
		this.lastCameraPosition = position;
	}
}
