package br.com.caldador.ui.fragment

import br.com.caldador.service.api.responses.FilterOption
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.ui.adapters.map.MapVehicleLayer
import com.selrabex.models.VehicleType

data class HomeActionsConfiguration(private val filters: List<FilterOption> = ArrayList(),
                                    private val profileImageUrl: String? = null,
                                    private var selectedIndex: Int? = null) {

    fun getFilterOptionConfigurations(): List<FilterOptionConfiguration> {
        if (filters.size <= 1) return emptyList()
        return filters.mapIndexed { index, filterOption ->
            FilterOptionConfiguration(filterOption, selectedIndex == index)
        }
    }

    private val selectedOption: FilterOption?
        get() = this.optionAtIndex(selectedIndex)

    val selectedLayer: MapVehicleLayer?
        get() = selectedOption?.let {
            when (it.type) {
                VehicleType.Scooter, VehicleType.MiniBike -> MapVehicleLayer.Scooter
                VehicleType.Bike -> MapVehicleLayer.Bike
                VehicleType.Ebike -> MapVehicleLayer.Ebike
            }
        }

    fun withVehicleList(list: VehicleList): HomeActionsConfiguration {
        var newSelectedIndex = selectedIndex
        if (list.filters.size == 1) {
            newSelectedIndex = 0
        } else if (filters != list.filters) {
            newSelectedIndex = null
            list.selectedFilter?.let {
                val indexOf = list.filters.indexOf(it)
                if (indexOf >= 0 && indexOf < list.filters.size) {
                    newSelectedIndex = indexOf
                }
            }
        }
        return copy(
                filters = list.filters,
                selectedIndex = newSelectedIndex,
                profileImageUrl = profileImageUrl
        )
    }

    fun withSelectedFilter(selectedFilter: FilterOption): HomeActionsConfiguration {
        var newIndex: Int? = null

        val indexOf = filters.indexOf(selectedFilter)

        if (indexOf >= 0) {
            optionAtIndex(indexOf)?.let {
                if (it != selectedOption) {
                    newIndex = indexOf
                }
            }
        }

        return copy(selectedIndex = newIndex)
    }

    private fun optionAtIndex(index: Int?): FilterOption? {
        return index?.takeIf { it < filters.size }?.let { filters[it] }
    }
}
