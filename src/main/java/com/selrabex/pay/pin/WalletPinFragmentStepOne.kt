/*
 * Drives a six-box pin keypad: each key adds a digit to enteredPin and lights the next box, delete
 * drops the last digit and dims its box, and the sixth digit calls submitPin. When the intent flag
 * is set, the pin goes to the activity-scoped WalletPinViewModel, and the fragment reacts to
 * pinResult by opening MainActivity on success or by counting failures against a remote-config
 * limit. Otherwise the pin is checked locally, passed to the view model, and the flow moves to
 * step two. enteredPin and digitCount must change together, since the boxes are coloured from the
 * count and the pin is read from the string.
 */
package com.selrabex.pay.pin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.card.MaterialCardView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.home.MainActivity
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import unnamed.FragmentWalletPinBinding
import unnamed.PinValidator
import unnamed.R
import unnamed.SessionInfo
import unnamed.ShakeAnimator
import unnamed.Status2
import com.selrabex.viewmodel.ViewModelFactory
import unnamed.getGrowPayTokenRetryIntents

/**
 * Keypad screen that collects a six-digit wallet pin, either to verify an existing pin
 * or as the first step of creating a new one.
 */
class WalletPinFragmentStepOne : Fragment() {

    /**
     * Set by AndroidSupportInjection in onCreate and used to build the view model, so it must be
     * injected before that lookup runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Only read to get the retry limit when a pin error arrives.
     */
    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity, such as the step-two screen that follows emitPin.
     */
    private lateinit var walletPinViewModel: WalletPinViewModel
    private lateinit var binding: FragmentWalletPinBinding

    /**
     * Number of filled boxes, kept between 0 and 6 and equal to enteredPin's length.
     */
    private var digitCount = 0
    /**
     * Read from the activity intent in onViewCreated; true selects server verification, false
     * selects local validation followed by step two.
     */
    private var shouldCreatePin = false
    /**
     * Counts error results whose message contains "400"; nothing in this class lowers it again.
     */
    private var failedAttempts = 0
    private var enteredPin = ""
    /**
     * Last pinResult object processed, compared by identity so a value that LiveData redelivers to
     * a new observer, for example after the view is rebuilt, is not handled twice.
     */
    private var handledPinResult: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model lookup below because it fills viewModelFactory.
        AndroidSupportInjection.inject(this)

        walletPinViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(WalletPinViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing extra defaults to false, which is the local-validation path.
        shouldCreatePin = requireActivity().intent.getBooleanExtra("wallet_pin_should_pin_created", false)
        // Cleared here because onViewCreated runs again whenever the view is rebuilt, and the
        // boxes start empty.
        enteredPin = ""
        digitCount = 0

        setupHeader()
        // The observer is tied to viewLifecycleOwner, so it stops with the view and is attached
        // again for the next view.
        observeViewModel()
        setupKeypad()
    }

    private fun setupHeader() {
        requireView().findViewById<TextView>(R.id.textViewAttemptsWarning).visibility = View.GONE
        // With the flag set, the screen shows the wallet_pin_subtitle title and a forgot-pin link
        // that navigates to the forgot-pin destination. Otherwise the create title shows and the
        // link is hidden.
        if (shouldCreatePin) {
            requireView().findViewById<TextView>(R.id.textViewPinTitle).text = getString(R.string.wallet_pin_subtitle)
            requireView().findViewById<TextView>(R.id.textViewForgotYourPin).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.textViewForgotYourPin).setOnClickListener {
                val action = WalletPinFragmentDirections.actionForgotPin()
                findNavController().navigate(action)
            }
        } else {
            requireView().findViewById<TextView>(R.id.textViewPinTitle).text = getString(R.string.create_wallet_pin_subtitle)
            requireView().findViewById<TextView>(R.id.textViewForgotYourPin).visibility = View.GONE
        }
    }

    /**
     * Each digit key appends its digit before fillDigitView runs, so fillDigitView has to undo
     * that append when six digits are already present.
     */
    private fun setupKeypad() {
        requireView().findViewById<Button>(R.id.button1).setOnClickListener {
            enteredPin += "1"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            enteredPin += "2"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button3).setOnClickListener {
            enteredPin += "3"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button4).setOnClickListener {
            enteredPin += "4"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button5).setOnClickListener {
            enteredPin += "5"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button6).setOnClickListener {
            enteredPin += "6"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button7).setOnClickListener {
            enteredPin += "7"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button8).setOnClickListener {
            enteredPin += "8"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button9).setOnClickListener {
            enteredPin += "9"
            fillDigitView()
        }

        requireView().findViewById<Button>(R.id.button0).setOnClickListener {
            enteredPin += "0"
            fillDigitView()
        }

        requireView().findViewById<ImageButton>(R.id.buttonDelete).setOnClickListener {
            // This guard keeps the count from going negative, so a press on an empty pin does
            // nothing.
            if (digitCount > 0) {
                enteredPin = enteredPin.dropLast(1)
                digitCount--
                clearDigitView()
            }
        }
    }

    /**
     * Called after digitCount is decremented, so the count names the box just vacated. For
     * example, going from 3 digits to 2 leaves digitCount at 2 and resets pinDigit3 to its empty
     * grey colours.
     */
    private fun clearDigitView() {
        when (digitCount) {
            0 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit1).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit1).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
            1 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit2).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit2).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
            2 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit3).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit3).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
            3 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit4).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit4).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
            4 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit5).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit5).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
            5 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit6).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit6).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
            }
        }
    }

    private fun fillDigitView() {
        // A seventh key press has already appended its digit, so it is removed here. For example,
        // "123456" becomes "1234567" and is trimmed back, and the count stays at 6.
        if (digitCount >= 6) {
            enteredPin = enteredPin.dropLast(1)
            return
        }
        // Incremented before the when, so a value of 1 lights pinDigit1, 2 lights pinDigit2, and
        // so on.
        digitCount++

        when (digitCount) {
            1 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit1).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit1).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            2 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit2).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit2).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            3 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit3).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit3).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            4 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit4).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit4).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            5 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit5).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit5).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            6 -> {
                requireView().findViewById<MaterialCardView>(R.id.pinDigit6).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<MaterialCardView>(R.id.pinDigit6).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
        }

        // Only the press that reaches six submits. Later presses hit the early return, so the
        // keypad does not submit the same pin twice.
        if (digitCount == 6) submitPin()
    }

    private fun submitPin() {
        // The verification result arrives later through pinResult. The entered digits stay in
        // place until observeViewModel resets them on a 400 error.
        if (shouldCreatePin) {
            walletPinViewModel.verifyPin(enteredPin)
        } else {
            // A pin that fails PinValidator is not passed on; the boxes shake and clear so the
            // user starts again.
            if (PinValidator.instance.isValidPin(enteredPin)) {
                walletPinViewModel.emitPin(enteredPin)
                val action = WalletPinFragmentDirections.actionWalletPinFragmentToWalletPinFragmentStep2(2)
                findNavController().navigate(action)
            } else {
                resetPinEntry()
            }
        }
    }

    /**
     * Shakes the digit row, empties both the pin and the count, then repaints every box grey.
     */
    private fun resetPinEntry() {
        val container = requireView().findViewById<ConstraintLayout>(R.id.layoutDigitsContainer)
        ShakeAnimator.instance.shake(container, 2)
        enteredPin = ""
        digitCount = 0

        for (i in 0 until container.childCount) {
            // Every child of layoutDigitsContainer must be a MaterialCardView, because any other
            // view type makes this cast throw.
            val card = container.getChildAt(i) as MaterialCardView
            card.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDarkGrey))
            card.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorDarkGrey))
        }
    }

    private fun observeViewModel() {
        walletPinViewModel.pinResult.observe(viewLifecycleOwner, Observer { pinResult ->
            if (pinResult === handledPinResult) return@Observer
            handledPinResult = pinResult
            // A null result, or a status other than SUCCESS and ERROR, falls through to the empty
            // branch.
            when (pinResult?.status) {
                Status2.SUCCESS -> {
                    // A success without an access token does nothing and leaves the screen as it
                    // is. With a token, the token is stored through SessionInfo, MainActivity
                    // starts and this activity finishes.
                    pinResult.data?.accessToken?.let {
                        SessionInfo.INSTANCE.setAdvertisingId(it)
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        requireActivity().finish()
                    }
                }
                Status2.ERROR -> {
                    // The error text is matched by substring, and the two checks are independent,
                    // so a message containing both "400" and "403" runs both branches.
                    pinResult.message?.let { message ->
                        if (message.contains("400")) {
                            failedAttempts += 1
                            resetPinEntry()
                            // Remaining tries are the remote limit minus failures so far. With a
                            // limit of 3, the first failure shows 2 and the third shows 0, then
                            // navigates to the locked screen.
                            val attemptsLeft = getGrowPayTokenRetryIntents(firebaseRemoteConfig) - failedAttempts
                            requireView().findViewById<TextView>(R.id.textViewAttemptsWarning).apply {
                                visibility = View.VISIBLE
                                text = String.format(getString(R.string.wallet_pin_attempts_remaining), attemptsLeft)
                            }

                            // The warning text is set before this check, so the last failure still
                            // shows its count while the locked screen is opened.
                            if (failedAttempts == getGrowPayTokenRetryIntents(firebaseRemoteConfig)) {
                                val action = WalletPinFragmentDirections.actionWalletPinFragmentToWalletPinLocked()
                                findNavController().navigate(action)
                            }
                        }

                        // Matching "403" goes straight to the locked screen without changing the
                        // attempt count or clearing the boxes.
                        if (message.contains("403")) {
                            val action = WalletPinFragmentDirections.actionWalletPinFragmentToWalletPinLocked()
                            findNavController().navigate(action)
                        }
                    }
                }
                else -> {}
            }
        })
    }
}
