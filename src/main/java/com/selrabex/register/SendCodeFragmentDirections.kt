/*
 * Builds the NavDirections for the action to the code validation screen. It packs the phone number
 * and country info into a Bundle under the keys "phoneNumber" and "countryCodeInfo". Only
 * toCodeValidationAction creates it, since the implementing class is private.
 */
package com.selrabex.register

import android.os.Bundle
import android.os.Parcelable
import com.selrabex.models.register.CountryCodeInfo
import java.io.Serializable
import androidx.navigation.NavDirections

class SendCodeFragmentDirections {

    companion object {
        fun toCodeValidationAction(phoneNumber: String, countryCodeInfo: CountryCodeInfo): NavDirections {
            return ActionMessageSentValidationFragmentToCodeValidationFragment(phoneNumber, countryCodeInfo)
        }
    }

    /**
     * As a data class, two instances with the same phone number and country info are equal and
     * share a hash code.
     */
    private data class ActionMessageSentValidationFragmentToCodeValidationFragment(private val phoneNumber: String, private val countryCodeInfo: CountryCodeInfo) : NavDirections {

        override fun getActionId(): Int {
            return R.id.actionMessageSentValidationFragmentToCodeValidationFragment
        }

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            bundle.putString("phoneNumber", this.phoneNumber)
            // The storage form is chosen at runtime from CountryCodeInfo's type: Parcelable is
            // preferred, and Serializable is the fallback.
            if (Parcelable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
                bundle.putParcelable("countryCodeInfo", this.countryCodeInfo as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
                    // The exception is thrown on each getArguments call when CountryCodeInfo is
                    // neither type, before any country info is stored.
                    throw UnsupportedOperationException(CountryCodeInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("countryCodeInfo", this.countryCodeInfo as Serializable)
            }
            return bundle
        }

        override fun toString(): String {
            return "ActionMessageSentValidationFragmentToCodeValidationFragment(" +
                "phoneNumber=" + this.phoneNumber + ", countryCodeInfo=" + this.countryCodeInfo + ")"
        }
    }
}
