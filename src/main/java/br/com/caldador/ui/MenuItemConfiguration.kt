package br.com.caldador.ui

import android.view.View
import br.com.caldador.model.MenuItem

data class MenuItemConfiguration(
    val item: MenuItem,
    val text: String,
    val imageUrl: String?,
    val badgeText: String? = null
) {

    val badgeTextVisibility: Int
        get() = if (badgeText.isNullOrEmpty()) View.GONE else View.VISIBLE

    fun withBadgeText(badgeText: String) : MenuItemConfiguration {
        return MenuItemConfiguration(
            item = this.item,
            text = this.text,
            imageUrl = this.imageUrl,
            badgeText = badgeText
        )
    }

    companion object {

        fun from(item: MenuItem) : MenuItemConfiguration {
            return MenuItemConfiguration(
                item = item,
                text = item.content.label,
                imageUrl = item.content.icon,
                badgeText = item.content.detail
            )
        }
    }
}
