/*
 * Drives the screen where the user types a six-digit verification code, and offers to resend it by
 * WhatsApp or SMS once a 90-second countdown runs out. onViewCreated fills in the hint text and
 * listeners, then starts the countdown. When the entry reaches six characters, the countdown stops
 * and the code goes to SendCodeViewModel.verifyCode, whose LiveData states set the binding flags.
 * Success finishes the host activity with RESULT_OK after one second, and an error shows the
 * message and reveals the resend buttons. A resend goes through requestCode and, on success,
 * restarts the countdown.
 */
package com.selrabex.register

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.selrabex.models.register.PhoneValidationResponse
import com.selrabex.models.register.VerificationMethod
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.Analytics
import unnamed.FragmentCodeValidationBinding
import dagger.android.support.AndroidSupportInjection
import unnamed.Resource
import unnamed.Status2
import com.selrabex.viewmodel.ViewModelFactory

class CodeValidationFragment : Fragment() {
    private val args: CodeValidationFragmentArgs by navArgs()
    /**
     * Both values are milliseconds: 1,000 per tick and 90,000 in total, passed to CountDownTimer
     * as its interval and duration.
     */
    private val timerInterval = TimeUnit.SECONDS.toMillis(1)
    private val timerTotalSecond = TimeUnit.SECONDS.toMillis(90)

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in onCreateView; every helper below reads it, so they can run only while the view
     * exists.
     */
    private lateinit var binding: FragmentCodeValidationBinding
    /**
     * Replaced on each startTimer call, so stopTimer cancels only the most recent countdown.
     */
    private lateinit var timer: CountDownTimer

    @Inject
    lateinit var factory: ViewModelFactory
    private lateinit var viewModel: SendCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, which reads the lateinit factory and would
        // throw if it were still unset.
        AndroidSupportInjection.inject(this)
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProviders.of(this, factory).get(SendCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCodeValidationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup registers the code watcher before the countdown starts, so typing is handled from
        // the first tick.
        setupUI()
        startTimer()
    }

    private fun setupUI() {

        // The same string is formatted into the message and then searched for, so the span starts
        // where it was inserted.
        val matcher = "${args.countryCodeInfo.dialCode} ${args.phoneNumber}"
        val message = getString(R.string.whatsapp_label_enter_code, matcher)

        val spannableMessage = SpannableString(message)

        // Highlights the phone number from its first occurrence to the end of the message
        spannableMessage.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.otpBlue)),
            message.indexOf(matcher),
            message.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.hintText.setText(spannableMessage, TextView.BufferType.SPANNABLE)

        binding.eyeIcon.setOnClickListener {
            view?.let { Navigation.findNavController(it).navigateUp() }
        }
        binding.pinEntry.addTextChangedListener(codeTextWatcher)

        val textSpannable = SpannableString(getString(R.string.i_didnt_receive_the_code))
        // With bounds from 0 to the full length, the whole label is underlined.
        textSpannable.setSpan(UnderlineSpan(), 0, textSpannable.length, 0)
        binding.resendCodeByWhatsappButton.setText(textSpannable)

        val calling = SpannableString(getString(R.string.Call_me_))
        calling.setSpan(UnderlineSpan(), 0, calling.length, 0)
        binding.resendCodeByWhatsappButton.setText(textSpannable)
        binding.sendCodeBySmsButton.setText(calling)

        // Both resend paths share checkPhoneData and differ only in the verification method.
        binding.resendCodeByWhatsappButton.setOnClickListener {
            checkPhoneData(VerificationMethod.WHATSAPP)
        }

        binding.sendCodeBySmsButton.setOnClickListener {
            checkPhoneData(VerificationMethod.SMS)
        }
    }

    private fun startTimer() {
        timer = object : CountDownTimer(timerTotalSecond, timerInterval) {
            override fun onTick(mSeconds: Long) {
                // Truncates toward zero, so 89,500 ms remaining shows 89. The count is both the
                // plural quantity and the number formatted into the text.
                val second = TimeUnit.MILLISECONDS.toSeconds(mSeconds).toInt()
                binding.waitToResendCodeTextView.text =
                    resources.getQuantityString(R.plurals.dialog_title_retry, second, second)
            }

            override fun onFinish() {
                // When the 90 seconds run out, the countdown text hides and both resend buttons
                // appear.
                showButtons()
            }
        }
        timer.start()
    }

    private fun stopTimer() {
        timer.cancel()
    }

    /**
     * Created with the fragment instance and attached to pinEntry in setupUI.
     */
    private val codeTextWatcher = object : TextWatcher {
        override fun afterTextChanged(edit: Editable?) {
            // Any edit clears an earlier error message.
            binding.codeErrorTextView.visibility = View.GONE
            // A complete code has six digits
            if (edit?.length == 6) {
                // Each change that leaves exactly six characters dismisses the keyboard and stops
                // the countdown before verifying, so the resend buttons do not pop up while the
                // code is being checked.
                hideKeyboard()
                stopTimer()
                validateCode(edit.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun checkPhoneData(verificationMethod: VerificationMethod) {
        // A null country code skips the request with no feedback; otherwise it is lowercased
        // before sending.
        args.countryCodeInfo.countryCode?.toLowerCase()?.let {
            sendPhoneProcess(
                countryCode = it,
                phoneNumber = args.phoneNumber,
                verificationMethod = verificationMethod

            )
        }

    }

    private fun validateCode(code: String) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.verifyCode(code).observe(
            viewLifecycleOwner,
            Observer {
                when (it?.status) {
                    Status2.LOADING -> {
                        showValidating(true)
                    }
                    Status2.SUCCESS -> {
                        analytics.logPhoneVerificationEnd("outbound")
                        showSuccess()

                        // The one-second delay keeps the completed state visible before the
                        // activity closes. If the fragment is detached by then, activity is null
                        // and nothing happens.
                        Handler().postDelayed({
                            val activity = activity ?: return@postDelayed
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }, 1000)
                    }
                    Status2.ERROR -> {
                        binding.codeErrorTextView.text = it.message
                        binding.codeErrorTextView.visibility = View.VISIBLE
                        showValidating(false)
                        // The countdown stopped when the code was submitted, so the buttons are
                        // revealed here to let the user request another code.
                        showButtons()
                    }
                    else -> {}
                }
            })
    }

    private fun sendPhoneProcess(
        countryCode: String,
        phoneNumber: String,
        verificationMethod: VerificationMethod
    ) {
        // Each tap starts a new LiveData observation tied to the view lifecycle.
        viewModel.requestCode(countryCode, phoneNumber, verificationMethod).observe(
            this.viewLifecycleOwner,
            Observer<Resource<PhoneValidationResponse>> {
                when (it?.status) {
                    Status2.LOADING -> {
                        showProgress(true)
                    }
                    Status2.SUCCESS -> {
                        // On success the countdown restarts and the resend buttons hide again. On
                        // error they stay visible so the user can retry.
                        waitAgain()
                        showProgress(false)
                    }
                    Status2.ERROR -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                        showProgress(false)
                    }
                    else -> {}
                }
            }
        )
    }

    private fun waitAgain() {
        startTimer()
        binding.resendCodeByWhatsappButton.visibility = View.GONE
        binding.sendCodeBySmsButton.visibility = View.GONE
        binding.waitToResendCodeTextView.visibility = View.VISIBLE
    }

    private fun showButtons() {
        binding.resendCodeByWhatsappButton.visibility = View.VISIBLE
        binding.sendCodeBySmsButton.visibility = View.VISIBLE
        binding.waitToResendCodeTextView.visibility = View.GONE
    }

    private fun showProgress(show: Boolean) {
        // executePendingBindings applies the flag at once instead of on the next frame.
        binding.isBusy = show
        binding.executePendingBindings()
    }

    private fun showValidating(show: Boolean) {
        binding.isError = show
        binding.executePendingBindings()
    }

    private fun showSuccess() {
        binding.isBusy = false
        binding.isError = false
        // Clears both other flags so only the completed state stays bound.
        binding.isComplete = true
        binding.executePendingBindings()
    }

    fun hideKeyboard(): Unit {
        val activity = requireActivity()
        // Only a focused view has a window token to hide the keyboard from; with nothing focused,
        // the call is skipped.
        activity.currentFocus?.let { view ->
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls, which would otherwise write to the binding after
        // the fragment is gone.
        stopTimer()
        super.onDestroy()
    }

}
