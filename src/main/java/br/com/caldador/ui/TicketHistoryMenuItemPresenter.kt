package br.com.caldador.ui

import android.content.Context

import br.com.caldador.model.BadgeUpdates
import br.com.caldador.model.MenuItem
import br.com.caldador.repository.BadgeIconRepository

import io.reactivex.android.schedulers.AndroidSchedulers

class TicketHistoryMenuItemPresenter(
    context: Context,
    menuItem: MenuItem,
    private val component: MenuItemComponent
) : Presenter() {

    private var menuItemConfiguration: MenuItemConfiguration = MenuItemConfiguration.from(menuItem)
    private val badgeCountRepository = BadgeIconRepository(context)

    override fun onResume() {
        component.render(menuItemConfiguration)
        badgeCountRepository.checkBadgeCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleBadgeUpdates)
    }

    private fun handleBadgeUpdates(badgeUpdates: BadgeUpdates) {
        val ticketUpdates = badgeUpdates.ticketUpdates
        menuItemConfiguration =
            menuItemConfiguration.withBadgeText(ticketUpdates.unreadCountString)
        component.render(menuItemConfiguration)
    }
}
