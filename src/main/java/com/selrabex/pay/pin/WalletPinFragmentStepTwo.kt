/*
 * Collects a six-digit confirmation PIN from an on-screen keypad and compares it with a first PIN
 * held by the activity-scoped WalletPinViewModel. Each digit button appends to enteredPin and
 * calls advanceDigitIndicator, which fills the next of six indicator cards. The delete button
 * trims the string and calls paintFilledDigits to restore the card just vacated. When the sixth
 * digit arrives, verifyPin either asks the view model to create the PIN or shakes the indicators
 * and resets the entry. Two LiveData observers feed the flow: one stores the first PIN, and the
 * other navigates away once creation succeeds.
 */
package com.selrabex.pay.pin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.caldador.service.WebViewLauncher
import javax.inject.Inject
import unnamed.ActionGridBinding
import unnamed.AnalyticsTracker
import unnamed.CurrentBalance
import dagger.android.support.AndroidSupportInjection
import unnamed.MapViewModelFactory
import br.com.caldador.R
import unnamed.Resource
import unnamed.ShakeAnimator
import unnamed.Status2

class WalletPinFragmentStepTwo : Fragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    @Inject
    lateinit var serviceProvider: WebViewLauncher

    /**
     * Obtained in onCreate from the host activity's ViewModelStore, so other fragments of that
     * activity get this same instance; that is how the first PIN reaches this screen.
     */
    private lateinit var walletPinViewModel: WalletPinViewModel
    @Inject
    lateinit var dependency: AnalyticsTracker
    private lateinit var binding: ActionGridBinding

    /**
     * Number of filled indicator cards, kept equal to enteredPin.length and held between 0 and 6.
     */
    private var enteredDigitCount = 0
    /**
     * Assigned only by the getFirstPin observer on a SUCCESS result with data, and read by
     * verifyPin. It must therefore be set before the sixth digit is entered, or the lateinit
     * access throws.
     */
    private lateinit var firstEnteredPin: String
    /**
     * Digits typed so far on this screen, in tap order; verifyPin clears it after a mismatch.
     */
    private var enteredPin = ""

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the lookup on the next line, because that lookup reads the
        // injected viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Passing requireActivity() as the owner scopes the view model to the activity rather than
        // to this fragment, so its state outlives this fragment's view.
        walletPinViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WalletPinViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ActionGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These calls use requireView(), which only works after onCreateView has returned a view,
        // so they belong here rather than in onCreate.
        setupTitle()
        setupKeypad()
        observeViewModel()
    }

    private fun setupTitle() {
        // Reuses the shared keypad layout with a confirmation title and hides the forgot-PIN and
        // attempts-warning texts on this screen.
        requireView().findViewById<TextView>(R.id.textViewPinTitle).setText(R.string.wallet_pin_confirm_title)
        requireView().findViewById<TextView>(R.id.textViewForgotYourPin).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textViewAttemptsWarning).visibility = View.GONE
    }

    private fun setupKeypad() {
        // Every digit button follows the same pattern. It appends its digit first and then calls
        // advanceDigitIndicator, which removes the digit again if six are already shown.
        requireView().findViewById<Button>(R.id.button1).setOnClickListener {
            enteredPin += "1"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            enteredPin += "2"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button3).setOnClickListener {
            enteredPin += "3"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button4).setOnClickListener {
            enteredPin += "4"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button5).setOnClickListener {
            enteredPin += "5"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button6).setOnClickListener {
            enteredPin += "6"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button7).setOnClickListener {
            enteredPin += "7"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button8).setOnClickListener {
            enteredPin += "8"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button9).setOnClickListener {
            enteredPin += "9"
            advanceDigitIndicator()
        }
        requireView().findViewById<Button>(R.id.button0).setOnClickListener {
            enteredPin += "0"
            advanceDigitIndicator()
        }

        // Ignored when nothing has been entered, so the count never goes below zero and no card is
        // repainted needlessly.
        requireView().findViewById<ImageButton>(R.id.buttonDelete).setOnClickListener {
            if (enteredDigitCount > 0) {
                enteredPin = enteredPin.dropLast(1)
                enteredDigitCount--
                paintFilledDigits()
            }
        }
    }

    // Resets the indicator of the digit that was just deleted
    private fun paintFilledDigits() {
        // The case is the count after the decrement, which equals the zero-based index of the card
        // to clear. For example, deleting the third digit leaves the count at 2 and resets
        // pinDigit3. The colors match the unfilled state that verifyPin restores.
        when (enteredDigitCount) {
            0 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit1).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit1).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
            1 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit2).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit2).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
            2 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit3).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit3).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
            3 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit4).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit4).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
            4 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit5).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit5).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
            5 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit6).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit6).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
        }
    }

    private fun advanceDigitIndicator() {
        // The count stops at six, the number of pin boxes; a tap made while six digits are shown
        // is dropped.
        if (enteredDigitCount >= 6) {
            // The click handler has already appended the digit, so it is dropped here to keep
            // enteredPin at six characters.
            enteredPin = enteredPin.dropLast(1)
            return
        }
        // The count is incremented before the when, so the case is the one-based card number. The
        // first digit makes the count 1 and fills pinDigit1; the sixth fills pinDigit6.
        enteredDigitCount++
        when (enteredDigitCount) {
            1 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit1).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit1).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            2 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit2).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit2).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            3 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit3).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit3).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            4 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit4).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit4).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            5 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit5).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit5).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
            6 -> {
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit6).setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
                requireView().findViewById<com.google.android.material.card.MaterialCardView>(R.id.pinDigit6).setStrokeColor(ContextCompat.getColor(requireContext(), R.color.backgroundLight))
            }
        }
        // Only reaching six triggers verification, and extra taps return early above, so verifyPin
        // runs once per complete entry.
        if (enteredDigitCount == 6) verifyPin()
    }

    private fun verifyPin() {
        // A plain string comparison with the stored first PIN. For example, "123456" against
        // "123465" fails and restarts the entry.
        if (firstEnteredPin == enteredPin) {
            // On a match, enteredPin and the count keep their values. The keypad stays full, so
            // further digit taps are dropped while the result is pending. Navigation happens in
            // the createPin observer, not here.
            walletPinViewModel.createPin(firstEnteredPin)
        } else {
            // Confirmation does not match: shake the indicators and start over
            ShakeAnimator.instance.shake(requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutDigitsContainer), 2)
            // Both values reset together so the next tap fills pinDigit1 again. firstEnteredPin is
            // kept, so only the confirmation has to be retyped.
            enteredPin = ""
            enteredDigitCount = 0
            // Every child of layoutDigitsContainer is cast to MaterialCardView, so the container
            // must hold only the indicator cards or the cast throws.
            for (i in 0 until requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutDigitsContainer).childCount) {
                val view = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layoutDigitsContainer).getChildAt(i) as com.google.android.material.card.MaterialCardView
                view.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayDarkPrimary))
                view.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.strokeDarkGrey))
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner. Only SUCCESS navigates; loading, error or
        // a null resource all fall into the empty branch and leave the user on this screen.
        walletPinViewModel.getCreatePinResult().observe(this, object : Observer<Resource<CurrentBalance>> {
            override fun onChanged(resource: Resource<CurrentBalance>?) {
                when (resource?.status) {
                    Status2.SUCCESS -> {
                        // Uses the generated Directions class for this destination, so the action
                        // must exist in the navigation graph for this fragment.
                        findNavController().navigate(WalletPinFragmentStepTwoDirections.actionPinCreated())
                    }
                    else -> {}
                }
            }
        })
        // Only a SUCCESS with non-null data assigns firstEnteredPin; any other status leaves the
        // previous value in place.
        walletPinViewModel.getFirstPin().observe(this, object : Observer<Resource<String>> {
            override fun onChanged(resource: Resource<String>?) {
                when (resource?.status) {
                    Status2.SUCCESS -> {
                        resource?.data?.let {
                            firstEnteredPin = it
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Adds nothing to the superclass behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
