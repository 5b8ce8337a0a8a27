package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer under its shrunk name bdw:
 * a(cluster) = shouldRenderAsCluster, a(item, markerOptions) = onBeforeClusterItemRendered, a(item, marker) =
 * onClusterItemRendered. The library's calls hand on to the shrunk members, which subclasses override.
 */
public class bdw<T extends ClusterItem> extends DefaultClusterRenderer<T> {

    public bdw(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    protected boolean a(bdo<T> cluster) {
        return super.shouldRenderAsCluster(cluster);
    }

    protected void a(T item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    protected void a(T item, Marker marker) {
        super.onClusterItemRendered(item, marker);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return a(bdo.of(cluster));
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        a(item, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(T item, Marker marker) {
        a(item, marker);
    }
}
