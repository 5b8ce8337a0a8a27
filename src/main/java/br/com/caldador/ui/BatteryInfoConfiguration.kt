package br.com.caldador.ui

import android.content.Context
import android.os.Parcelable
import android.view.View

import br.com.caldador.R
import br.com.caldador.model.BatteryInfo

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BatteryInfoConfiguration(
    val status: String,
    val imageResource: Int?,
    val battery: String?
) : Parcelable {
    val batteryLabelVisibility: Int
        get() = if (battery == null) View.GONE else View.VISIBLE

    val imageVisibility: Int
        get() = if (imageResource == null) View.GONE else View.VISIBLE

    companion object {
        fun from(status: String) = BatteryInfoConfiguration(status, null, null)

        fun from(batteryInfo: BatteryInfo, context: Context) = BatteryInfoConfiguration(
            status = context.getString(R.string.running_battery_status),
            imageResource = batteryInfo.status.icon,
            battery = batteryInfo.batteryPercentageString
        )
    }
}
