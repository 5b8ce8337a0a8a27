package br.com.caldador.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import br.com.caldador.R
import br.com.caldador.model.BatteryInfo


data class BatteryInfoConfiguration(
    val status: String,
    val imageResource: Int?,
    val battery: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(BatteryInfoConfiguration::class.java.classLoader) as String,
        parcel.readValue(BatteryInfoConfiguration::class.java.classLoader) as Int?,
        parcel.readValue(BatteryInfoConfiguration::class.java.classLoader) as String?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(status, imageResource, battery).forEach(parcel::writeValue)
    override fun describeContents() = 0
    val batteryLabelVisibility: Int
        get() = if (battery == null) View.GONE else View.VISIBLE

    val imageVisibility: Int
        get() = if (imageResource == null) View.GONE else View.VISIBLE

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BatteryInfoConfiguration> {
            override fun createFromParcel(parcel: Parcel) = BatteryInfoConfiguration(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BatteryInfoConfiguration>(size)
        }
        fun from(status: String) = BatteryInfoConfiguration(status, null, null)

        fun from(batteryInfo: BatteryInfo, context: Context) = BatteryInfoConfiguration(
            status = context.getString(R.string.running_battery_status),
            imageResource = batteryInfo.status.icon,
            battery = batteryInfo.batteryPercentageString
        )
    }
}
