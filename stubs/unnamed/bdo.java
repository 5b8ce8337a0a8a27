package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

/**
 * Stand-in for com.google.maps.android.clustering.Cluster under its shrunk name bdo: a() = getItems,
 * b() = getSize, c() = getPosition; the library's members hand on to the shrunk ones, and of(cluster) wraps a
 * library Cluster.
 */
public interface bdo<T extends ClusterItem> extends Cluster<T> {

    Collection<T> a();

    int b();

    LatLng c();

    @Override
    default Collection<T> getItems() {
        return a();
    }

    @Override
    default int getSize() {
        return b();
    }

    @Override
    default LatLng getPosition() {
        return c();
    }

    static <T extends ClusterItem> bdo<T> of(final Cluster<T> cluster) {
        if (cluster instanceof bdo) {
            return (bdo<T>) cluster;
        }
        return new bdo<T>() {
            @Override
            public Collection<T> a() {
                return cluster.getItems();
            }

            @Override
            public int b() {
                return cluster.getSize();
            }

            @Override
            public LatLng c() {
                return cluster.getPosition();
            }
        };
    }
}
