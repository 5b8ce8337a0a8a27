/*
 * Pairs a contact name with a phone number, sent under the keys contactName and phoneNumber. Both
 * are required non-null, and equality, hash and text form depend on both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceContact {

  @SerializedName(value = "contactName")
  private final String contactName;

  @SerializedName(value = "phoneNumber")
  private final String phoneNumber;

  /**
   * Throws if either argument is null, so both getters return non-null for instances built here.
   */
  public DeviceContact(String contactName, String phoneNumber) {
    Intrinsics.checkParameterIsNotNull(contactName, "contactName");
    Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
    this.contactName = contactName;
    this.phoneNumber = phoneNumber;
  }

  final public String getContactName() {
    return this.contactName;
  }

  final public String getPhoneNumber() {
    return this.phoneNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof DeviceContact) {
        DeviceContact other = (DeviceContact)o;
        if (Intrinsics.areEqual(this.contactName, other.contactName) && Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    } else {
      return true;
    }
  }

  /**
   * Returns contactName.hashCode()*31 + phoneNumber.hashCode(). Swapping the two strings therefore
   * generally gives a different hash.
   */
  public int hashCode() {
    String text = this.contactName;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    text = this.phoneNumber;
    hc += text != null ? text.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "DeviceContact(contactName=" + this.contactName + ", phoneNumber=" + this.phoneNumber + ")";
  }
}
