package unnamed;

/**
 * Each annotated code differs from the constant's name, so renaming a constant leaves its code
 * unchanged.
 */
public enum AccountRestrictionCode {
	@bbp(a = "HM_025")
	ACCOUNT_BLOCKED,
	@bbp(a = "HM_026")
	NEGATIVE_BALANCE,
	@bbp(a = "VA_005")
	START_VERIFICATION,
	@bbp(a = "VA_007")
	VERIFICATION_PROCESS_FAILED,
	@bbp(a = "VA_008")
	HIGH_RISK_PROFILE
}
