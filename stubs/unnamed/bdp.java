package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Stand-in for com.google.maps.android.clustering.ClusterItem under its shrunk name bdp: c() = getPosition,
 * b() = getTitle, a() = getSnippet (title and snippet null unless an item gives them); the library's members
 * hand on to the shrunk ones.
 */
public interface bdp extends ClusterItem {

    LatLng c();

    default String b() {
        return null;
    }

    default String a() {
        return null;
    }

    @Override
    default LatLng getPosition() {
        return c();
    }

    @Override
    default String getTitle() {
        return b();
    }

    @Override
    default String getSnippet() {
        return a();
    }
}
