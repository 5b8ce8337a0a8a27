/*
 * Holds a named permission and whether it requires verification, as read by Gson, with equality
 * and hashing over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Permission {
	
	@SerializedName("name")
	private String name;
	@SerializedName("requiredVerification")
	private boolean requiredVerification;
	
	public final String getName() {
		return name;
	}
	
	public final boolean getRequiredVerification() {
		return requiredVerification;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Permission) {
				Permission that = (Permission) o;
				return Intrinsics.areEqual(name, that.name) && requiredVerification == that.requiredVerification;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = name;
		// Name hash times 31, plus 1 when verification is required; e.g. a null name with
		// requiredVerification true hashes to 1.
		int result = (str != null ? str.hashCode() : 0) * 31;
		boolean z = requiredVerification;
		return result + (z ? 1 : 0);
	}
	
	@Override
	public String toString() {
		return "Permission(name=" + name + ", requiredVerification=" + requiredVerification + ")";
	}
}
