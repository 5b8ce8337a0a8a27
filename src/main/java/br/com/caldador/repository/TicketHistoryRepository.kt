package br.com.caldador.repository

import br.com.caldador.model.TicketUpdates
import zendesk.support.RequestProvider
import zendesk.support.Support

class TicketHistoryRepository {
  private val requestProvider: RequestProvider? = Support.INSTANCE.provider()?.requestProvider()

  fun ticketUpdates(callback: (TicketUpdates) -> Unit) {
    requestProvider?.apply {
      getAllRequests(this) {
        getUpdatesForDevice(this) {
          callback(TicketUpdates(it?.requestUpdates?.size ?: 0))
        }
      }
    } ?: callback(TicketUpdates(0))
  }
}
