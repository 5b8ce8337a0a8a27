/*
 * Carries one QR string from Gson, with equality, hash and text all taken from that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * A wrapper class for the user's QR code string
 */
public final class UserQrCode {
	
	@SerializedName("qr")
	private String qr;
	
	public final String getQr() {
		return qr;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UserQrCode) {
				UserQrCode that = (UserQrCode) o;
				return Intrinsics.areEqual(qr, that.qr);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = qr;
		// Equals the string's own hash, or 0 when qr is null, so two wrappers hash as their
		// strings do.
		return str != null ? str.hashCode() : 0;
	}
	
	@Override
	public String toString() {
		return "UserQrCode(qr=" + qr + ")";
	}
}
