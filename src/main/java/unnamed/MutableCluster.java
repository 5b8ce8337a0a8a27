/*
 * A cluster whose member list can change after it is created. The quad-tree algorithm uses it so
 * that an item can move to a closer candidate's cluster. The centre stays fixed at the creating
 * candidate's position, while size, items and hash follow the live list.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.StaticCluster;

public final class MutableCluster<T extends ClusterItem> implements Cluster<T> {

	private LatLng center;

	private final ArrayList<T> items;

	public MutableCluster(LatLng center) {
		Intrinsics.checkParameterIsNotNull(center, "center");
		this.center = center;
		items = new ArrayList();
	}

	public final void addItem(T item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		items.add(item);
	}

	public final void removeItem(T item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		items.remove(item);
	}

	/**
	 * Returns the backing list itself, so holders see later addItem and removeItem calls.
	 */
	@Override
	public Collection<T> getItems() {
		return items;
	}

	@Override
	public int getSize() {
		return items.size();
	}

	@Override
	public LatLng getPosition() {
		return center;
	}

	@Override
	public String toString() {
		return "MutableCluster{mCenter=" + center + ", mItems.size=" + items.size() + "}";
	}

	@Override
	public int hashCode() {
		return center.hashCode() + items.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		boolean isEqual = false;
		// Only StaticCluster instances are compared, by position and by item collection.
		if (other instanceof StaticCluster) {
			StaticCluster otherCluster = (StaticCluster)other;
			if (Intrinsics.areEqual(otherCluster.getPosition(), center) && Intrinsics.areEqual(otherCluster.getItems(), items)) {
				isEqual = true;
			}
		}

		return isEqual;
	}
}
