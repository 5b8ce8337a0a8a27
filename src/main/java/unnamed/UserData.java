/*
 * Holds a user's first and last name as read by Gson, with equality and hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserData {
	@SerializedName("firstName")
	private String firstName;
	@SerializedName("lastName")
	private String lastName;
	
	public final String getFirstName() {
		return firstName;
	}
	
	public final String getLastName() {
		return lastName;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserData) {
				UserData that = (UserData) o;
				return Intrinsics.areEqual(firstName, that.firstName) && Intrinsics.areEqual(lastName,
						that.lastName);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = firstName;
		// First name hash times 31 plus last name hash, a null counting as 0, so swapping the two
		// names usually changes the hash.
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = lastName;
		return result + (str2 != null ? str2.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "UserData(firstName=" + firstName + ", lastName=" + lastName + ")";
	}
}
