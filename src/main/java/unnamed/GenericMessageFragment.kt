/*
 * Base fragment for a message screen with an image of a set size and either one OK button or OK
 * and Cancel. Callers set imageHeight, imageWidth and buttonType before the view is created.
 * onViewCreated then lets the subclass fill in its content through setupContent, and after that
 * applies the image size and the button layout. Changing those fields later has no effect until
 * the view is created again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class GenericMessageFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that callback has run.
     */
    private lateinit var binding: FragmentGenericMessageDialogBinding

    /**
     * Copied straight into the image's layout parameters, so layout constants such as MATCH_PARENT
     * work here as well as pixel sizes.
     */
    var imageHeight = 0

    var imageWidth = 0

    var buttonType = ButtonType.OK

    enum class ButtonType {
        OK, OK_CANCEL
    }

    /** The subclasses' cached view lookups (they override both). */
    open fun clearViewCache() {}

    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentGenericMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupContent()
        updateImageSize()
        updateButtons()
    }

    private fun updateImageSize() {
        val params: ViewGroup.LayoutParams = binding.imageView.layoutParams
        params.height = imageHeight
        params.width = imageWidth
        binding.imageView.layoutParams = params
    }

    private fun updateButtons() {
        when (buttonType) {
            // A single OK button gets the same margin on both sides, and Cancel is removed from
            // the layout.
            ButtonType.OK -> {
                val params = binding.buttonActionOk.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = resources
                    .getDimension(R.dimen.read_contacts_permission_button_margin)
                    .toInt()
                params.marginEnd = resources
                    .getDimension(R.dimen.read_contacts_permission_button_margin)
                    .toInt()
                binding.buttonActionOk.layoutParams = params
                binding.buttonActionCancel.visibility = View.GONE
            }
            // OK and Cancel get mirrored margins: the margin_center dimension goes on OK's start
            // and Cancel's end, and the other dimension on OK's end and Cancel's start.
            ButtonType.OK_CANCEL -> {
                val okParams = binding.buttonActionOk.layoutParams as ViewGroup.MarginLayoutParams
                okParams.marginStart = resources
                    .getDimension(R.dimen.dialog_fragment_ok_cancel_margin_center)
                    .toInt()
                okParams.marginEnd = resources.
                    getDimension(R.dimen.dialog_fragment_ok_cancel_margin)
                    .toInt()
                binding.buttonActionOk.layoutParams = okParams

                binding.buttonActionCancel.visibility = View.VISIBLE
                val cancelParams = binding.buttonActionCancel.layoutParams as ViewGroup.MarginLayoutParams
                cancelParams.marginStart = resources.
                getDimension(R.dimen.dialog_fragment_ok_cancel_margin)
                    .toInt()
                cancelParams.marginEnd = resources.
                getDimension(R.dimen.dialog_fragment_ok_cancel_margin_center)
                    .toInt()
                binding.buttonActionCancel.layoutParams = cancelParams
            }
        }
    }

    abstract fun setupContent()
}
