/*
 * Collects a phone number and country code for verification and routes to the next registration
 * step. onCreate injects dependencies and gets the view model. onViewCreated observes the default
 * country code, and setupUI, which wires all handlers, runs only after a code arrives, so
 * countryCodeInfo is set before any handler reads it. A non-blank phone with country info already
 * stored in preferences jumps straight to the message-sent screen. WhatsApp navigates to the
 * send-code destination at once, while SMS first requests a code through the view model and
 * navigates on success.
 */
package com.selrabex.register

import android.app.Activity
import android.app.alertWithOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.selrabex.models.register.CountryCodeInfo
import com.selrabex.models.register.VerificationMethod

import java.util.Locale

import javax.inject.Inject

import unnamed.AnalyticsTracker
import unnamed.FormBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.MapViewModelFactory
import androidx.navigation.Navigation
import androidx.navigation.NavDirections
import unnamed.PreferencesStore
import unnamed.Status2

class PhoneFragment : Fragment() {
    @Inject
    lateinit var factory: MapViewModelFactory

    @Inject
    lateinit var userPreferences: PreferencesStore

    private lateinit var viewModel: RegisterViewModel2
    private lateinit var binding: FormBinding
    /**
     * Assigned only by the default-country observer or by the picker result. Reading it before
     * either has run throws, which is why every reader is reached through setupUI or
     * onActivityResult.
     */
    private lateinit var countryCodeInfo: CountryCodeInfo

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)
        // Injection must happen before this line, or factory is still uninitialized. The view
        // model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this, factory).get(RegisterViewModel2::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FormBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCountryCode()
        checkUnfinishedPhoneValidation()
    }

    private fun checkUnfinishedPhoneValidation() {
        val phone = userPreferences.getPhone()
        var action: NavDirections? = null
        // Navigation needs both the stored number and its country info. A blank number returns
        // here, and a phone without country info leaves action null, so nothing happens.
        if (phone?.phone.isNullOrBlank()) return
        phone?.countryCodeInfo?.let { info ->
            action = PhoneFragmentDirections.toMessageSentValidation(phone.phone!!, info)
        }

        action?.let {action ->
            view?.let { view ->
                val navController = Navigation.findNavController(view)
                navController?.apply {
                    // The action is only issued while the controller still sits on phoneFragment.
                    // If it has already moved to another destination, no navigation is attempted.
                    this.currentDestination?.let { navDestination ->
                        if (navDestination.id == R.id.phoneFragment)
                            navigate(action)
                    }
                }
            }
        }

    }

    private fun getCountryCode() {
        // The fragment is the lifecycle owner here. Each non-null emission replaces
        // countryCodeInfo and reruns setupUI, which sets the click listeners again and adds one
        // more text watcher.
        viewModel.getDefaultCountryCode().observe(this, Observer {
            it?.let { countryCode->
                countryCodeInfo = countryCode
                setupUI()
            }
        })
    }

    private fun setupUI() {
        val labelText = getString(R.string.label_phone)
        val emphasized = getString(R.string.text_emphasized)
        val spannable = SpannableString(labelText)
        // The span colors from the first occurrence of the emphasized string to the end of the
        // label. That string must occur in the label, since indexOf returns -1 otherwise and
        // setSpan rejects a negative start.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                )
            ),
            labelText.indexOf(emphasized),
            labelText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.addressLabel.setText(spannable, TextView.BufferType.SPANNABLE)

        binding.saveButton.setOnClickListener {
            analytics.logInboundPhoneVerificationStart()
            // The save button takes the WhatsApp route, which skips the view model request in
            // checkPhoneData.
            checkPhoneData(VerificationMethod.WHATSAPP)

        }

        binding.cancelButton.setOnClickListener {
            // Only the confirming callback is supplied. It logs the event, dismisses the dialog
            // and then takes the SMS route.
            requireActivity().alertWithOptions(
                getString(R.string.alert_phone_1_title),
                getString(R.string.alert_phone_1_body),
                getString(R.string.confirm),
                getString(R.string.cancel),
                {
                    analytics.logOutboundPhoneVerificationStart()
                    it.dismiss()
                    checkPhoneData(VerificationMethod.SMS)
                }
            )
        }

        setCountryCodeButton()
        setPhoneNumberField()
    }

    private fun checkPhoneData(verificationMethod: VerificationMethod) {
        // Any earlier error is cleared before checking. An empty field sets a single-space error
        // below, which marks the layout as failed without showing message text.
        binding.inputLayout.error = null
        val phoneNumber = binding.inputField.text.toString()
        if (phoneNumber.isNotEmpty()) {
            // A null country code ends both routes silently, with no error shown.
            countryCodeInfo.code?.let { code ->
                if (verificationMethod == VerificationMethod.WHATSAPP) {
                    val action =
                        PhoneFragmentDirections.toSendCode(phoneNumber, countryCodeInfo)
                    view?.let { view ->
                        Navigation.findNavController(view)?.let {
                            it.navigate(action)
                        }
                    }

                } else {
                    // Lowercasing with Locale.US keeps the result independent of the device
                    // locale, for example "US" becomes "us".
                    sendPhoneProcess(
                        code.toLowerCase(Locale.US),
                        phoneNumber,
                        verificationMethod
                    )
                }
            }
        } else {
            binding.inputLayout.error = " "
        }
    }

    private fun setCountryCodeButton() {
        binding.nameLabel.text = countryCodeInfo.dialCode
        binding.emailLabel.text = countryCodeInfo.flag

        binding.addressContainer.setOnClickListener {
            // The picked country comes back through onActivityResult under REQUEST_COUNTRY_CODE.
            startActivityForResult(Intent(requireContext(), CountryCodeListActivity::class.java), REQUEST_COUNTRY_CODE)
        }
    }

    private fun setPhoneNumberField() {
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing clears the error at once, which also removes the empty-field marker set
                // by checkPhoneData.
                binding.inputLayout.error = null
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun sendPhoneProcess(
        countryCode: String,
        phoneNumber: String,
        verificationMethod: VerificationMethod
    ) {

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each tap
        // that reaches this method starts a new request and a new observation.
        viewModel.sendVerificationCode(
            countryCode, phoneNumber, verificationMethod
        ).observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                when (it.status) {
                    Status2.LOADING -> {
                        showProgress(true)
                    }
                    Status2.SUCCESS -> {
                        showProgress(false)
                        val action =
                            PhoneFragmentDirections.toCodeValidation(phoneNumber, countryCodeInfo)
                        view?.let { view ->
                            Navigation.findNavController(view)?.let {
                                it.navigate(action)
                            }
                        }

                    }
                    Status2.ERROR -> {
                        // The same message goes both to the input layout and to a long toast.
                        binding.inputLayout.error = it.message

                        Toast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_LONG
                        ).show()

                        showProgress(false)
                    }
                }
            }
        })

    }

    private fun showProgress(flag: Boolean) {
        binding.apply {
            // The flag is forwarded to the binding's setEnabled. executePendingBindings applies
            // the change immediately instead of waiting for the next frame.
            setEnabled(flag)
            executePendingBindings()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Check which request we're responding to
        if (requestCode == REQUEST_COUNTRY_CODE) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // The picker must store a CountryCodeInfo under "country_code_info". A missing or
                // different value makes the cast throw. On success the labels are refreshed with
                // the new dial code and flag.
                countryCodeInfo = data?.getSerializableExtra("country_code_info") as CountryCodeInfo
                setCountryCodeButton()
            }
        }
    }

    companion object {
        /**
         * The same constant is used to launch the picker and to match its result.
         */
        const val REQUEST_COUNTRY_CODE = 9283

    }

}
