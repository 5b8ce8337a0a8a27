package br.com.caldador.ui

import android.content.Context
import android.view.ViewGroup
import br.com.caldador.model.MenuItemType

class MenuItemBuilder(private val context: Context) {

    fun build(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        return when (configuration.item.type) {
            MenuItemType.FAQ -> buildFaqRouter(configuration, parent)
            MenuItemType.TRIP_HISTORY -> buildTripHistoryRouter(configuration, parent)
            MenuItemType.WALLET -> buildWalletRouter(configuration, parent)
            MenuItemType.CHAT -> buildChatRouter(configuration, parent)
            MenuItemType.WEBVIEW -> buildWebViewRouter(configuration, parent)
            else -> buildWebViewRouter(configuration, parent)
        }
    }

    private fun buildFaqRouter(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        val menuItemView = MenuItemComponent
            .from(configuration, context, parent)
        val presenter =
            TicketHistoryMenuItemPresenter(context, configuration.item, menuItemView)
        return MenuItemRouter(
            menuItemView, presenter
        )
    }

    private fun buildTripHistoryRouter(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        return MenuItemRouter(
            MenuItemComponent.from(configuration, context, parent)
        )
    }

    private fun buildWalletRouter(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        val menuItemView = MenuItemComponent
            .from(configuration, context, parent)
        val presenter =
            WalletMenuItemPresenter(context, configuration.item, menuItemView)
        return MenuItemRouter(
            menuItemView, presenter
        )
    }

    private fun buildChatRouter(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        val menuItemView = MenuItemComponent
            .from(configuration, context, parent)
        val presenter =
            ChatMenuItemPresenter(context, configuration.item, menuItemView)
        return MenuItemRouter(
            menuItemView, presenter
        )
    }

    private fun buildWebViewRouter(configuration: MenuItemConfiguration, parent: ViewGroup) : MenuItemRouter {
        return MenuItemRouter(
            MenuItemComponent.from(configuration, context, parent)
        )
    }

}
