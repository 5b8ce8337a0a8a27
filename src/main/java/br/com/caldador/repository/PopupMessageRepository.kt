package br.com.caldador.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.caldador.service.api.responses.PopupMessage

class PopupMessageRepository(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            POPUP_MESSAGE_KEY,
            android.content.Context.MODE_PRIVATE
    )

    companion object {

        const val POPUP_MESSAGE_KEY = "POPUP_MESSAGE_KEY"
        const val POPUP_MESSAGE_BUTTON_LABEL = "POPUP_MESSAGE_BUTTON_LABEL"
        const val POPUP_MESSAGE_TEXT = "POPUP_MESSAGE_TEXT"
        const val POPUP_MESSAGE_IMAGE_URL = "POPUP_MESSAGE_IMAGE_URL"
    }

    fun add(popupMessage: PopupMessage) {
        sharedPreferences.edit().run {
            putString(POPUP_MESSAGE_BUTTON_LABEL, popupMessage.buttonLabel)
            putString(POPUP_MESSAGE_TEXT, popupMessage.message)
            putString(POPUP_MESSAGE_IMAGE_URL, popupMessage.imageUrl)
            apply()
        }
    }

    fun getMessage(): PopupMessage? {
        val message = sharedPreferences.getString(POPUP_MESSAGE_TEXT, "")
        return if (message.isNullOrBlank()) {
            null
        } else {
            val buttonText = sharedPreferences.getString(POPUP_MESSAGE_BUTTON_LABEL, "")
            val imageUrl = sharedPreferences.getString(POPUP_MESSAGE_IMAGE_URL, "")
            PopupMessage(buttonText, message, imageUrl)
        }
    }

    fun clear() {
        sharedPreferences.edit().apply {
            remove(POPUP_MESSAGE_BUTTON_LABEL)
            remove(POPUP_MESSAGE_TEXT)
            remove(POPUP_MESSAGE_IMAGE_URL)
            apply()
        }
    }
}
