/*
 * Gson-mapped wallet holding one MonetaryAmount balance; equals, hashCode and toString use only
 * that field, and a null balance hashes to 0. No constructor or setter assigns it, so only
 * reflection can fill it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletResponse {
	@SerializedName("formattedBalance")
	private MonetaryAmount formattedBalance;

	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof WalletResponse) {
				WalletResponse that = (WalletResponse) object;
				if (Intrinsics.areEqual(formattedBalance, that.formattedBalance)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		MonetaryAmount formattedBalance = this.formattedBalance;
		return formattedBalance != null ? formattedBalance.hashCode() : 0;
	}

	public String toString() {
		return "WalletResponse(formattedBalance=" + formattedBalance + ")";
	}
}
