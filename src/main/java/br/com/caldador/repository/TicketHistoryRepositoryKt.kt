@file:JvmName("TicketHistoryRepositoryKt")

package br.com.caldador.repository

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.RequestUpdates

internal fun getAllRequests(requestProvider: RequestProvider, callback: (List<Request>) -> Unit) {
  requestProvider.getAllRequests(object : ZendeskCallback<List<Request>>() {
    override fun onSuccess(result: List<Request>?) = callback(result ?: emptyList())
    override fun onError(error: ErrorResponse?) = callback(emptyList())
  })
}

internal fun getUpdatesForDevice(requestProvider: RequestProvider, callback: (RequestUpdates?) -> Unit) {
  requestProvider.getUpdatesForDevice(object : ZendeskCallback<RequestUpdates>() {
    override fun onSuccess(result: RequestUpdates?) = callback(result)
    override fun onError(error: ErrorResponse?) = callback(null)
  })
}
