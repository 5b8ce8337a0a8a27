package br.com.caldador.service.api.responses

import android.os.Parcel
import android.os.Parcelable


import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

data class ScanResponse(
  val scanType: ScanType,
  val url: String,
  val loadingMessage: String,
  val bluetoothProtocolVersion: BluetoothProtocolVersion?
) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readValue(ScanResponse::class.java.classLoader) as ScanType,
        parcel.readValue(ScanResponse::class.java.classLoader) as String,
        parcel.readValue(ScanResponse::class.java.classLoader) as String,
        parcel.readValue(ScanResponse::class.java.classLoader) as BluetoothProtocolVersion?
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) = listOf<Any?>(scanType, url, loadingMessage, bluetoothProtocolVersion).forEach(parcel::writeValue)
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<ScanResponse> {
        override fun createFromParcel(parcel: Parcel) = ScanResponse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ScanResponse>(size)
    }
}
