/*
 * Wraps a nullable list of RemoteContact bound to the JSON key contacts. The getter returns the
 * stored list itself, so changes made through it alter this object.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserContacts {

  @SerializedName(value = "contacts")
  private List<RemoteContact> contacts;

  final public List<RemoteContact> getContacts() {
    return this.contacts;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof UserContacts) {
        UserContacts other = (UserContacts)o;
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

  /**
   * The list hashes by its elements, each through RemoteContact.hashCode. A null list gives 0.
   */
  public int hashCode() {
    List contacts = this.contacts;
    return contacts != null ? contacts.hashCode() : 0;
  }

  public String toString() {
    return "UserContacts(contacts=" + this.contacts + ")";
  }
}
