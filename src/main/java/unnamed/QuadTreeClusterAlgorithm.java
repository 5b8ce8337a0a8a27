/*
 * Clusters map items by their distance in projected coordinates. Each item is stored both in a
 * list kept in insertion order and in a point quad tree over the unit square. Adding or removing
 * an item wraps it in a QuadTreeItem, whose equality follows the wrapped item, and updates the
 * list and the tree together under the tree's monitor. getClusters walks the list, searches the
 * tree around each item not yet visited, and gathers the neighbours into MutableClusters; a later
 * candidate can take over an item that lies closer to it.
 */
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
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;
import com.google.maps.android.quadtree.PointQuadTree;
import kotlin.collections.SetsKt;

public final class QuadTreeClusterAlgorithm<T extends ClusterItem> implements Algorithm<T> {

	public static final QuadTreeClusterAlgorithm.Companion Companion = new QuadTreeClusterAlgorithm.Companion(null);

	/**
	 * The distance is given in units of a 256-wide tile. Dividing by 2^zoom and by 256 turns it
	 * into a width within the unit-square projection.
	 */
	private static final int MAX_DISTANCE_AT_ZOOM = 50;

	/**
	 * A world width of 1.0 maps every LatLng into the unit square, which matches the quad tree's 0
	 * to 1 bounds.
	 */
	private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1.0D);

	private final ArrayList<QuadTreeItem<T>> items = new ArrayList();

	private final PointQuadTree<QuadTreeItem<T>> quadTree = new PointQuadTree(0.0D, 1.0D, 0.0D, 1.0D);

	public static final SphericalMercatorProjection getProjection() {
		return PROJECTION;
	}

	public void addItem(T item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		QuadTreeItem quadItem = new QuadTreeItem(item);
		// The list and the tree are changed under the same lock, so getClusters and getItems see
		// both updated together.
		synchronized(this.quadTree) {
			this.items.add(quadItem);
			this.quadTree.add(quadItem);
		}

	}

	@Override
	public void addItems(Collection items) {
		Intrinsics.checkParameterIsNotNull(items, "items");
		for (ClusterItem clusterItem : (Collection<ClusterItem>)items) {
			this.addItem((T)clusterItem);
		}

	}

	@Override
	public void clearItems() {
		synchronized(this.quadTree) {
			this.items.clear();
			this.quadTree.clear();
		}

	}

	@Override
	public void removeItem(ClusterItem item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// A new wrapper is enough to find the stored one, because QuadTreeItem's equality and hash
		// follow the wrapped item.
		QuadTreeItem quadTreeItem = new QuadTreeItem(item);
		synchronized(this.quadTree) {
			this.items.remove(quadTreeItem);
			this.quadTree.remove(quadTreeItem);
		}

	}

	@Override
	public void removeItems(Collection<T> items) {
		for (T item : items) {
			this.removeItem(item);
		}
	}

	// Each item joins the cluster of the nearest candidate whose search bounds contain it
	@Override
	public Set<Cluster<T>> getClusters(float zoom) {
		// The zoom is cut to a whole level. Example: zoom 10.7 gives 50 / 1024 / 256, about
		// 0.00019 of the world width, and each further zoom level halves it.
		double searchSize = MAX_DISTANCE_AT_ZOOM / Math.pow(2.0D, (int)zoom) / 256;
		// visitedCandidates holds the items already placed. distanceToCluster holds each placed
		// item's squared distance to its cluster's candidate. itemToCluster holds the
		// MutableCluster that currently owns each item.
		Set visitedCandidates = new HashSet();
		Set results = new HashSet();
		Map distanceToCluster = new HashMap();
		Map itemToCluster = new HashMap();
		synchronized(this.quadTree) {
			for (QuadTreeItem candidate : this.items) {
				if (!visitedCandidates.contains(candidate)) {
					Intrinsics.checkExpressionValueIsNotNull(candidate, "candidate");
					Bounds searchBounds = this.createSearchBounds(candidate.getPoint(), searchSize);
					Collection<QuadTreeItem<T>> clusterItems = this.quadTree.search(searchBounds);
					Intrinsics.checkExpressionValueIsNotNull(clusterItems, "mQuadTree.search(searchBounds)");
					// The search box always contains the candidate itself, so a size of 1 means it
					// has no neighbours. The QuadTreeItem, which is itself a one-item Cluster,
					// then goes into the results unchanged.
					if (clusterItems.size() == 1) {
						results.add(candidate);
						visitedCandidates.add(candidate);
						distanceToCluster.put(candidate, 0.0D);
					} else {
						LatLng position = candidate.getClusterItem().getPosition();
						Intrinsics.checkExpressionValueIsNotNull(position, "candidate.mClusterItem.position");
						MutableCluster cluster = new MutableCluster(position);
						for (QuadTreeItem clusterItem : clusterItems) {
							Double existingDistance = (Double)distanceToCluster.get(clusterItem);
							Intrinsics.checkExpressionValueIsNotNull(clusterItem, "clusterItem");
							double distance = this.distanceSquared(clusterItem.getPoint(), candidate.getPoint());
							// An item that is already placed moves unless its old distance is
							// strictly smaller, so it also moves on a tie. Example: an item 4e-8
							// from its earlier candidate and 1e-8 from this one leaves the old
							// cluster and joins this one.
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
						// Every item in the box is marked as visited, so none of them later starts
						// a cluster of its own.
						visitedCandidates.addAll(clusterItems);
					}
				}
			}
		}

		return results;
	}

	@Override
	public Collection<T> getItems() {
		Collection list = new ArrayList();
		synchronized(this.quadTree) {
			for (QuadTreeItem item : this.items) {
				list.add(item.getClusterItem());
			}
		}

		return list;
	}

	@Override
	public void setMaxDistanceBetweenClusteredItems(int maxDistance) {
	}

	@Override
	public int getMaxDistanceBetweenClusteredItems() {
		return MAX_DISTANCE_AT_ZOOM;
	}

	@Override
	public void lock() {
	}

	@Override
	public void unlock() {
	}

	private final double distanceSquared(Point first, Point second) {
		// Squared distance ranks candidates the same way the true distance does, so no square root
		// is needed.
		return (first.x - second.x) * (first.x - second.x) + (first.y - second.y) * (first.y - second.y);
	}

	private final Bounds createSearchBounds(Point point, double size) {
		// Builds a square with sides of length size, centred on the point. Example: size 0.0002
		// around x 0.5 spans 0.4999 to 0.5001.
		double halfSize = size / 2;
		return new Bounds(point.x - halfSize, point.x + halfSize, point.y - halfSize, point.y
				+ halfSize);
	}

	/**
	 * Pairs one cluster item with its projected point, so it can sit in the quad tree and also
	 * serve as a one-item Cluster result.
	 */
	public static final class QuadTreeItem<T extends ClusterItem> implements Cluster<T>, PointQuadTree.Item {

		private final T clusterItem;

		private final LatLng position;

		private final Point point;

		private final Set<T> itemSet;

		public QuadTreeItem(T clusterItem) {
			Intrinsics.checkParameterIsNotNull(clusterItem, "mClusterItem");
			this.clusterItem = clusterItem;
			LatLng itemPosition = clusterItem.getPosition();
			Intrinsics.checkExpressionValueIsNotNull(itemPosition, "mClusterItem.position");
			this.position = itemPosition;
			com.google.maps.android.projection.Point projected = QuadTreeClusterAlgorithm.getProjection().toPoint(this.position);
			Intrinsics.checkExpressionValueIsNotNull(projected, "PROJECTION.toPoint(mPosition)");
			this.point = projected;
			this.itemSet = SetsKt.setOf(this.clusterItem);
		}

		@Override
		public Collection getItems() {
			return this.getItemSet();
		}

		public final T getClusterItem() {
			return this.clusterItem;
		}

		@Override
		public Point getPoint() {
			return this.point;
		}

		@Override
		public LatLng getPosition() {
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
		public int getSize() {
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
