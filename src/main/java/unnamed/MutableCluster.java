package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCluster<T extends bdp> implements bdo<T> {

	/**
	 * Never reassigned after construction.
	 */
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

	/**
	 * Removes one matching occurrence, found through the item's equals.
	 */
	public final void removeItem(T item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		items.remove(item);
	}

	/**
	 * Returns the live list, not a copy; addItem and removeItem show through.
	 */
	@Override
	public Collection<T> a() {
		return (Collection)items;
	}

	@Override
	public int b() {
		return items.size();
	}

	@Override
	public LatLng c() {
		return center;
	}

	@Override
	public String toString() {
		return "MutableCluster{mCenter=" + center + ", mItems.size=" + items.size() + "}";
	}

	/**
	 * The hash follows the current items, so it changes whenever items are added or removed.
	 */
	@Override
	public int hashCode() {
		return center.hashCode() + items.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		boolean isEqual = false;
		if (other instanceof bdu) {
			bdu otherCluster = (bdu)other;
			if (Intrinsics.areEqual(otherCluster.c(), center) && Intrinsics.areEqual(otherCluster.a(), items)) {
				isEqual = true;
			}
		}

		return isEqual;
	}
}
