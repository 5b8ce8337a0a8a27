package br.com.caldador.application.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import br.com.caldador.application.utils.SizeUtils
import br.com.caldador.model.Padding

var View.size
    get() = ViewSize(layoutParams.width.toFloat(), layoutParams.height.toFloat())
    set(value) {
        layoutParams.apply {
            width = SizeUtils.dp(value.width, resources)
            height = SizeUtils.dp(value.height, resources)
        }
        requestLayout()
    }

fun View.setPadding(padding: Padding) {
    val left = SizeUtils.dp(padding.left, resources)
    val top = SizeUtils.dp(padding.top, resources)
    val right = SizeUtils.dp(padding.right, resources)
    val bottom = SizeUtils.dp(padding.bottom, resources)
    setPadding(left, top, right, bottom)
}

fun View.asBitmap(padding: Padding = Padding.zero): Bitmap {
    if (height == 0) {
        measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    return Bitmap.createBitmap(
        (measuredWidth - padding.left - padding.right).toInt(),
        (measuredHeight - padding.top - padding.bottom).toInt(), Bitmap.Config.ARGB_8888
    ).also {
        draw(Canvas(it))
    }
}

fun ScrollView.asBitmap(padding: Padding = Padding.zero): Bitmap {
    return Bitmap.createBitmap(
        (width - padding.left - padding.right).toInt(),
        (getChildAt(0).height - padding.top - padding.bottom).toInt(),
        Bitmap.Config.ARGB_8888
    ).also {
        draw(Canvas(it))
    }
}
