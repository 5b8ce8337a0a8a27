package unnamed;

public enum VerificationStatus {
	@bbp(a = "NOT_STARTED")
	NOT_STARTED,
	@bbp(a = "DECLINED")
	DECLINED,
	@bbp(a = "APPROVED")
	APPROVED,
	@bbp(a = "NOT_COMPLETED")
	NOT_COMPLETED,
	/**
	 * This is the only constant annotated with a value other than its own name.
	 */
	@bbp(a = "SUBMITTED")
	IN_PROGRESS,
	@bbp(a = "PHOTO_NOT_VISIBLE")
	PHOTO_NOT_VISIBLE,
	@bbp(a = "INVALID_DOCUMENT")
	INVALID_DOCUMENT,
	@bbp(a = "DOCUMENT_EXPIRED")
	DOCUMENT_EXPIRED,
	@bbp(a = "RESUBMISSION_REQUESTED")
	RESUBMISSION_REQUESTED
}
