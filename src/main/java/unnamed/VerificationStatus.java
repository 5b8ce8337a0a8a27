/*
 * Maps nine verification status strings from JSON to constants, each through its annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum VerificationStatus {
	@SerializedName("NOT_STARTED")
	NOT_STARTED,
	@SerializedName("DECLINED")
	DECLINED,
	@SerializedName("APPROVED")
	APPROVED,
	@SerializedName("NOT_COMPLETED")
	NOT_COMPLETED,
	/**
	 * The one constant whose name differs from its JSON value: SUBMITTED reads as IN_PROGRESS.
	 */
	@SerializedName("SUBMITTED")
	IN_PROGRESS,
	@SerializedName("PHOTO_NOT_VISIBLE")
	PHOTO_NOT_VISIBLE,
	@SerializedName("INVALID_DOCUMENT")
	INVALID_DOCUMENT,
	@SerializedName("DOCUMENT_EXPIRED")
	DOCUMENT_EXPIRED,
	@SerializedName("RESUBMISSION_REQUESTED")
	RESUBMISSION_REQUESTED
}
