package br.com.caldador.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import br.com.caldador.R
import br.com.caldador.application.extensions.setAttributedText
import br.com.caldador.ui.Component

import kotlinx.android.synthetic.main.filter_option.view.*

import java.lang.ref.WeakReference

class FilterOptionComponent : LinearLayout, Component<FilterOptionConfiguration> {

    constructor(context: Context) : super(context) { commonInit(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { commonInit(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { commonInit(context) }

    var listener: WeakReference<FilterOptionComponentListener> = WeakReference(null)

    private fun commonInit(context: Context) {
        LayoutInflater.from(context).inflate(getResourceId(), this)

        layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        clipChildren = false
        clipToPadding = false
    }

    private fun getResourceId(): Int {
        return R.layout.filter_option
    }

    private var configuration: FilterOptionConfiguration? = null

    override fun render(configuration: FilterOptionConfiguration) {
        image.setOnClickListener { onButtonTapped() }
        button.setOnClickListener { onButtonTapped() }

        this.configuration = configuration
        hover.visibility = configuration.hoverVisibility
        hover.setColorFilter(configuration.tintColor(context))
        label.setAttributedText(configuration.name)
        image.setImageResource(configuration.image)
    }

    private fun onButtonTapped() {
        configuration?.let { configuration ->
            listener.get()?.onFilterOptionSelected(configuration.filterOption)
        }
    }
}
