package br.com.caldador.model

import android.view.View

data class BadgeUpdates(
    val chatUpdates: ChatUpdates = ChatUpdates(0, View.GONE),
    val ticketUpdates: TicketUpdates = TicketUpdates(0)
) {
    val visibility: Int
        get() = if (chatUpdates.unreadCount > 0 || ticketUpdates.unreadCount > 0) View.VISIBLE else View.GONE

    fun withChatUpdates(chatUpdates: ChatUpdates) = BadgeUpdates(chatUpdates, ticketUpdates)

    fun withTicketUpdates(ticketUpdates: TicketUpdates) = BadgeUpdates(chatUpdates, ticketUpdates)
}
