/*
 * Builds the NavDirections for three navigation actions that leave the phone screen, and each
 * action carries the same phone number and country-code info. The companion factories are the
 * entry point. Each factory returns a private action class whose getActionId names the destination
 * and whose getArguments packs both values into a Bundle under "phoneNumber" and
 * "countryCodeInfo". The destination has to read the values back under those exact keys. Each
 * action class compares and hashes by both values, so directions built from equal inputs are
 * equal.
 */
package com.selrabex.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selrabex.models.register.CountryCodeInfo
import java.io.Serializable

class PhoneFragmentDirections {
  /**
   * These factories are the only way to build the private action classes, and callers get them
   * typed as NavDirections, so the concrete classes stay hidden.
   */
  companion object {
    fun toSendCode(phoneNumber: String, countryCodeInfo: CountryCodeInfo): NavDirections =
        ToSendCodeAction(phoneNumber, countryCodeInfo)

    fun toCodeValidation(phoneNumber: String, countryCodeInfo: CountryCodeInfo): NavDirections =
        ToCodeValidationAction(phoneNumber, countryCodeInfo)

    fun toMessageSentValidation(phoneNumber: String, countryCodeInfo: CountryCodeInfo):
        NavDirections = ToMessageSentValidationAction(phoneNumber, countryCodeInfo)
  }

  /**
   * Both values are fixed at construction and are read only when the navigation component asks for
   * the action id and the arguments.
   */
  private class ToSendCodeAction(
    private val phoneNumber: String,
    private val countryCodeInfo: CountryCodeInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_phone_fragment_to_send_code_fragment

    /**
     * Builds a new Bundle on every call, so changing one returned Bundle does not affect later
     * calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
      // The branch is chosen from the declared class CountryCodeInfo, not from the runtime
      // instance, so every call takes the same branch. Parcelable wins when the class implements
      // both interfaces.
      if (Parcelable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
        result.putParcelable("countryCodeInfo", this.countryCodeInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CountryCodeInfo::class.java)) {
        result.putSerializable("countryCodeInfo", this.countryCodeInfo as Serializable)
      } else {
        // This is reached only when the class implements neither interface, and then every call
        // throws before any arguments are returned.
        throw UnsupportedOperationException(CountryCodeInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A null other gives null here, which differs from this class, so null returns false. Any
      // other action type is never equal, even when its fields match.
      if (other?.javaClass != javaClass) return false

      other as ToSendCodeAction

      if (phoneNumber != other.phoneNumber) return false
      if (countryCodeInfo != other.countryCodeInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      // The hash is 31 * h(phoneNumber) + h(countryCodeInfo). For example, hashes 7 and 3 give
      // 220, and equal fields always give equal hashes, which keeps this consistent with equals.
      result = 31 * result + countryCodeInfo.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionPhoneFragmentToSendCodeFragment(phoneNumber=$phoneNumber, countryCodeInfo=$countryCodeInfo)"
  }

  /**
   * Packs its arguments, checks equality and hashes exactly as ToSendCodeAction does; only the
   * action id and the toString label differ.
   */
  private class ToCodeValidationAction(
    private val phoneNumber: String,
    private val countryCodeInfo: CountryCodeInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_phone_fragment_to_code_validation_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phoneNumber", this.phoneNumber)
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
      if (other?.javaClass != javaClass) return false

      other as ToCodeValidationAction

      if (phoneNumber != other.phoneNumber) return false
      if (countryCodeInfo != other.countryCodeInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      result = 31 * result + countryCodeInfo.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionPhoneFragmentToCodeValidationFragment(phoneNumber=$phoneNumber, countryCodeInfo=$countryCodeInfo)"
  }

  /**
   * This third variant targets the message-sent validation destination and carries the same two
   * arguments.
   */
  private class ToMessageSentValidationAction(
    private val phoneNumber: String,
    private val countryCodeInfo: CountryCodeInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_phone_fragment_to_message_sent_validation_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The keys are plain strings, so the destination must read back "phoneNumber" and
      // "countryCodeInfo" exactly.
      result.putString("phoneNumber", this.phoneNumber)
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
      if (other?.javaClass != javaClass) return false

      other as ToMessageSentValidationAction

      if (phoneNumber != other.phoneNumber) return false
      if (countryCodeInfo != other.countryCodeInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = phoneNumber.hashCode()
      result = 31 * result + countryCodeInfo.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionPhoneFragmentToMessageSentValidationFragment(phoneNumber=$phoneNumber, countryCodeInfo=$countryCodeInfo)"
    }
  }
}
