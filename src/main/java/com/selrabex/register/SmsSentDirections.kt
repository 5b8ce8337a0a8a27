/*
 * Builds the NavDirections for the single smsSentAction navigation, which carries a phone number
 * and country-code info. toSmsSent is the entry point. The private SmsSentAction supplies the
 * action id, packs both values into a Bundle under "phoneNumber" and "countryCodeInfo", and
 * compares and hashes by those two values.
 */
package com.selrabex.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selrabex.models.register.CountryCodeInfo
import java.io.Serializable

class SmsSentDirections {
  companion object {
    fun toSmsSent(phoneNumber: String, countryCodeInfo: CountryCodeInfo): NavDirections =
        SmsSentAction(phoneNumber, countryCodeInfo)
  }

  private class SmsSentAction(
    private val phoneNumber: String,
    private val countryCodeInfo: CountryCodeInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.smsSentAction

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      // The branch is chosen from the declared CountryCodeInfo class, so every call takes the same
      // branch, and Parcelable is preferred over Serializable.
      if (Parcelable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
        result.putParcelable("countryCodeInfo", this.countryCodeInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
        result.putSerializable("countryCodeInfo", this.countryCodeInfo as Serializable)
      } else {
        throw UnsupportedOperationException(CountryCodeInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Null or any other class returns false, so equality needs the same action type and equal
      // fields.
      if (other?.javaClass != javaClass) return false

      other as SmsSentAction

      if (phoneNumber != other.phoneNumber) return false
      if (countryCodeInfo != other.countryCodeInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      // The hash is 31 * h(phoneNumber) + h(countryCodeInfo), built from the same fields that
      // equals compares.
      result = 31 * result + countryCodeInfo.hashCode()
      return result
    }

    override fun toString(): String {
      return "SmsSentAction(phoneNumber=$phoneNumber, countryCodeInfo=$countryCodeInfo)"
    }
  }
}
