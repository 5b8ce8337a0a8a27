package unnamed;

import com.google.maps.android.clustering.algo.Algorithm;

import java.util.Collection;
import java.util.Set;

/**
 * Stand-in for com.google.maps.android.clustering.algo.Algorithm under its shrunk name bdr: a(item) = addItem,
 * a(items) = addItems, a() = clearItems, b(item) = removeItem, a(zoom) = getClusters, b() = getItems. The
 * library's members hand on to the shrunk ones; the implementations lock for themselves and keep a fixed
 * distance (50), so lock, unlock and the distance setter do nothing.
 */
public interface bdr<T extends bdp> extends Algorithm<T> {

    void a(T item);

    void a(Collection<T> items);

    void a();

    void b(T item);

    Set<? extends bdo<T>> a(double zoom);

    Collection<T> b();

    @Override
    default void addItem(T item) {
        a(item);
    }

    @Override
    default void addItems(Collection<T> items) {
        a(items);
    }

    @Override
    default void clearItems() {
        a();
    }

    @Override
    default void removeItem(T item) {
        b(item);
    }

    @Override
    default void removeItems(Collection<T> items) {
        for (T item : items) {
            b(item);
        }
    }

    @Override
    default Set<? extends bdo<T>> getClusters(float zoom) {
        return a((double) zoom);
    }

    @Override
    default Collection<T> getItems() {
        return b();
    }

    @Override
    default void setMaxDistanceBetweenClusteredItems(int maxDistance) {
    }

    @Override
    default int getMaxDistanceBetweenClusteredItems() {
        return 50;
    }

    @Override
    default void lock() {
    }

    @Override
    default void unlock() {
    }
}
