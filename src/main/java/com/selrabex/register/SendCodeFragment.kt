/*
 * Shows a caption with a bold phrase and a button that sends a WhatsApp verification request
 * through RegisterViewModel. The request carries a hash built from the current time. On a
 * successful reply, the phone is saved and a wa.me chat opens with a message containing the same
 * hash. When that activity returns under request code 123, the fragment moves to the SMS-sent
 * screen, but only if it is still the current destination. The phone number and country info come
 * from the navigation arguments.
 */
package com.selrabex.register

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.models.register.Phone
import com.selrabex.models.register.VerificationMethod
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import unnamed.DigestUtils
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentSendCodeBinding
import androidx.navigation.Navigation
import unnamed.PreferencesStore
import unnamed.Status2
import com.selrabex.viewmodel.ViewModelFactory
import unnamed.getWhatsAppVerificationPhoneNumber

class SendCodeFragment : Fragment() {

    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var userPreferences: PreferencesStore
    @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    private lateinit var binding: FragmentSendCodeBinding
    private lateinit var viewModel: RegisterViewModel
    private val args: SendCodeFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The factory is filled by the injection on the line above, so injection must come first;
        // otherwise the lateinit field is read uninitialized.
        viewModel = ViewModelProviders.of(this, factory).get(RegisterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
    }

    private fun setupDescription() {
        val captionString = getString(R.string.caption_send_verification_by_whatsapp)
        val captionBoldString = getString(R.string.caption_bold_send_verification_by_whatsapp)
        val spannable: Spannable = SpannableString(captionString)
        // The bold phrase must occur in the caption; otherwise indexOf gives -1 and setSpan
        // rejects the negative start. For example, the caption "Send via WhatsApp" with the bold
        // phrase "WhatsApp" gives start 9 and end 17.
        val start: Int = captionString.indexOf(captionBoldString)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + captionBoldString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.captionText.setText(spannable, TextView.BufferType.SPANNABLE)

        binding.sendMessageButton.setOnClickListener { sendCode() }
    }

    private fun sendCode() {
        // With no country code, nothing is sent. Lowercasing with Locale.US keeps the code stable
        // across device languages.
        val countryCode: String = args.countryCodeInfo.countryCode?.toLowerCase(Locale.US) ?: return
        // The hash is computed once, so the server request and the chat message carry the same
        // value.
        val hash = computeHash(args.phoneNumber, countryCode)
        // Each tap creates a new LiveData and observer, tied to the fragment's lifecycle.
        viewModel.submitVerification(countryCode, args.phoneNumber, hash, VerificationMethod.WHATSAPP).observe(this, Observer {
            when (it.status) {
                Status2.LOADING -> setLoading(true)
                Status2.SUCCESS -> {
                    setLoading(false)
                    val response = it.data
                    // A success state whose data is null, or whose isSuccess is false, only clears
                    // the loading state.
                    if (response != null && response.isSuccess) {
                        savePreferences()
                        openWhatsAppChat(hash)
                    }
                }
                Status2.ERROR -> {
                    setLoading(false)
                    // The message is whatever the view model put in the error, which may be empty.
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                }
                else -> Unit
            }
        })
    }

    private fun savePreferences() {
        val phone = Phone(args.phoneNumber, args.countryCodeInfo)
        userPreferences.setPhone(phone)
    }

    private fun setLoading(loading: Boolean) {
        // executePendingBindings applies the loading flag right away rather than on the next
        // frame.
        binding.loading = loading
        binding.executePendingBindings()
        // The button is disabled while loading, so repeated taps cannot start parallel requests.
        binding.sendMessageButton.isEnabled = !loading
    }

    // SHA-256 of the current time, the country code and the phone number, sent along in the chat message
    private fun computeHash(phoneNumber: String, countryCode: String): String {
        val timestamp = System.currentTimeMillis()
        // The parts are joined without separators. For example, country code br and phone
        // 11987654321 give the timestamp digits followed by br11987654321.
        return DigestUtils.sha256("$timestamp$countryCode$phoneNumber")
    }

    private fun openWhatsAppChat(payload: String) {
        val whatsAppMessage = getString(R.string.whatsapp_verification_message_text, payload)
        // URLEncoder uses form encoding, so spaces become + and other reserved characters become
        // percent escapes, which keeps the message valid as a query value.
        val encodedMessage = URLEncoder.encode(whatsAppMessage, "utf-8")
        val url = "https://wa.me/${firebaseRemoteConfig.getWhatsAppVerificationPhoneNumber()}/?text=$encodedMessage"
        // Request code 123 must match the check in onActivityResult. The result code is not
        // checked, so returning from WhatsApp in any way leads on.
        startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 123)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            handleWhatsAppReturn()
        }
    }

    private fun handleWhatsAppReturn() {
        // If the view is gone, there is no controller to navigate with, so the return is ignored.
        val currentNavController = view?.let { Navigation.findNavController(it) } ?: return
        // The Navigation library throws when an action is not reachable from the current
        // destination. This check also stops a second navigation when the fragment has already
        // moved on.
        if (currentNavController.currentDestination?.id == R.id.sendCodeFragment) {
            val action = SmsSentDirections.toSmsSent(args.phoneNumber, args.countryCodeInfo)
            view?.let { Navigation.findNavController(it) }?.navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
