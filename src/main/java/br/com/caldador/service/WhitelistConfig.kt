package br.com.caldador.service

import android.content.Context
import android.view.View
import br.com.caldador.repository.SessionRepository

class WhitelistConfig(context: Context) {

    private val sessionRepository = SessionRepository(context)

    fun showUnlockButton(): Boolean = sessionRepository.tripsUrl().isNotEmpty()

    fun showBikesNearby(): Boolean = sessionRepository.vehiclesUrl().isNotEmpty()

    fun showUnavailableText(): Boolean = !showUnlockButton()

    fun showMainMenu(): Int = if (showUnavailableText()) View.GONE else View.VISIBLE

    fun showChatButton(): Int = if (showUnavailableText()) View.GONE else View.VISIBLE

}
