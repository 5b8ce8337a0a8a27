package br.com.caldador.application.extensions.rx.sharedpreferences

import android.content.SharedPreferences
import android.os.Parcelable
import br.com.caldador.application.extensions.rx.Reactive
import br.com.caldador.application.extensions.sharedpreferences.get
import br.com.caldador.application.extensions.sharedpreferences.set
import io.reactivex.Maybe
import io.reactivex.Single

fun <T : Parcelable>  Reactive<SharedPreferences>.get(type: Class<T>): Maybe<T>
        = Maybe.defer { value.get(type)?.let { Maybe.just(it) } ?: Maybe.empty<T>() }

fun  <T : Parcelable> Reactive<SharedPreferences>.set(value: T, type: Class<T>): Single<T>
        = Single.defer { this.value.set(value, type); Single.just(value) }

fun SharedPreferences.getRx(): Reactive<SharedPreferences> = Reactive(this)
