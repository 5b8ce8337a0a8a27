package br.com.caldador.application.utils

import android.os.Build

object AppMetadata {

    const val brand = "grin"

    val sdkVersion = Build.VERSION.SDK_INT.toString()

    val deviceName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
