package br.com.caldador.ui

import android.graphics.Typeface

data class AttributedText(val text: CharSequence, val attributes: Attributes) {

    data class Attributes(
        val typeface: Typeface,
        val color: Int,
        val size: Float,
        var paintFlags: Int = 0
    ) {
        fun withPaintFlags(paintFlags: Int) = apply { this.paintFlags = paintFlags or this.paintFlags }
    }

}
