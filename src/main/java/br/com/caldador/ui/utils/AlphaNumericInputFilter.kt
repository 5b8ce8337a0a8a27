package br.com.caldador.ui.utils

import android.text.InputFilter
import android.text.Spanned

/** @suppress */
class AlphaNumericInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder()
        for (i in start..end - 1) {
            val chr = source[i]

            if (Character.isLetterOrDigit(chr)) {
                builder.append(chr)
            }
        }

        return if (builder.length == end - start) {
            null
        } else {
            builder.toString()
        }
    }

}
