package unnamed;

public final class UserWalletConfig {
	
	@bbp(a = "autoRefill")
	private AutoRefill autoRefill;
	/**
	 * isNewUser has no getter but still takes part in equals, hashCode and toString.
	 */
	@bbp(a = "isNewUser")
	private boolean isNewUser;
	
	public final AutoRefill getAutoRefill() {
		return autoRefill;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserWalletConfig) {
				UserWalletConfig that = (UserWalletConfig) o;
				return dcc.a(autoRefill, that.autoRefill) && isNewUser == that.isNewUser;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		AutoRefill autoRefill2 = autoRefill;
		// A null autoRefill counts as 0, and the flag adds 1 when true.
		int result = (autoRefill2 != null ? autoRefill2.hashCode() : 0) * 31;
		boolean z = isNewUser;
		return result + (z ? 1 : 0);
	}
	
	@Override
	public String toString() {
		return "UserWalletConfig(autoRefill=" + autoRefill + ", isNewUser=" + isNewUser + ")";
	}
}
