package br.com.caldador.service.analytics

import android.content.Context
import br.com.caldador.model.AccuracyPosition
import com.appboy.Appboy
import com.appboy.enums.NotificationSubscriptionType
import com.appboy.models.outgoing.AppboyProperties
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

object BrazeAnalytics {
    fun logUserExternalId(userId: String, context: Context) {
        Appboy.getInstance(context).changeUser(userId)
    }

    fun logCurrentLocation(context: Context, currentLocation: AccuracyPosition?) {
        if (currentLocation == null) {
            return
        }
        Appboy.getInstance(context).currentUser?.setLocationCustomAttribute("current_location", currentLocation.latitude, currentLocation.longitude)

    }

    fun logPushTokens(context: Context, appId: String) {
        Appboy.getInstance(context).currentUser?.setCustomUserAttribute("push_tokens", JSONObject().put("app_id", appId).toString())
    }

    fun logSharedReferral(context: Context, date: String, referralCode: String) {
        val appboyProperties = AppboyProperties()
        appboyProperties.addProperty("date", date)
        appboyProperties.addProperty("referral_code", referralCode)
        Appboy.getInstance(context).logCustomEvent("shared_referral", appboyProperties)
    }

    fun logMailingOptInResponseYes(context: Context) {
        val appboy = Appboy.getInstance(context)
        appboy.currentUser?.setEmailNotificationSubscriptionType(NotificationSubscriptionType.OPTED_IN)

        val appboyProperties = AppboyProperties()
        val now = GregorianCalendar.getInstance()
        appboyProperties.addProperty("date", fromCalendar(now))
        appboy.logCustomEvent("subscribed_email", appboyProperties)
    }

    fun logMailingOptInResponseNo(context: Context) {
        val appboy = Appboy.getInstance(context)
        appboy.currentUser?.setEmailNotificationSubscriptionType(NotificationSubscriptionType.UNSUBSCRIBED)

        val appboyProperties = AppboyProperties()
        val now = GregorianCalendar.getInstance()
        appboyProperties.addProperty("date", fromCalendar(now))
        appboy.logCustomEvent("unsubscribed_email", appboyProperties)
    }

    private fun fromCalendar(calendar: Calendar): String {
        val date = calendar.time
        val formatted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date)
        return formatted.substring(0, 22) + ":" + formatted.substring(22)
    }
}
