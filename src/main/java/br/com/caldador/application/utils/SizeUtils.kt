package br.com.caldador.application.utils

import android.content.res.Resources
import android.util.TypedValue

object SizeUtils {
    fun dp(size: Float, resources: Resources): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.displayMetrics).toInt()
    }
}
