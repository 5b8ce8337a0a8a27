/*
 * Holds a user's wallet settings from Gson: an auto-refill setup and the new-user flag, with
 * equality and hashing over both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserWalletConfig {
	
	@SerializedName("autoRefill")
	private AutoRefill autoRefill;
	/**
	 * True while the user has no wallet PIN: the wallet home then asks to create one, else to enter it.
	 */
	@SerializedName("isNewUser")
	private boolean isNewUser;
	
	public final AutoRefill getAutoRefill() {
		return autoRefill;
	}
	
	/**
	 * Named isNewUser rather than getIsNewUser, so callers read the flag under the field's own
	 * name.
	 */
	public final boolean isNewUser() {
		return isNewUser;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserWalletConfig) {
				UserWalletConfig that = (UserWalletConfig) o;
				return Intrinsics.areEqual(autoRefill, that.autoRefill) && isNewUser == that.isNewUser;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		AutoRefill autoRefill2 = autoRefill;
		// AutoRefill's hash times 31, plus 1 when isNewUser is true; e.g. a null autoRefill with
		// isNewUser true gives 1.
		int result = (autoRefill2 != null ? autoRefill2.hashCode() : 0) * 31;
		boolean z = isNewUser;
		return result + (z ? 1 : 0);
	}
	
	@Override
	public String toString() {
		return "UserWalletConfig(autoRefill=" + autoRefill + ", isNewUser=" + isNewUser + ")";
	}
}
