package br.com.caldador.service.analytics

import android.os.Bundle

class AnalyticsParameters {
    companion object {
        fun rideForceEnded(): Bundle {
            return stringParameter("type", "force_ended")
        }

        fun rideEndedWithReceipt(): Bundle {
            return stringParameter("type", "with_receipt")
        }

        fun lockClosedViaWifi(): Bundle {
            return stringParameter("strategy", "wifi")
        }

        private fun stringParameter(key: String, value: String): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }
    }
}
