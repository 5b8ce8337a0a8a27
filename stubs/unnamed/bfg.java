package unnamed;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.quadtree.PointQuadTree;

import java.util.Collection;

/**
 * Stand-in for com.google.maps.android.quadtree.PointQuadTree under its shrunk name bfg: a(item) = add,
 * b(item) = remove, a() = clear, a(bounds) = search. bfg.a stands in for PointQuadTree.Item (d() = getPoint).
 */
public class bfg<T extends bfg.a> extends PointQuadTree<T> {

    public interface a extends PointQuadTree.Item {

        bfd d();

        @Override
        default Point getPoint() {
            return d();
        }
    }

    public bfg(double minX, double maxX, double minY, double maxY) {
        super(minX, maxX, minY, maxY);
    }

    public void a(T item) {
        add(item);
    }

    public boolean b(T item) {
        return remove(item);
    }

    public void a() {
        clear();
    }

    public Collection<T> a(Bounds bounds) {
        return search(bounds);
    }
}
