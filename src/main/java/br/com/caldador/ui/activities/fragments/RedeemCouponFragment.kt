/*
 * Collects a coupon code from a text field and, when the trimmed text is not empty, navigates to
 * the redeem destination with that code as its argument. Otherwise it shows an error on the input
 * layout, and the next keystroke clears that error.
 */
package br.com.caldador.ui.activities.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import unnamed.FragmentRedeemCouponBinding
import androidx.navigation.Navigation
import unnamed.R

class RedeemCouponFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the listeners below can use
     * it.
     */
    private lateinit var binding: FragmentRedeemCouponBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRedeemCouponBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.redeemCouponTextInputEditText.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Clears the error on any text change, so the message stays only until the user edits
            // the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = binding.redeemCouponTextInputLayout.setError(null)
        })

        binding.editButton.setOnClickListener {
            val nameEditText = binding.redeemCouponTextInputEditText
            // Trimming makes a whitespace-only entry such as "  " become "", which takes the error
            // branch.
            val coupon = nameEditText.text.toString().trim()

            if (coupon.length > 0) {
                // Builds the navigation action with the trimmed code, not the raw field text, as
                // its argument.
                val action = RedeemCouponDirections.redeemCoupon(coupon)
                Navigation.findNavController(view).navigate(action)
            } else {
                binding.redeemCouponTextInputLayout.error = getString(R.string.error_invalid_result)
            }
        }
    }

}
