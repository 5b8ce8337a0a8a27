/*
 * Shows a campaign image from a URL with Picasso in a full-screen dialog, with a close button and
 * a tap action on the image that is reported to listener. The URL travels in the arguments bundle
 * set by newInstance. It is read in onCreateDialog and used in onViewCreated once the view exists.
 * An instance built without newInstance keeps an empty URL and loads no image.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

class MarketingCampaignDialogFragment : DialogFragment() {

    /**
     * Set by the host; while it is null, taps on the image do nothing.
     */
    var listener: MarketingCampaignListener? = null
    private var imageUrl: String = ""

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): MarketingCampaignDialogFragment {
            val dialog = MarketingCampaignDialogFragment()
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, imageUrl)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog window to fill the parent in both directions each time the fragment
        // resumes.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            // A missing key falls back to an empty string, which loadImage treats as having no
            // image.
            imageUrl = it.getString(ARG_IMAGE_URL, "")
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_marketing_campaign_dialog, container,
                false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a transparent window background, only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        requireView().findViewById<FloatingActionButton>(R.id.marketingCampaignCloseButton).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.marketingCampaignImageView).setOnClickListener {
            listener?.onCampaignClicked(this)
        }

        loadImage()
    }

    private fun loadImage() {
        if (imageUrl != "") {
            Picasso.get()
                    .load(imageUrl)
                    .into(requireView().findViewById<ImageView>(R.id.marketingCampaignImageView))
        }
    }

}
