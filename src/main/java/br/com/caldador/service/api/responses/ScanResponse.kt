package br.com.caldador.service.api.responses

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import yellow.libraries.bluetooth.api.BluetoothProtocolVersion

@Parcelize
data class ScanResponse(
  val scanType: ScanType,
  val url: String,
  val loadingMessage: String,
  val bluetoothProtocolVersion: BluetoothProtocolVersion?
) : Parcelable
