package br.com.caldador.service.api.responses

import br.com.caldador.model.ClusterRange

data class GroupMetadata(
    val name: String,
    val minZoomAllowed: Double,
    val markers: Collection<MarkerMetadata>,
    val minZoomForClusters: Float,
    val miniMarkerUrl: String?,
    private val sizeMap: HashMap<Int, String>
) {
    private lateinit var _rangedSizeMap: HashMap<ClusterRange, String>

    val rangedSizeMap: HashMap<ClusterRange, String>
        get() {
            if (!::_rangedSizeMap.isInitialized) {
                _rangedSizeMap = createRangedSizeMap()
            }
            return _rangedSizeMap
        }

    private fun createRangedSizeMap(): HashMap<ClusterRange, String> {
        val rangedSizeMap: HashMap<ClusterRange, String> = HashMap()
        val keys = sizeMap.keys.sorted()
        keys.forEachIndexed { index, key ->
            val to = if (index + 1 < keys.size) keys[index + 1] else Int.MAX_VALUE
            val clusterRange = ClusterRange(key, to)
            rangedSizeMap[clusterRange] = sizeMap[key] ?: ""
        }
        return rangedSizeMap
    }
}
