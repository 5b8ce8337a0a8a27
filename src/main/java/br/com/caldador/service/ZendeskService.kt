package br.com.caldador.service

import android.content.Context
import br.com.caldador.R
import br.com.caldador.model.User
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.EmailTranscript
import com.zopim.android.sdk.widget.ChatWidgetService
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

object ZendeskService {

    fun init(context: Context) {
        val zendeskUrl = context.getString(R.string.zendesk_url)
        val appId = context.getString(R.string.zendesk_app_id)
        val clientId = context.getString(R.string.zendesk_client_id)

        Zendesk.INSTANCE.init(context, zendeskUrl, appId, clientId)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        logUser(context)
    }

    fun logUser(context: Context) {
        val userService = UsersService(context)

        setupUser(userService)
        setupChatVisitor(userService, context)
    }

    private fun setupUser(userService: UsersService) {
        val apiToken = userService.apiToken()

        if (apiToken != null && apiToken.isNotEmpty()) {
            Zendesk.INSTANCE.setIdentity(JwtIdentity(apiToken))
        }
    }

    private fun setupChatVisitor(userService: UsersService, context: Context) {
        val loggedUser: User? = userService.loggedUser()

        loggedUser?.let {
            val zopimAccountKey = context.getString(R.string.zendesk_zopim_chat_account_key)
            val visitorInfo = VisitorInfo.Builder().name(it.name).email(it.email).build()

            ZopimChat.init(zopimAccountKey)
                    .emailTranscript(EmailTranscript.DISABLED)

            ZopimChat.setVisitorInfo(visitorInfo)

            ChatWidgetService.disable()
        }
    }

    const val TAG = "ZendeskService"
}
