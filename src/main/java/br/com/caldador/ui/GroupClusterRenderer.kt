/*
 * Renders the vehicle markers of one group on a Google Map, choosing icons for single items and
 * for clusters by zoom level, cluster size and vehicle type. The constructor builds size ranges
 * and item entries from the group name, merges the overrides from GroupMetadata and starts loading
 * every icon: local drawables at once, remote ones through MarkerIconLoader with results delivered
 * on the main thread. The render callbacks read the icon maps that these loads fill. When an icon
 * arrives later, refreshRangeIcon or refreshItemIcon stores it and renders again the clusters kept
 * by onClustersChanged, or all markers of the collection. setClusteringEnabled flips the shared
 * flag and asks the manager to cluster again, which feeds back into shouldRenderAsCluster.
 */
package br.com.caldador.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.util.Log
import br.com.caldador.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import unnamed.GroupMetadata
import kotlin.ranges.IntRange
import unnamed.MarkerIcon
import unnamed.MarkerIconLoader
import unnamed.MarkerMetadata
import unnamed.MarkerSize
import unnamed.VehicleClusterItem
import unnamed.TrackingClusterManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.setIconOrHideIfEmpty

// GroupClusterRenderer tem o mesmo comportamento de um cluster default.
// Com algumas diferenças:
//   - Força o agrupamento quando o zoom está menor que um fator.
//   - Esconde ícones quando o zoom está menor que um fator.
//   - Habilita e desabilita agrupamentos dinamicamente.
class GroupClusterRenderer(
    private val context: Context,
    maps: GoogleMap,
    private val clusterManager: TrackingClusterManager<VehicleClusterItem>,
    private val groupMetadata: GroupMetadata
) : DefaultClusterRenderer<VehicleClusterItem>(context, maps, clusterManager) {

    // Mapeia uma quantidade de carros(ranges) para um ícone
    private val rangedSizeMap: HashMap<IntRange, Any>

    // Lista de ícones individuais
    private val groupItems: MutableList<MarkerMetadata>

    // Mapeia um range para uma imagem
    private val rangeMarkers = HashMap<IntRange, BitmapDescriptor>()

    // Mapeia o tipo de um item para uma imagem
    private val itemMarkers = HashMap<String, BitmapDescriptor>()

    // Carrega as imagens dos marcadores
    private val markerCache = MarkerIconLoader.Companion.getInstance(context)

    // Ícone default do grupo
    private var defaultIcon: BitmapDescriptor? = null

    // Indica se o agrupamento está habilitado
    private var clusteringEnabled = true

    /**
     * Holds the subscriptions of the icon loads started in loadAllIcons; it is declared above
     * init, so it already exists when init subscribes.
     */
    private val disposables = CompositeDisposable()

    /**
     * The clusters of the last clustering pass, kept so that refreshRangeIcon can render again
     * those whose icon arrived later.
     */
    private var currentClusters: Set<Cluster<VehicleClusterItem>>? = null

    /**
     * A null set clears the snapshot, after which refreshRangeIcon renders no cluster again; toSet
     * builds a new set, so later changes to the caller's set leave the snapshot unchanged.
     */
    override fun onClustersChanged(clusters: Set<Cluster<VehicleClusterItem>>?) {
        currentClusters = clusters?.toSet()
        super.onClustersChanged(clusters)
    }

    /**
     * Order matters: the defaults must exist before the metadata entries are merged over them, and
     * loadAllIcons runs last so it loads the merged set. The fields it uses (icon maps, loader,
     * disposables) are initialized first because they are declared above this block.
     */
    init {
        // Cria os ranges e os ícones individuais a partir do tipo do grupo
        rangedSizeMap = createRangeSizeMap(groupMetadata.getName())
        groupItems = createGroupItems(groupMetadata.getName())

        // Adiciona os ranges e marcadores definidos no groupMetadata

        for ((key, value) in groupMetadata.getRangedSizeMap()) {
            // A metadata range equal to a default one replaces its value; any other range is added
            // and may overlap the defaults, in which case the range with the higher start wins at
            // render time.
            rangedSizeMap[key] = value
        }

        // A metadata marker whose name matches an existing item only takes its url and loses the
        // local image, so loadAllIcons downloads it instead of drawing the drawable; a marker with
        // a new name is appended. The let block yields Unit, so the elvis branch runs only when no
        // match exists.
        groupMetadata.getMarkers()?.forEach { marker ->
            groupItems.firstOrNull { it.name == marker.name }
                ?.let {
                    it.url = marker.url
                    it.image = null // Limpar o ícone em cache
                }
                ?: groupItems.add(marker)
        }

        // Range values that are Int are drawn from local drawables at once; String values are
        // downloaded with the group name at large size, retried up to five times, and stored
        // through RangeIconCallback.
        loadAllIcons()

        // With a minimum of 2, the base renderer may draw any group of two or more items as a
        // cluster when the checks in shouldRenderAsCluster fall through to it.
        setMinClusterSize(2)
    }

    /**
     * The checks run in a fixed order. With no ranges there is no cluster icon, so nothing
     * clusters even at low zoom; next, a zoom below the cluster threshold forces clustering even
     * when it is disabled. Example: threshold 12 and zoom 10 return true whatever
     * clusteringEnabled holds, while zoom 14 with clustering disabled returns false.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<VehicleClusterItem>): Boolean {
        if (rangedSizeMap.isEmpty())
            return false

        // Força o agrupamento quando o zoom estiver
        // abaixo do mínimo para agrupamentos.
        if (clusterManager.lastCameraPosition.zoom < groupMetadata.getMinZoomForClusters()) {
            return true
        }

        // Quando o agrupamento estiver desabilitado,
        // retorna false para não chamar os métodos
        // para clusters deste renderer
        if (!clusteringEnabled) {
            return false
        }

        return super.shouldRenderAsCluster(cluster)
    }

    /**
     * Modifica o estado de agrupamento.
     *
     * @param enabled true habilita agrupamento, false desabilita.
     */
    @Synchronized
    fun setClusteringEnabled(enabled: Boolean) {
        // Returning early avoids a full reclustering when the state does not change.
        if (this.clusteringEnabled == enabled) {
            return
        }

        // The new flag is read by shouldRenderAsCluster and isShowingGroups during the cluster
        // call that follows.
        this.clusteringEnabled = enabled

        // Agrupa os marcadores novamente
        clusterManager.cluster()
    }

    /**
     * Single items are shown only at or above the minimum allowed zoom; the anchor falls back to
     * 0,0 when the item or its anchor is null. While groups are shown, every item takes the group
     * icon; otherwise it takes the icon stored under its vehicle type.
     */
    public override fun onBeforeClusterItemRendered(item: VehicleClusterItem?, markerOptions: MarkerOptions?) {
        val isZoomToShow = isZoomedIn()
        markerOptions?.visible(isZoomToShow)
        markerOptions?.anchor(item?.anchor?.first ?: 0f, item?.anchor?.second ?: 0f)
        markerOptions?.infoWindowAnchor(0.5f, 0.25f)
        if (isShowingGroups()) {
            markerOptions?.setIconOrHideIfEmpty(defaultIcon)
        } else {
            val key = item?.vehicle?.type
            markerOptions?.setIconOrHideIfEmpty(itemMarkers[key])
        }
    }

    /**
     * Runs again for every marker whenever an item icon or the default icon arrives. A marker
     * whose icon is still missing is hidden; once its icon is present, its visibility follows the
     * zoom only.
     */
    public override fun onClusterItemRendered(item: VehicleClusterItem?, marker: Marker?) {
        val isZoomToShow = isZoomedIn()

        marker?.setVisible(isZoomToShow)

        if (isShowingGroups()) {
            // Troca o ícone para o default do grupo
            val icon = defaultIcon
            if (icon != null && marker != null)
                marker.setIcon(icon)
            else
                marker?.setVisible(false)
        } else {
            val key = item?.vehicle?.type
            if (itemMarkers.containsKey(key) && marker != null)
                marker.setIcon(itemMarkers[key])
            else
                marker?.setVisible(false)
        }

    }

    /**
     * Clusters are always visible, unlike single items. Of all ranges holding the cluster size,
     * the one with the highest start is used. With the bike defaults 2..3 and 3..Int.MAX_VALUE,
     * size 3 matches both and takes the second, size 2 takes the first, and size 1 matches none,
     * so no icon is found. A null cluster counts as size 0.
     */
    public override fun onBeforeClusterRendered(
        cluster: Cluster<VehicleClusterItem>?,
        markerOptions: MarkerOptions?
    ) {
        markerOptions?.visible(true)

        val range = rangedSizeMap.keys.filter { it.contains(cluster?.size ?: 0) }

        if (isShowingGroups()) {
            markerOptions?.setIconOrHideIfEmpty(defaultIcon)
        } else {
            markerOptions?.setIconOrHideIfEmpty(rangeMarkers[range.maxByOrNull { it.first }])
        }
    }

    /**
     * Mirrors onBeforeClusterRendered on an existing marker; refreshRangeIcon calls it to apply an
     * icon that arrived after the cluster was drawn.
     */
    public override fun onClusterRendered(cluster: Cluster<VehicleClusterItem>?, marker: Marker?) {
        marker?.setVisible(true)

        val range = rangedSizeMap.keys.filter { it.contains(cluster?.size ?: 0) }

        if (isShowingGroups()) {
            marker?.setIconOrHideIfEmpty(defaultIcon)
        } else {
            marker?.setIconOrHideIfEmpty(rangeMarkers[range.maxByOrNull { it.first }])
        }
    }

    /**
     * True when the zoom is below the cluster threshold or clustering is off; in both cases
     * clusters and items use defaultIcon.
     */
    private fun isShowingGroups() =
        clusterManager.lastCameraPosition.zoom < groupMetadata.getMinZoomForClusters() || !clusteringEnabled

    /**
     * Governs only single items; clusters ignore this minimum.
     */
    private fun isZoomedIn() =
        clusterManager.lastCameraPosition.zoom >= groupMetadata.getMinZoomAllowed()

    /**
     * Obtém e popula um Map com todos
     * os ícones e quantidades necessárias.
     */
    @Synchronized
    private fun loadAllIcons() {
        // Load all range items markers
        rangedSizeMap.forEach { (range, any) ->
            when (any) {
                is Int -> refreshRangeIcon(range, any, null)
                is String -> markerCache
                    .loadIconSingle(groupMetadata.getName(), any, MarkerSize.getLarge())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retry(5L)
                    .subscribe(RangeIconCallback(range, this@GroupClusterRenderer), ImageErrorLogger)
                    .addTo(disposables)
            }
        }

        //Loads group items
        groupItems.forEach {
            // Items with no url and a local drawable are drawn at once. Items whose url came from
            // the metadata, or whose image was cleared in init, are downloaded under their own
            // name and stored by GroupItemIconCallback.
            if (it.url.isEmpty() && it.image != null)
                refreshItemIcon(it, it.image, null)
            else
                markerCache
                    .loadIconSingle(it.name, it.url, MarkerSize.getLarge())
                    .retry(5L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GroupItemIconCallback(it, this@GroupClusterRenderer), ItemImageErrorLogger)
                    .addTo(disposables)
        }

        // Load the default cluster icon
        groupMetadata.getMiniMarkerUrl()?.let { url ->
            markerCache
                .loadIconSingle(groupMetadata.getName(), url, MarkerSize.getSmall())
                .retry(5L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<BitmapDescriptor> { bitmap ->
                    defaultIcon = bitmap
                    // Atualiza os marcadores com o ícone default
                    clusterManager.markerCollection.markers.forEach {
                        // Every marker is rendered again so that markers hidden for lacking the
                        // default icon now receive it.
                        onClusterItemRendered(getClusterItem(it), it)
                    }
                }, ClusterImageErrorLogger)
                .addTo(disposables)
        } ?: run {
            // Sem imagem definida, usa o ícone local
            defaultIcon = createMarkerIcon(R.drawable.ic_map_tag_blue)
            // Atualiza os marcadores com o ícone default
            clusterManager.markerCollection.markers.forEach {
                // Without a mini marker url, the local blue tag drawable is built synchronously
                // and the markers already in the collection are rendered again.
                onClusterItemRendered(getClusterItem(it), it)
            }
        }
    }

    /**
     * Turns the fixed thresholds of the group type into size ranges. An unknown type yields no
     * ranges, so shouldRenderAsCluster returns false unless the metadata adds some.
     */
    private fun createRangeSizeMap(type: String): HashMap<IntRange, Any> {
        // Keys are the cluster sizes at which a drawable starts to apply; values are drawable
        // resources.
        var bikeMap = hashMapOf(2 to R.drawable.ic_bike_map, 3 to R.drawable.ic_bike_slash_map)
        var scooterMap =
            hashMapOf(2 to R.drawable.ic_scooter_map_grin, 3 to R.drawable.ic_scooter_slash_map_grin)
        var emopedMap = hashMapOf(2 to R.drawable.ic_scooter_map, 3 to R.drawable.ic_scooter_slash_map)

        val rangeSizeMap = when {
            type == MarkerIcon.BIKE.name
                    || type == MarkerIcon.PROMOTIONAL_BIKE.name
                    || type == MarkerIcon.EBIKE.name -> bikeMap
            type == MarkerIcon.SCOOTER.name
                    || type == MarkerIcon.SCOOTER_GRIN.name
                    || type == MarkerIcon.SCOOTER_GRIN_COLOMBIA.name
                    || type == MarkerIcon.SCOOTER_GRIN_MEDIUM_BATTERY.name
                    || type == MarkerIcon.SCOOTER_GRIN_HIGH_BATTERY.name
                    || type == MarkerIcon.SCOOTER_HIGH_BATTERY.name
                    || type == MarkerIcon.SCOOTER_MEDIUM_BATTERY.name
                    || type == MarkerIcon.PROMOTIONAL_SCOOTER.name -> scooterMap
            type == MarkerIcon.EMOPED.name -> emopedMap
            else -> HashMap()
        }

        val rangeIntRange = HashMap<IntRange, Any>()

        val sortedKeys = rangeSizeMap.keys.sorted()

        for ((index, key) in sortedKeys.withIndex()) {
            // Each range runs from one key to the next, and the last one is open-ended. With keys
            // 2 and 3 this gives IntRange(2, 3) mapped to the plain drawable and IntRange(3,
            // Int.MAX_VALUE) mapped to the slash drawable; a size on both takes the later range.
            val max = if (index + 1 < sortedKeys.size) sortedKeys[index + 1] else Int.MAX_VALUE
            rangeIntRange[IntRange(key, max)] = rangeSizeMap[key] ?: 0
        }

        return rangeIntRange
    }

    /**
     * Each known type gets one item with an empty url and a local drawable, so it needs no
     * download. The medium battery types get their own drawable here, although they share the
     * scooter ranges. An unknown type starts empty and holds only metadata markers.
     */
    private fun createGroupItems(type: String): MutableList<MarkerMetadata> {
        val bikeList = mutableListOf(
            MarkerMetadata(
                type,
                "", R.drawable.ic_bike_voronoy
            )
        )

        val scooterList =
            mutableListOf(
                MarkerMetadata(
                    type,
                    "", R.drawable.ic_scooter_voronoi
                )
            )

        val scooterMediumBatteryList =
            mutableListOf(
                MarkerMetadata(
                    type,
                    "", R.drawable.ic_scooter_voronoi_medium_battery
                )
            )

        val emopedList =
            mutableListOf(
                MarkerMetadata(
                    type,
                    "", R.drawable.ic_scooter_moped_slash_voronoi
                )
            )

        return when {
            type == MarkerIcon.BIKE.name
                    || type == MarkerIcon.PROMOTIONAL_BIKE.name
                    || type == MarkerIcon.EBIKE.name -> bikeList
            type == MarkerIcon.SCOOTER.name
                    || type == MarkerIcon.SCOOTER_GRIN.name
                    || type == MarkerIcon.SCOOTER_GRIN_COLOMBIA.name
                    || type == MarkerIcon.SCOOTER_GRIN_HIGH_BATTERY.name
                    || type == MarkerIcon.SCOOTER_HIGH_BATTERY.name
                    || type == MarkerIcon.PROMOTIONAL_SCOOTER.name -> scooterList
            type == MarkerIcon.SCOOTER_MEDIUM_BATTERY.name
                    || type == MarkerIcon.SCOOTER_GRIN_MEDIUM_BATTERY.name -> scooterMediumBatteryList
            type == MarkerIcon.EMOPED.name -> emopedList
            else -> ArrayList()
        }
    }

    /**
     * Stores the icon only when exactly one of drawableRes and icon is given; otherwise the map is
     * left as is and only the re-render happens. Only clusters whose size lies in the range are
     * rendered again, and each still picks the range with the highest start, so a size-3 cluster
     * refreshed by 2..3 keeps the 3..Int.MAX_VALUE icon.
     */
    private fun refreshRangeIcon(range: IntRange, drawableRes: Int?, icon: BitmapDescriptor?) {
        if (drawableRes == null && icon != null)
            rangeMarkers[range] = icon
        else if (drawableRes != null && icon == null)
            rangeMarkers[range] = createMarkerIcon(drawableRes)

        // Renderiza novamente os agrupamentos cujo tamanho está no range
        currentClusters
            ?.filter { range.contains(it.size) }
            ?.forEach {
                onClusterRendered(it, getMarker(it))
            }
    }

    /**
     * Follows the same rule for which argument is stored, keyed by item name; every marker is
     * rendered again, not only those of this item.
     */
    private fun refreshItemIcon(item: MarkerMetadata, drawableRes: Int?, icon: BitmapDescriptor?) {
        if (drawableRes == null && icon != null)
            itemMarkers[item.name] = icon
        else if (drawableRes != null && icon == null)
            itemMarkers[item.name] = createMarkerIcon(drawableRes)

        // Renderiza cada item individualmente
        clusterManager.markerCollection.markers.forEach {
            onClusterItemRendered(getClusterItem(it), it)
        }
    }

    /**
     * On API 21 and up the resource must be a VectorDrawable, otherwise the cast throws; it is
     * drawn at its intrinsic size into an ARGB_8888 bitmap. Older versions load the resource
     * directly.
     */
    private fun createMarkerIcon(drawableRes: Int): BitmapDescriptor {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val vectorDrawable = context.getDrawable(drawableRes) as VectorDrawable
            val h = vectorDrawable.intrinsicHeight
            val w = vectorDrawable.intrinsicWidth
            vectorDrawable.setBounds(0, 0, w, h)
            val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bm)
            vectorDrawable.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bm)
        } else {
            BitmapDescriptorFactory.fromResource(drawableRes)
        }
    }

    companion object {
        /**
         * Named consumers carry the range or item that a download belongs to back into the
         * renderer's refresh methods.
         */
        private class RangeIconCallback(val range: IntRange, val renderer: GroupClusterRenderer) : Consumer<BitmapDescriptor> {
            override fun accept(t: BitmapDescriptor) {
                renderer.refreshRangeIcon(range, null, t)
            }
        }

        private class GroupItemIconCallback(val item: MarkerMetadata, val renderer: GroupClusterRenderer) : Consumer<BitmapDescriptor> {
            override fun accept(t: BitmapDescriptor) {
                renderer.refreshItemIcon(item, null, t)
            }
        }

        /**
         * Each error logger writes the message, or the throwable text when there is none, under
         * the same tag; a failed load leaves its icon unset.
         */
        private object ImageErrorLogger : Consumer<Throwable>  {
            override fun accept(t: Throwable) {
                Log.e("DOWNLOAD_IMAGE", t.message ?: t.toString())
            }
        }

        private object ItemImageErrorLogger : Consumer<Throwable>  {
            override fun accept(t: Throwable) {
                Log.e("DOWNLOAD_IMAGE", t.message ?: t.toString())
            }
        }

        private object ClusterImageErrorLogger : Consumer<Throwable>  {
            override fun accept(t: Throwable) {
                Log.e("DOWNLOAD_IMAGE", t.message ?: t.toString())
            }
        }
    }
}
