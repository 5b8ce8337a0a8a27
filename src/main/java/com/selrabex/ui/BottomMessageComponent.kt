/*
 * Shows a message in a bottom sheet dialog with a title, a body, one or two action buttons, and
 * optional icons and close button. The companion create builder puts every display setting into
 * the fragment's arguments Bundle and keeps the callback object in a field. onViewCreated reads
 * that Bundle back to fill and lay out the inflated view and to wire the buttons to the callback.
 * When the dialog appears, the shared show listener opens the sheet fully and turns any later
 * collapse into a dismissal.
 */
package com.selrabex.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomMessageComponent : BottomSheetDialogFragment() {

    enum class Options {
        OK, OK_CANCEL
    }

    companion object {

        /**
         * showImageIcon is a drawable resource id, with -1 meaning no image; a null
         * cancelButtonText leaves the cancel button's label empty.
         */
        fun create(
            title: String,
            message: String,
            options: Options? = Options.OK_CANCEL,
            okButtonText: String,
            cancelButtonText: String? = null,
            showErrorIcon: Boolean = true,
            showImageIcon: Int = -1,
            showCloseButton: Boolean = false,
            listener: ActionListener? = null
        ): BottomMessageComponent {
            // The display settings go into arguments, which the framework restores when it
            // recreates the fragment. The listener is set only on this object, so a fragment
            // rebuilt from its arguments has a null listener and its buttons only dismiss.
            return BottomMessageComponent().apply {
                this.listener = listener
                val bundle = Bundle()
                bundle.putString("extra_title", title)
                bundle.putString("extra_message", message)
                bundle.putSerializable("extra_options", options)
                bundle.putString("extra_ok_button_text", okButtonText)
                bundle.putString("extra_cancel_button_text", cancelButtonText)
                bundle.putBoolean("extra_show_error_icon", showErrorIcon)
                bundle.putInt("extra_show_image_icon", showImageIcon)
                bundle.putBoolean("extra_show_close_button", showCloseButton)
                this.arguments = bundle
            }
        }
    }

    private var listener: ActionListener? = null

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface ActionListener {
        fun onOk() {}
        fun onCancel() {}
    }

    private object ShowListener : DialogInterface.OnShowListener { // expands the sheet and dismisses the dialog once it collapses

        override fun onShow(di: DialogInterface) {
            // The cast holds because BottomSheetDialogFragment.onCreateDialog yields a
            // BottomSheetDialog; design_bottom_sheet is the Material library's id for the sheet
            // container.
            val dialog = (di as BottomSheetDialog)
            val layout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bhv = BottomSheetBehavior.from(layout!!)
            // With a peek height of 0, the collapsed position shows none of the sheet, so dragging
            // it down ends in STATE_COLLAPSED instead of a partly visible sheet.
            bhv.setPeekHeight(0)
            bhv.setState(BottomSheetBehavior.STATE_EXPANDED)
            bhv.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bs: View, v: Float) = Unit

                // Only STATE_COLLAPSED acts; the other listed states, and any value not listed,
                // leave the dialog open.
                override fun onStateChanged(p0: View, state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> dialog.dismiss()
                        BottomSheetBehavior.STATE_HALF_EXPANDED,
                        BottomSheetBehavior.STATE_DRAGGING,
                        BottomSheetBehavior.STATE_HIDDEN,
                        BottomSheetBehavior.STATE_SETTLING,
                        BottomSheetBehavior.STATE_EXPANDED -> Unit
                    }
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_message_component, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are null only when the instance was not built through create; the view then
        // keeps its layout defaults and gets no click listeners.
        val bundle = arguments
        bundle?.apply {
            requireView().findViewById<TextView>(R.id.textViewTitle).text = getString("extra_title")
            requireView().findViewById<TextView>(R.id.textViewMessage).text = getString("extra_message")
            requireView().findViewById<Button>(R.id.buttonActionOk).text = getString("extra_ok_button_text")
            requireView().findViewById<Button>(R.id.buttonActionCancel).text = getString("extra_cancel_button_text")
            // Each action button reports to the listener first and then dismisses the sheet.
            requireView().findViewById<Button>(R.id.buttonActionOk).setOnClickListener {
                listener?.onOk()
                dismiss()
            }
            requireView().findViewById<Button>(R.id.buttonActionCancel).setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
            // The value comes from create, and the cast needs it to be non-null.
            val options = this.getSerializable("extra_options") as Options
            when (options) {
                Options.OK -> {
                    requireView().findViewById<Button>(R.id.buttonActionOk).apply {
                        val params = this.layoutParams as ViewGroup.MarginLayoutParams
                        // getDimension returns pixels as a Float, and toInt truncates it, so 16.5
                        // becomes 16. With a single button, both sides get the same margin.
                        params.marginStart = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin).toInt()
                        params.marginEnd = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin).toInt()
                        requireView().findViewById<Button>(R.id.buttonActionOk).layoutParams = params
                    }
                    requireView().findViewById<Button>(R.id.buttonActionCancel).visibility = View.GONE
                }
                Options.OK_CANCEL -> {
                    requireView().findViewById<Button>(R.id.buttonActionOk).apply {
                        val params = this.layoutParams as ViewGroup.MarginLayoutParams
                        // The two buttons get mirrored margins: OK takes the _center dimension at
                        // its start, and Cancel below takes it at its end.
                        params.marginStart = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin_center).toInt()
                        params.marginEnd = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin).toInt()
                        requireView().findViewById<Button>(R.id.buttonActionOk).layoutParams = params
                    }
                    requireView().findViewById<Button>(R.id.buttonActionCancel).apply {
                        visibility = View.VISIBLE
                        val params = this.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginStart = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin).toInt()
                        params.marginEnd = this@BottomMessageComponent.resources.getDimension(R.dimen.bottom_message_component_ok_cancel_margin_center).toInt()
                        requireView().findViewById<Button>(R.id.buttonActionCancel).layoutParams = params
                    }
                }
            }
            // The error icon and the custom image are controlled separately, so both can be
            // visible together.
            requireView().findViewById<ImageView>(R.id.imageViewErrorIcon).visibility = if (bundle.getBoolean("extra_show_error_icon")) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.imageViewIcon).apply {
                // The default -1 hides the view; any other value is passed to setImageResource as
                // a drawable id.
                val showImage = bundle.getInt("extra_show_image_icon")
                if (showImage != -1) {
                    this.visibility = View.VISIBLE
                    this.setImageResource(showImage)
                } else {
                    this.visibility = View.GONE
                }
            }
            // The close button dismisses without calling the listener, so neither onOk nor
            // onCancel runs.
            requireView().findViewById<ImageView>(R.id.closeButton).visibility = if (bundle.getBoolean("extra_show_close_button")) View.VISIBLE else View.GONE
            requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.BottomMessageComponentTheme

    /**
     * Attaches the shared ShowListener, which holds no state; each onShow call builds a callback
     * bound to the dialog it receives.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomMessageComponent.ShowListener)
        return dialog
    }
}
