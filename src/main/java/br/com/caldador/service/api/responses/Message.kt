package br.com.caldador.service.api.responses

import android.content.res.Resources

import br.com.caldador.R

data class Message(
    val title: String,
    val text: String
) {
    companion object {
        fun defaultUnlockUnknownErrorMessage(resources: Resources) = Message(
            resources.getString(R.string.unlocking_scan_response_title),
            resources.getString(R.string.unlocking_scan_response_error_messsage)
        )
    }
}
