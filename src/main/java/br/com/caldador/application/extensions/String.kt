package br.com.caldador.application.extensions

import br.com.caldador.model.AccuracyPosition

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun String.appendingQueryParameters(key: String, value: Double): String = appendingQueryParameters(key, value.toString())

fun String.appendingQueryParameters(key: String, value: String): String {
    val fragments = this.split("#")
    return fragments.first() +
        (if (this.contains("?")) "&" else "?") +
        "$key=$value" +
        fragments.last().takeIf { fragments.size > 1 && it.isNotEmpty() }?.let { "#$it" }.orEmpty()
}

fun String.appendingLocationParametersIfNotPresent(location: AccuracyPosition?): String {
    return if (location != null && !containsLocationParameters()) {
        appendingQueryParameters("lat", location.latitude)
            .appendingQueryParameters("lng", location.longitude)
            .appendingQueryParameters("accuracy", location.accuracy.toString())
            .appendingQueryParameters("locationDate", location.dateAsString())
    } else {
        this
    }
}

fun String.containsLocationParameters() = contains("lat=")

val String.hexValue: Int
    get() = Integer.parseInt(this, 16)

val Char.hexValue: Int
    get() = this.toString().hexValue

val String.Companion.empty: CharSequence
    get() = ""

fun String.toDateString(
    dateFormatIn: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    dateFormatOut: String = "dd MMM yyyy",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): String {
    val dateFormatDDMMYYYY = SimpleDateFormat(dateFormatIn, Locale.US).apply {
        this.timeZone = timeZone
    }
    val date = dateFormatDDMMYYYY.parse(this)

    val dateFormatDDMMMYYYY = SimpleDateFormat(dateFormatOut, Locale.getDefault()).apply {
        this.timeZone = TimeZone.getDefault()
    }
    return dateFormatDDMMMYYYY.format(date)
}

private const val privateEmpty = ""
