package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.StaticCluster;

import java.util.Collection;

/**
 * Stand-in for com.google.maps.android.clustering.algo.StaticCluster under its shrunk name bdu: the library
 * class, with the shrunk Cluster members of bdo (a = getItems, b = getSize, c = getPosition).
 */
public class bdu<T extends ClusterItem> extends StaticCluster<T> implements bdo<T> {

    public bdu(LatLng center) {
        super(center);
    }

    @Override
    public Collection<T> a() {
        return getItems();
    }

    @Override
    public int b() {
        return getSize();
    }

    @Override
    public LatLng c() {
        return getPosition();
    }
}
