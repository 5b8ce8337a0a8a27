@file:JvmName("AttributedTextKt")

package br.com.caldador.ui

import android.graphics.Paint
import android.graphics.Typeface
import br.com.caldador.R

fun String.headline(
    typeface: Typeface = Typeface.DEFAULT_BOLD,
    color: Int = R.color.actionTitle,
    size: Float = 8F
) = AttributedText(
    text = this@headline,
    attributes = AttributedText.Attributes(
        typeface = typeface,
        color = color,
        size = size
    )
)

fun String.title(
    typeface: Typeface = Typeface.DEFAULT_BOLD,
    color: Int = R.color.title,
    size: Float = 18F
) = AttributedText(
    text = this@title,
    attributes = AttributedText.Attributes(
        typeface = typeface,
        color = color,
        size = size
    )
)

fun String.subtitle(
    typeface: Typeface = Typeface.DEFAULT,
    color: Int = R.color.subtitle,
    size: Float = 14F
) = AttributedText(
    text = this,
    attributes = AttributedText.Attributes(
        typeface = typeface,
        color = color,
        size = size
    )
)

fun String.discount(
    typeface: Typeface = Typeface.DEFAULT,
    color: Int = R.color.discount,
    size: Float = 14F
) = AttributedText(
    text = this,
    attributes = AttributedText.Attributes(
        typeface = typeface,
        color = color,
        size = size
    )
)

val AttributedText.underlined get() = AttributedText(text, attributes.withPaintFlags(Paint.UNDERLINE_TEXT_FLAG))

val AttributedText.strikedThrough get() = AttributedText(text, attributes.withPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG))
