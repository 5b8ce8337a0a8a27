package br.com.caldador.ui.activities.webview

import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import android.webkit.JavascriptInterface
import br.com.caldador.R
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.service.UsersService
import br.com.caldador.service.analytics.AppsflyerAnalytics
import br.com.caldador.ui.activities.CouponsActivity

class WebAppInterface(context: Context) {
    private val context = context
    @JavascriptInterface
    fun onBoardingFormCompleted() {

        val intent = Intent().apply {
            action = "BROADCAST_ACTION_SCOOTER_UNLOCK_RULES_ACCEPTED"
        }

        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent)
    }

    @JavascriptInterface
    fun startCouponsFlow() {
        val intent = Intent(context, CouponsActivity::class.java)
        intent.putExtra("KEY_TITLE", context.getString(R.string.navigation_promotions))
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun recordAppsflyerEvent(name: String,
                             eventParameters: String?) {

        if (eventParameters == null) {
            return
        }

        val eventParams = GsonInstanceHolder.getInstance().fromJson(eventParameters, Map::class.java)
        val userId = usersService.loggedUser()?.email.orEmpty()
        Log.d(TAG, "receiving eventName=$name eventParameters=$eventParameters")

        AppsflyerAnalytics.logWalletPurchase(userId, name, eventParams, context.applicationContext)
    }

    private val usersService = UsersService(context)

    companion object {
        var TAG = "WebAppInterface"
            private set
    }

}
