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

// The program's Java callers name the default-argument forms without their $default suffix:
// mask bit 1 keeps the default typeface, bit 2 the default color, bit 4 the default size.
private fun AttributedText.withArguments(typeface: Typeface?, color: Int, size: Float, mask: Int) = AttributedText(
    text,
    AttributedText.Attributes(
        typeface = if (mask and 1 != 0) attributes.typeface else typeface!!,
        color = if (mask and 2 != 0) attributes.color else color,
        size = if (mask and 4 != 0) attributes.size else size
    )
)

fun headline(receiver: String, typeface: Typeface?, color: Int, size: Float, mask: Int, marker: Any?) =
    receiver.headline().withArguments(typeface, color, size, mask)

fun title(receiver: String, typeface: Typeface?, color: Int, size: Float, mask: Int, marker: Any?) =
    receiver.title().withArguments(typeface, color, size, mask)

fun subtitle(receiver: String, typeface: Typeface?, color: Int, size: Float, mask: Int, marker: Any?) =
    receiver.subtitle().withArguments(typeface, color, size, mask)

fun discount(receiver: String, typeface: Typeface?, color: Int, size: Float, mask: Int, marker: Any?) =
    receiver.discount().withArguments(typeface, color, size, mask)

fun strikeThrough(attributedText: AttributedText) = attributedText.strikedThrough
