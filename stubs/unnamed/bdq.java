package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/**
 * Stand-in for com.google.maps.android.clustering.ClusterManager under its shrunk name bdq: a() = cluster().
 * The library's own calls of cluster() go through a(), so a subclass that overrides a() sees them too.
 */
public class bdq<T extends ClusterItem> extends ClusterManager<T> {

    public bdq(Context context, GoogleMap map) {
        super(context, map);
    }

    public void a() {
        super.cluster();
    }

    @Override
    public void cluster() {
        a();
    }
}
