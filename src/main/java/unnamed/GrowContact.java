/*
 * Represents a contact entry with display name, initials, phone number, an isGrinUser flag and an
 * optional image URL. The main constructor requires non-null name, initials and phone number.
 * imageUrl may be null, and the mask constructor can force it to null. equals compares all five
 * fields, the flag with ==, and hashCode mixes the flag in as 1 or 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GrowContact {

  @SerializedName(value = "contactName")
  private final String contactName;

  @SerializedName(value = "initials")
  private final String initials;

  @SerializedName(value = "phoneNumber")
  private final String phoneNumber;

  /**
   * Primitive boolean, so it always holds true or false and is compared by value, not through
   * Intrinsics.areEqual.
   */
  @SerializedName(value = "isGrinUser")
  private final boolean isGrinUser;

  @SerializedName(value = "imageUrl")
  private final String imageUrl;

  /**
   * The three checks throw on null, and imageUrl is stored as given, null included.
   */
  public GrowContact(String contactName,
                     String initials,
                     String phoneNumber,
                     boolean isGrinUser,
                     String imageUrl) {
    Intrinsics.checkParameterIsNotNull(contactName, "contactName");
    Intrinsics.checkParameterIsNotNull(initials, "initials");
    Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
    this.contactName = contactName;
    this.initials = initials;
    this.phoneNumber = phoneNumber;
    this.isGrinUser = isGrinUser;
    this.imageUrl = imageUrl;
  }

  final public String getContactName() {
    return this.contactName;
  }

  final public String getInitials() {
    return this.initials;
  }

  final public String getPhoneNumber() {
    return this.phoneNumber;
  }

  final public boolean isGrinUser() {
    return this.isGrinUser;
  }

  // Default-arguments constructor: bit 0x10 in defaultsMask resets imageUrl to null
  public GrowContact(String contactName,
                     String initials,
                     String phoneNumber,
                     boolean isGrinUser,
                     String imageUrl,
                     int defaultsMask,
                     DefaultConstructorMarker marker) {
    // For example, mask 0x10 passes null for imageUrl whatever was supplied, while mask 0 passes
    // imageUrl through. The other arguments are forwarded unchanged, so the main constructor's
    // null checks still apply.
    this(contactName, initials, phoneNumber, isGrinUser, (defaultsMask & 0x10) != 0 ? (String) null : imageUrl);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof GrowContact) {
        GrowContact other = (GrowContact)o;
        if (Intrinsics.areEqual(this.contactName, other.contactName) && Intrinsics.areEqual(this.initials, other.initials) && Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && this.isGrinUser == other.isGrinUser && Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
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

  public int hashCode() {
    String text = this.contactName;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    text = this.initials;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.phoneNumber;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    boolean grinUser = this.isGrinUser;
    // The flag adds 1 for true and 0 for false before the multiply by 31 that precedes imageUrl.
    hc = (hc + (grinUser ? 1 : 0)) * 31;
    text = this.imageUrl;
    int result = hc + (text != null ? text.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "GrowContact(contactName=" + this.contactName + ", initials=" + this.initials + ", phoneNumber=" + this.phoneNumber + ", isGrinUser=" + this.isGrinUser + ", imageUrl=" + this.imageUrl + ")";
  }
}
