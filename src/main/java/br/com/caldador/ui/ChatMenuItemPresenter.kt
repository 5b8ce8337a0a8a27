package br.com.caldador.ui

import android.content.Context

import br.com.caldador.model.BadgeUpdates
import br.com.caldador.model.MenuItem
import br.com.caldador.repository.BadgeIconRepository

import io.reactivex.android.schedulers.AndroidSchedulers

class ChatMenuItemPresenter(
    context: Context,
    menuItem: MenuItem,
    private val component: MenuItemComponent
) : Presenter() {

    private var menuItemConfiguration = MenuItemConfiguration.from(menuItem)
    private val badgeCountRepository = BadgeIconRepository(context)

    override fun onResume() {
        badgeCountRepository.onChatActivityStarted()
        component.render(menuItemConfiguration)
        badgeCountRepository
            .checkBadgeCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { badgeUpdates ->
                handleBadgeUpdates(badgeUpdates)
            }
    }

    private fun handleBadgeUpdates(badgeUpdates: BadgeUpdates) {
        val unreadCount = badgeUpdates.chatUpdates.unreadCount
        menuItemConfiguration =
            menuItemConfiguration.withBadgeText(if (unreadCount > 0) unreadCount.toString() else "")
        component.render(menuItemConfiguration)
    }
}
