package br.com.caldador.ui.fragment

import android.content.Context
import br.com.caldador.service.WhitelistConfig
import br.com.caldador.service.api.responses.FilterOption
import br.com.caldador.service.api.responses.VehicleList

class HomeActionsPresenter(context: Context, private val fragment: HomeActionsFragment) {

    val whitelistConfiguration = WhitelistConfig(context)

    private var configuration = HomeActionsConfiguration()

    fun helpCenterButtonTapped() {
        fragment.helpCenterButtonTapped()
    }

    fun onFilterOptionSelected(filterOption: FilterOption) {
        configuration = configuration.withSelectedFilter(filterOption)
        fragment.onHomeActionsConfigurationChanged(configuration)
        fragment.render(configuration)
    }

    fun onVehiclesLoaded(vehicleList: VehicleList) {
        configuration = configuration.withVehicleList(vehicleList)
        fragment.onHomeActionsConfigurationChanged(configuration)
        fragment.render(configuration)
    }
}
