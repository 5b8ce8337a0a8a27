/*
 * Wraps a required list of RemoteContact sent under the key contacts. There is no getter, so in
 * this class the list is read only by equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserContactsRequest {

  @SerializedName(value = "contacts")
  private final List<RemoteContact> contacts;

  /**
   * Stores the caller's list reference rather than a copy, so later changes to that list appear in
   * this request and its hash.
   */
  public UserContactsRequest(List<RemoteContact> contacts) {
    Intrinsics.checkParameterIsNotNull(contacts, "contacts");
    this.contacts = contacts;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof UserContactsRequest) {
        UserContactsRequest other = (UserContactsRequest)o;
        if (Intrinsics.areEqual(this.contacts, other.contacts)) {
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
    List contacts = this.contacts;
    return contacts != null ? contacts.hashCode() : 0;
  }

  public String toString() {
    return "UserContactsRequest(contacts=" + this.contacts + ")";
  }
}
