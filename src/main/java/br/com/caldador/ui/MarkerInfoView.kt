package br.com.caldador.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.application.extensions.setAttributedText

class MarkerInfoView : LinearLayout {

    private var titleAttributedText: AttributedText? = null
    private var subtitleAttributedText: AttributedText? = null

    constructor(
        context: Context,
        title: AttributedText?,
        subtitle: AttributedText?
    ) : super(context) {
        commonInit(context, title, subtitle)
    }

    constructor(context: Context) : super(context) {
        commonInit(context, null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        commonInit(context, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        commonInit(context, null, null)
    }

    private fun commonInit(
        context: Context,
        title: AttributedText?,
        subtitle: AttributedText?
    ) {
        titleAttributedText = title
        subtitleAttributedText = subtitle

        LayoutInflater.from(context).inflate(R.layout.marker_info_view, this)
        title.let {
            this.findViewById<TextView>(R.id.title)
        }.setAttributedText(titleAttributedText)
        subtitle.let {
            this.findViewById<TextView>(R.id.subtitle)
        }.setAttributedText(subtitleAttributedText)

        this.findViewById<TextView>(R.id.subtitle).visibility =
            if (subtitleAttributedText != null) View.VISIBLE else View.GONE
    }
}
