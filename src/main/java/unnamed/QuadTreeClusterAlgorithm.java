package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.SetsKt;

public final class QuadTreeClusterAlgorithm<T extends bdp> implements bdr<T> {

	public static final QuadTreeClusterAlgorithm.Companion Companion = new QuadTreeClusterAlgorithm.Companion(null);

	private static final bff PROJECTION = new bff(1.0D);

	/**
	 * items and quadTree hold the same entries; both change only while holding the quadTree lock.
	 */
	private final ArrayList<QuadTreeItem<T>> items = new ArrayList();

	private final bfg<QuadTreeItem<T>> quadTree = new bfg(0.0D, 1.0D, 0.0D, 1.0D);

	public static final bff getProjection() {
		return PROJECTION;
	}

	/**
	 * Wraps the item so its projected point is computed once, at insertion.
	 */
	public void a(T item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		QuadTreeItem quadItem = new QuadTreeItem(item);
		synchronized(this.quadTree) {
			this.items.add(quadItem);
			((bfg)this.quadTree).a((bfg.a)quadItem);
		}

	}

	@Override
	public void a(Collection items) {
		Intrinsics.checkParameterIsNotNull(items, "items");
		for (bdp clusterItem : (Collection<bdp>)items) {
			this.a((T)clusterItem);
		}

	}

	@Override
	public void a() {
		synchronized(this.quadTree) {
			this.items.clear();
			this.quadTree.a();
		}

	}

	/**
	 * A new wrapper finds the stored one because wrappers compare by the wrapped item's equals.
	 */
	@Override
	public void b(bdp item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		QuadTreeItem quadTreeItem = new QuadTreeItem(item);
		synchronized(this.quadTree) {
			this.items.remove(quadTreeItem);
			((bfg)this.quadTree).b((bfg.a)quadTreeItem);
		}

	}

	// Each item joins the cluster of the nearest candidate whose search bounds contain it
	@Override
	public Set<bdo<T>> a(double zoom) {
		// The search box side halves per whole zoom level; zoom is truncated, so 10.9 acts as 10.
		// At zoom 10: 50/1024/256 ≈ 0.00019.
		double searchSize = 50 / Math.pow(2.0D, (int)zoom) / 256;
		Set visitedCandidates = new HashSet();
		Set results = new HashSet();
		Map distanceToCluster = new HashMap();
		Map itemToCluster = new HashMap();
		synchronized(this.quadTree) {
			for (QuadTreeItem candidate : this.items) {
				if (!visitedCandidates.contains(candidate)) {
					Intrinsics.checkExpressionValueIsNotNull(candidate, "candidate");
					bfc searchBounds = this.createSearchBounds(candidate.d(), searchSize);
					Collection<QuadTreeItem<T>> clusterItems = this.quadTree.a(searchBounds);
					Intrinsics.checkExpressionValueIsNotNull(clusterItems, "mQuadTree.search(searchBounds)");
					// A search that finds only the candidate yields the wrapper itself as a
					// one-item result at distance 0.
					if (clusterItems.size() == 1) {
						results.add(candidate);
						visitedCandidates.add(candidate);
						distanceToCluster.put(candidate, 0.0D);
					} else {
						LatLng position = candidate.getClusterItem().c();
						Intrinsics.checkExpressionValueIsNotNull(position, "candidate.mClusterItem.position");
						MutableCluster cluster = new MutableCluster(position);
						for (QuadTreeItem clusterItem : clusterItems) {
							Double existingDistance = (Double)distanceToCluster.get(clusterItem);
							Intrinsics.checkExpressionValueIsNotNull(clusterItem, "clusterItem");
							double distance = this.distanceSquared(clusterItem.d(), candidate.d());
							// An already claimed item stays put if its earlier cluster is strictly
							// nearer; on a tie or a nearer match it moves here.
							if (existingDistance != null) {
								if (existingDistance < distance) {
									continue;
								}

								MutableCluster existingCluster = (MutableCluster)itemToCluster.get(clusterItem);
								if (existingCluster != null) {
									existingCluster.removeItem(clusterItem.getClusterItem());
								}
							}

							distanceToCluster.put(clusterItem, distance);
							cluster.addItem(clusterItem.getClusterItem());
							itemToCluster.put(clusterItem, cluster);
						}

						results.add(cluster);
						// Every found item is marked visited, so none becomes a candidate later,
						// though a later cluster can still take it.
						visitedCandidates.addAll(clusterItems);
					}
				}
			}
		}

		return (Set)results;
	}

	@Override
	public Collection<T> b() {
		Collection list = new ArrayList();
		synchronized(this.quadTree) {
			for (QuadTreeItem item : this.items) {
				list.add(item.getClusterItem());
			}
		}

		return (Collection)list;
	}

	/**
	 * Squared distance is enough for comparing and avoids a square root.
	 */
	private final double distanceSquared(bfd first, bfd second) {
		return (first.a - second.a) * (first.a - second.a) + (first.b - second.b) * (first.b - second.b);
	}

	/**
	 * Square box centred on the point, size/2 each way on both axes.
	 */
	private final bfc createSearchBounds(bfd point, double size) {
		double halfSize = size / 2;
		return new bfc(point.a - halfSize, point.a + halfSize, point.b - halfSize, point.b
				+ halfSize);
	}

	/**
	 * Doubles as a cluster of exactly one item, which is why lone items can go straight into
	 * results.
	 */
	public static final class QuadTreeItem<T extends bdp> implements bdo<T>, bfg.a {

		private final T clusterItem;

		private final LatLng position;

		private final bfd point;

		private final Set<T> itemSet;

		public QuadTreeItem(T clusterItem) {
			Intrinsics.checkParameterIsNotNull(clusterItem, "mClusterItem");
			this.clusterItem = clusterItem;
			LatLng itemPosition = clusterItem.c();
			Intrinsics.checkExpressionValueIsNotNull(itemPosition, "mClusterItem.position");
			this.position = itemPosition;
			bfe projected = QuadTreeClusterAlgorithm.getProjection().a(this.position);
			Intrinsics.checkExpressionValueIsNotNull(projected, "PROJECTION.toPoint(mPosition)");
			this.point = (bfd)projected;
			this.itemSet = SetsKt.setOf(this.clusterItem);
		}

		@Override
		public Collection a() {
			return (Collection)this.getItemSet();
		}

		public final T getClusterItem() {
			return this.clusterItem;
		}

		@Override
		public bfd d() {
			return this.point;
		}

		@Override
		public LatLng c() {
			return this.position;
		}

		public Set<T> getItemSet() {
			return this.itemSet;
		}

		@Override
		public int hashCode() {
			return this.clusterItem.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			return !(other instanceof QuadTreeItem) ? false : Intrinsics.areEqual(((QuadTreeItem)other).clusterItem, this.clusterItem);
		}

		@Override
		public int b() {
			return 1;
		}
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
