package br.com.caldador.ui

import android.content.Context
import android.util.Log

import br.com.caldador.application.extensions.setIconOrHideIfEmpty
import br.com.caldador.model.ClusterRange
import br.com.caldador.service.api.responses.GroupMetadata
import br.com.caldador.ui.adapters.map.MarkerCache
import br.com.caldador.ui.adapters.map.MarkerSize
import br.com.caldador.ui.models.VehicleClusterItem
import br.com.caldador.ui.models.VehicleClusterManager
import br.com.caldador.ui.models.YellowClusterRender

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class VehicleItemRender(
    context: Context,
    maps: GoogleMap,
    internal val clusterManager: VehicleClusterManager<VehicleClusterItem>,
    private val metadata: GroupMetadata
) :
    YellowClusterRender<VehicleClusterItem>(context, maps, clusterManager) {

    private var miniMarkerImage: BitmapDescriptor? = null
    private var isVisible = true

    internal val clusterImageMap = HashMap<ClusterRange, BitmapDescriptor>()
    internal val markerImageMap = HashMap<String, BitmapDescriptor>()
    private val markerCache = MarkerCache.getInstance(context)
    private val disposeBag = CompositeDisposable()

    private val shouldRenderAsMiniMarkers: Boolean
        get() = clusterManager.cameraPositionOnIdle.zoom < metadata.minZoomForClusters || !isVisible

    init {
        downloadImages()
        minClusterSize = 2
    }

    override fun shouldRenderAsCluster(cluster: Cluster<VehicleClusterItem>): Boolean {
        if (metadata.rangedSizeMap.isEmpty()) return false
        if (clusterManager.cameraPositionOnIdle.zoom < metadata.minZoomForClusters) return true
        if (!isVisible) return false
        return super.shouldRenderAsCluster(cluster)
    }

    @Synchronized
    fun setClusterVisibility(isVisible: Boolean) {
        if (this.isVisible == isVisible) return
        this.isVisible = isVisible
        clusterManager.cluster()
    }

    override fun onBeforeClusterItemRendered(
        item: VehicleClusterItem?,
        markerOptions: MarkerOptions?
    ) {
        val shouldShowItem = shouldShowItem()
        markerOptions?.visible(shouldShowItem)
        markerOptions?.anchor(
            (item?.anchor?.first ?: 0.0).toFloat(),
            (item?.anchor?.second ?: 0.0).toFloat()
        )
        markerOptions?.infoWindowAnchor(0.5f, 0.25f)
        if (shouldRenderAsMiniMarkers) {
            markerOptions?.setIconOrHideIfEmpty(miniMarkerImage)
        } else {
            markerOptions?.setIconOrHideIfEmpty(
                markerImageMap[item?.vehicle?.marker]
            )
        }
    }

    override fun onClusterItemRendered(clusterItem: VehicleClusterItem?, marker: Marker?) {
        val shouldShowItem = shouldShowItem()
        marker?.setVisible(shouldShowItem)
        if (shouldRenderAsMiniMarkers) {
            val image = miniMarkerImage
            if (image == null || marker == null) {
                marker?.setVisible(false)
                return
            }
            marker.setIcon(image)
        } else {
            val image = markerImageMap[clusterItem?.vehicle?.marker]
            if (image == null || marker == null) {
                marker?.setVisible(false)
                return
            }
            marker.setIcon(image)
        }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<VehicleClusterItem>?,
        markerOptions: MarkerOptions?
    ) {
        markerOptions?.visible(true)
        val clusterSize = cluster?.size ?: 0
        val currentRange = metadata.rangedSizeMap.keys.filter { it.contains(clusterSize) }
        if (shouldRenderAsMiniMarkers) {
            markerOptions?.setIconOrHideIfEmpty(miniMarkerImage)
        } else {
            markerOptions?.setIconOrHideIfEmpty(clusterImageMap[currentRange.first()])
        }
    }

    override fun onClusterRendered(cluster: Cluster<VehicleClusterItem>?, marker: Marker?) {
        marker?.setVisible(true)
        val clusterSize = cluster?.size ?: 0
        val currentRange = metadata.rangedSizeMap.keys.filter { it.contains(clusterSize) }
        if (shouldRenderAsMiniMarkers) {
            marker?.setIconOrHideIfEmpty(miniMarkerImage)
        } else {
            marker?.setIconOrHideIfEmpty(clusterImageMap[currentRange.first()])
        }
    }

    @Synchronized
    private fun downloadImages() {
        metadata.rangedSizeMap.forEach {
            markerCache.getImage(metadata.name, it.value, MarkerSize.vehicle)
                .observeOn(AndroidSchedulers.mainThread())
                .retry(5)
                .subscribe({ image ->
                    clusterImageMap[it.key] = image
                    val clusters = mClusters?.filter { cluster -> it.key.contains(cluster.size) }
                    clusters?.forEach { cluster ->
                        onClusterRendered(
                            cluster,
                            getMarker(cluster)
                        )
                    }
                }, { throwable ->
                    Log.e("DOWNLOAD_IMAGE", throwable.message ?: "")
                })
                .addTo(disposeBag)
        }

        metadata.markers.forEach {
            markerCache.getImage(it.name, it.url, MarkerSize.vehicle)
                .retry(5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ image ->
                    markerImageMap[it.name] = image
                    clusterManager.markerCollection.markers.forEach { marker ->
                        onClusterItemRendered(
                            getClusterItem(marker), marker
                        )
                    }
                }, { throwable ->
                    Log.e("DOWNLOAD_IMAGE", throwable.message ?: "")
                }).addTo(disposeBag)
        }

        metadata.miniMarkerUrl?.let {
            markerCache
                .getImage(metadata.name, it, MarkerSize.mini)
                .retry(5)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ image ->
                    miniMarkerImage = image
                    clusterManager.markerCollection.markers.forEach { marker ->
                        onClusterItemRendered(
                            getClusterItem(marker), marker
                        )
                    }
                }, { throwable ->
                    Log.e("DOWNLOAD_IMAGE", throwable.message ?: "")
                }).addTo(disposeBag)
        }
    }

    private fun shouldShowItem(): Boolean {
        return clusterManager.cameraPositionOnIdle.zoom >= metadata.minZoomAllowed
    }

    private var isRemoved = false

    override fun onAdd() {
        super.onAdd()
        if (isRemoved) {
            isRemoved = false
            downloadImages()
        }
    }

    override fun onRemove() {
        super.onRemove()
        isRemoved = true
        disposeBag.clear()
    }

}
