package br.com.caldador.service.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

object AppsflyerAnalytics {
    fun logRegistration(brand: String, userId: String, context: Context) {
        val eventValues = mapOf("brand" to brand, "user_uuid" to userId)
        AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", eventValues)
    }

    fun logPurchase(product: String, brand: String, amount: String, currency: String = "BRL", userId: String, context: Context) {
        val eventValue = mapOf("product" to product, "brand" to brand, "af_revenue" to amount, "af_currency" to currency, "user_uuid" to userId)
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue)
    }

    fun logWalletPurchase(userId: String, eventName: String, eventParameters: Map<*, *>, context: Context) {
        val eventValue = mapOf("brand" to "grin", "wallet_event_name" to eventName, "user_uuid" to userId, "af_revenue" to eventParameters["amount"], "af_currency" to eventParameters["currency"])
        AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", eventValue)
    }

    fun logSharedReferral(referralCode: String, brand: String, userId: String, context: Context) {
        val eventValues = mapOf("referral_code" to referralCode, "brand" to brand, "user_uuid" to userId)
        AppsFlyerLib.getInstance().trackEvent(context, "shared_referral", eventValues)
    }

    fun updateServerUninstallToken(context: Context, token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }
}
