package br.com.caldador.application.extensions.sharedpreferences

import android.content.SharedPreferences
import android.os.Parcelable
import br.com.caldador.application.utils.GsonInstanceHolder

operator fun <T : Parcelable> SharedPreferences.set(value: T, type: Class<T>) {
	edit().apply {
		putString(type.toString(), GsonInstanceHolder.getInstance().toJson(value))
		apply()
	}
}

operator fun <T : Parcelable> SharedPreferences.get(type: Class<T>): T? {
	val json = getString(type.toString(), "")
	return if (json.isEmpty())
		null
	else
		GsonInstanceHolder.getInstance().fromJson(json, type)
}
