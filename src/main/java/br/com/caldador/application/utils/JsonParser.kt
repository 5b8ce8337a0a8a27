package br.com.caldador.application.utils

import unnamed.AnalyticsTracker as Analytics
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

object JsonParser {

	private const val TAG = "JsonParser"

	fun <T> parse(json: JsonElement, clazz: Class<T>): T? {
		try {
			return GsonInstanceHolder.getInstance().fromJson(json, clazz)
		} catch (e: JsonSyntaxException) {
			val errorMsg = "error while parsing json=$json to class=${clazz.simpleName}"
			Logger.error(TAG, "{}", errorMsg)
			Analytics.logError("json_parsing", errorMsg)
			return null
		}
	}

	fun <T> parse(string: String, clazz: Class<T>): T? {
		try {
			return GsonInstanceHolder.getInstance().fromJson(string, clazz)
		} catch (e: JsonSyntaxException) {
			val errorMsg = "error while parsing string=$string to class=${clazz.simpleName}"
			Logger.error(TAG, "{}", errorMsg)
			Analytics.logError("json_parsing", errorMsg)
			return null
		}
	}
}
