package br.com.caldador.application.extensions

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView

import br.com.caldador.ui.AttributedText

@get:SuppressLint("ResourceAsColor")
var TextView.attributedText: AttributedText?
    get() {
        val attributes = AttributedText.Attributes(
            typeface = typeface,
            color = currentTextColor,
            size = textSize
        )

        return AttributedText(text, attributes)
    }
    set(value) {
        if (value != null) {
            text = value.text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, value.attributes.size)
            setTextColor(resources.getColor(value.attributes.color))
            typeface = value.attributes.typeface
            paintFlags = value.attributes.paintFlags
        } else {
            text = null
        }
    }
