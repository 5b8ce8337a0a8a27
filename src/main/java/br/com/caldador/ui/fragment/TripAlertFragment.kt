package br.com.caldador.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.application.extensions.getParcelable
import br.com.caldador.application.extensions.putParcelable
import com.squareup.picasso.Picasso

class TripAlertFragment : YellowPriorityDialogFragment(DialogPriority.low) {
    companion object {
        fun with(configuration: TripAlertConfiguration, priority: DialogPriority = DialogPriority.low): TripAlertFragment {
            val fragment = TripAlertFragment()

            var arguments = Bundle()
            arguments = putParcelable(arguments, configuration)
            arguments.putString("priority", priority.name)

            fragment.arguments = arguments

            return fragment
        }
    }

    var callback: TripAlertFragmentCallback? = null

    private var configuration: TripAlertConfiguration? = null
    private var picasso: Picasso? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            this.configuration = getParcelable(arguments, TripAlertConfiguration::class.java)
            this.priority = DialogPriority.valueOf(arguments.getString("priority", DialogPriority.low.name))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trip_alert, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.picasso = Picasso.with(activity)

        view!!.findViewById<Button>(R.id.actionButton).transformationMethod = null
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCanceledOnTouchOutside(false)
        isCancelable = false

        view!!.findViewById<Button>(R.id.actionButton).setOnClickListener {
            callback?.onActionButtonTapped(this)
        }

        view!!.findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            callback?.onCloseButtonTapped(this)
        }

        render(configuration)
    }

    private fun render(configuration: TripAlertConfiguration?) {
        if (configuration != null) {
            this.picasso?.load(configuration.imageUrl)?.into(view!!.findViewById<ImageView>(R.id.imageView))

            if (configuration.backgroundColor != "") {
                view!!.findViewById<LinearLayout>(R.id.mainContentLayout).setBackgroundColor(configuration.backgroundColorResource)
            }

            view!!.findViewById<TextView>(R.id.titleTextView).text = configuration.title
            view!!.findViewById<TextView>(R.id.titleTextView).setTextColor(configuration.textColorResource)

            view!!.findViewById<TextView>(R.id.textTextView).text = configuration.text
            view!!.findViewById<TextView>(R.id.textTextView).setTextColor(configuration.textColorResource)

            view!!.findViewById<Button>(R.id.actionButton).text = configuration.buttonText
            view!!.findViewById<Button>(R.id.actionButton).background = configuration.buttonDrawable
        }
    }
}
