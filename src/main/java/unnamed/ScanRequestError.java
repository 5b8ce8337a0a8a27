/*
 * Parcelable, Gson-mapped error carrying an optional title and a required errorMessage.
 * writeToParcel writes the two strings in field order, and Creator reads them back in that same
 * order through the constructor, so reordering either side swaps the fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScanRequestError implements Parcelable {
	@SerializedName("title")
	private final String title;
	@SerializedName("errorMessage")
	private final String errorMessage;
	public static final Parcelable.Creator CREATOR = new Creator();

	public ScanRequestError(String title, String errorMessage) {
		// Only errorMessage is checked; title may be null and is parceled as a null string.
		Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
		this.title = title;
		this.errorMessage = errorMessage;
	}

	public final String getTitle() {
		return title;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ScanRequestError) {
				ScanRequestError that = (ScanRequestError) other;
				if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(errorMessage, that.errorMessage)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		String title = this.title;
		// Folds the fields as 31 * hash(title) + hash(errorMessage), with a null title counting as
		// 0; for example, a null title gives just errorMessage's hash.
		int result = (title != null ? title.hashCode() : 0) * 31;
		String errorMessage = this.errorMessage;
		return result + (errorMessage != null ? errorMessage.hashCode() : 0);
	}

	public String toString() {
		return "ScanRequestError(title=" + title + ", errorMessage=" + errorMessage + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeString(title);
		parcel.writeString(errorMessage);
	}

	public static final class Creator implements Parcelable.Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "in");
			// Java evaluates arguments left to right, so the first string read becomes title and
			// the second becomes errorMessage.
			return new ScanRequestError(parcel.readString(), parcel.readString());
		}

		public Object[] newArray(int size) {
			return new ScanRequestError[size];
		}
	}
}
