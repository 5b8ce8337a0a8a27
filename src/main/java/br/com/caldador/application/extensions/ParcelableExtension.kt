package br.com.caldador.application.extensions

import android.os.Bundle
import android.os.Parcelable

fun <T: Parcelable> Bundle.putParcelable(parcelable: T): Bundle = apply {
    putParcelable(parcelable.javaClass.canonicalName, parcelable)
}

fun <T: Parcelable> Bundle.getParcelable(clazz: Class<T>): T? = getParcelable(clazz.canonicalName)
