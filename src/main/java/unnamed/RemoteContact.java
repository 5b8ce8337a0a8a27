/*
 * Pairs a required phone number with a nullable Boolean grinUser flag. Lists of it are carried by
 * UserContacts and UserContactsRequest.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteContact {

  @SerializedName(value = "phoneNumber")
  private final String phoneNumber;

  /**
   * Boxed Boolean, so it holds true, false or null, and getGrinUser can return any of the three.
   */
  @SerializedName(value = "grinUser")
  private final Boolean grinUser;

  public RemoteContact(String phoneNumber, Boolean grinUser) {
    Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
    this.phoneNumber = phoneNumber;
    this.grinUser = grinUser;
  }

  // Default-arguments constructor: bit 2 in defaultsMask resets grinUser to null
  public RemoteContact(String phoneNumber, Boolean grinUser, int defaultsMask, DefaultConstructorMarker marker) {
    // Mask 2 makes grinUser null even when a value was passed. The phone number check still runs
    // in the main constructor.
    this(phoneNumber, (defaultsMask & 2) != 0 ? (Boolean) null : grinUser);
  }

  final public Boolean getGrinUser() {
    return this.grinUser;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof RemoteContact) {
        RemoteContact other = (RemoteContact)o;
        if (Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && Intrinsics.areEqual(this.grinUser, other.grinUser)) {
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
   * Returns phoneHash*31 plus Boolean.hashCode, which differs for true and false. A null flag adds
   * 0.
   */
  public int hashCode() {
    String text = this.phoneNumber;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    Boolean grinUser = this.grinUser;
    hc += grinUser != null ? grinUser.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "RemoteContact(phoneNumber=" + this.phoneNumber + ", grinUser=" + this.grinUser + ")";
  }
}
