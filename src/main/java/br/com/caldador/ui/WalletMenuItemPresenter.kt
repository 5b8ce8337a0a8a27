package br.com.caldador.ui

import android.content.Context
import br.com.caldador.model.MenuItem
import br.com.caldador.service.WalletService

class WalletMenuItemPresenter(context: Context, menuItem: MenuItem, private val component: MenuItemComponent) : Presenter() {
    private var menuItemConfiguration = MenuItemConfiguration.from(menuItem)
    private val walletService = WalletService(context)

    override fun onResume() {
        walletService.checkBalance {
            menuItemConfiguration = menuItemConfiguration.withBadgeText(walletService.lastBalance)
            component?.render(menuItemConfiguration)
        }
    }
}
