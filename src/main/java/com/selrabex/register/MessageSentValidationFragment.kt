/*
 * Shows the waiting screen after a verification code has been sent, polling the view model for the
 * sign-up status and offering WhatsApp or SMS resend buttons once a 60-second timer runs out.
 * onViewCreated fills in the text, starts the first poll and the timer, and registers a navigation
 * listener. While the status stays 404, polling reschedules itself through one shared Handler. A
 * 200 status clears the stored phone and finishes the activity with RESULT_OK, and a successful
 * resend navigates to code entry. onDestroyView and onDestroy remove the listener and the pending
 * polls, and onDestroy also cancels the timer.
 */
package com.selrabex.register

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.selrabex.models.register.CountryCodeInfo
import com.selrabex.models.register.Phone
import com.selrabex.models.register.VerificationMethod
import dagger.android.support.AndroidSupportInjection
import unnamed.PreferencesStore
import unnamed.Analytics
import unnamed.Resource
import unnamed.Status2
import unnamed.FragmentMessageSentValidationBinding
import com.selrabex.viewmodel.ViewModelFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MessageSentValidationFragment : Fragment() {

    /**
     * Supplies the phone number and CountryCodeInfo that are shown in the summary text and used
     * for resends and navigation.
     */
    private val args: MessageSentValidationFragmentArgs by navArgs()
    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var userPreferences: PreferencesStore
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: FragmentMessageSentValidationBinding
    private lateinit var viewModel: ResendViewModel
    private lateinit var timer: CountDownTimer
    /**
     * The tick interval is one second, but onTick is empty, so only the 60000 ms total matters.
     */
    private val intervalMillis = TimeUnit.SECONDS.toMillis(1)
    private val timerLengthMillis = TimeUnit.SECONDS.toMillis(60)
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * delayed polls run on that thread.
     */
    private val handler = Handler()
    private var navController: NavController? = null
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the factory is used on the next line, otherwise the lateinit
        // property is uninitialised.
        AndroidSupportInjection.inject(this)

        this.viewModel = ViewModelProviders.of(this, factory).get(ResendViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMessageSentValidationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        getPendingSignUpStatus()
        startResendTimer()

        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.howItWorksFragment) saveBlankUserPreferences()
        }
        // Leaving for the how-it-works screen also overwrites the stored phone, just as a 200
        // status does.
        navController = Navigation.findNavController(view).apply { addOnDestinationChangedListener(listener) }
        destinationListener = listener
    }

    override fun onResume() {
        // CountDownTimer.start() restarts the countdown from the full 60 s, and it does not hide
        // the options again.
        timer.start()
        super.onResume()
    }

    override fun onPause() {
        timer.cancel()
        super.onPause()
    }

    private fun startResendTimer() {
        // The resend options stay hidden until onFinish, so the user must wait the full timer
        // length before resending.
        setOptionsVisible(false)

        timer = object : CountDownTimer(timerLengthMillis, intervalMillis) {
            override fun onFinish() {
                setOptionsVisible(true)
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    private fun setOptionsVisible(visible: Boolean) {
        binding.alternativeOptionsTextView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.receiveCodeByWhatsAppButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.receiveCodeBySmsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun getPendingSignUpStatus() {
        // The view is the lifecycle owner, so this observer lasts until onDestroyView.
        val liveData = viewModel.getRetryDelay()
        // Status values other than 200, 409 and 404, and statuses other than SUCCESS and ERROR,
        // leave the screen unchanged.
        liveData.observe(viewLifecycleOwner, Observer { pollResponseResource ->
            when (pollResponseResource.status) {
                Status2.SUCCESS -> {
                    when (pollResponseResource.data) {
                        200 -> {
                            analytics.logPhoneVerificationEnd("inbound")
                            saveBlankUserPreferences()
                            val activity = requireActivity()
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                        409 -> {
                            binding.validationProgressBar.visibility = View.INVISIBLE
                            Toast.makeText(requireContext(), pollResponseResource.message, Toast.LENGTH_LONG).show()
                        }
                        // 404 schedules another poll after 2000 ms; onDestroyView clears every pending
                        // poll from the handler.
                        404 -> {
                            // Each poll calls getRetryDelay() again, so the old source is detached
                            // first and only one observer stays active per poll.
                            liveData.removeObservers(viewLifecycleOwner)
                            // Poll again after 2 seconds
                            handler.postDelayed({ getPendingSignUpStatus() }, 2000)
                        }
                    }
                }
                Status2.ERROR -> Toast.makeText(requireContext(), pollResponseResource.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        })
    }

    private fun saveBlankUserPreferences() {
        // Stores a phone with an empty number and a default CountryCodeInfo in place of the saved
        // one.
        val phone = Phone("", CountryCodeInfo())
        userPreferences.setPhone(phone)
    }

    private fun setupViews() {
        binding.waitingValidationTextView.text = getString(R.string.summary_didnt_get_the_code, args.countryCodeInfo.dialCode + " " + args.phoneNumber)
        // The country code is lowercased with Locale.US so the result does not depend on the
        // device locale. If countryCode is null, the button does nothing.
        binding.receiveCodeByWhatsAppButton.setOnClickListener { args.countryCodeInfo.countryCode?.let { sendVerificationCode(it.toLowerCase(Locale.US), args.phoneNumber, VerificationMethod.WHATSAPP) } }
        binding.receiveCodeBySmsButton.setOnClickListener { args.countryCodeInfo.countryCode?.let { sendVerificationCode(it.toLowerCase(Locale.US), args.phoneNumber, VerificationMethod.SMS) } }
    }

    private fun sendVerificationCode(countryCode: String, phoneNumber: String, verificationMethod: VerificationMethod) {
        analytics.logOutboundPhoneVerificationStart()
        // Each tap adds a new observer, and every one of them lives until the view is destroyed.
        viewModel.resendCode(countryCode, phoneNumber, verificationMethod).observe(viewLifecycleOwner, Observer { resendResponseResource ->
            if (resendResponseResource != null) {
                when (resendResponseResource.status) {
                    Status2.SUCCESS -> {
                        val action = SendCodeFragmentDirections.toCodeValidationAction(phoneNumber, args.countryCodeInfo)
                        // The view can be null if the response arrives after the view is gone, in
                        // which case no navigation happens.
                        view?.let { Navigation.findNavController(it).navigate(action) }
                    }
                    Status2.ERROR -> Toast.makeText(requireContext(), resendResponseResource.message, Toast.LENGTH_LONG).show()
                    else -> {} // Wait for data
                }
            }
        })
    }

    override fun onDestroy() {
        timer.cancel()
        // This repeats the clearing done in onDestroyView, so no poll can fire after the fragment
        // itself is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes the listener so this fragment no longer reacts to destination changes after its
        // view is gone.
        destinationListener?.let { navController?.removeOnDestinationChangedListener(it) }
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object
}
