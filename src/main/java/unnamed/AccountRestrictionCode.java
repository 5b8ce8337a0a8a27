/*
 * Maps five Gson restriction code strings to constants; JSON carries the annotated codes, never
 * the constant names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum AccountRestrictionCode {
	@SerializedName("HM_025")
	ACCOUNT_BLOCKED,
	@SerializedName("HM_026")
	NEGATIVE_BALANCE,
	@SerializedName("VA_005")
	START_VERIFICATION,
	@SerializedName("VA_007")
	VERIFICATION_PROCESS_FAILED,
	@SerializedName("VA_008")
	HIGH_RISK_PROFILE
}
