/*
 * Parcelable, Gson-mapped error for a YellowPay request. title and message are required; actionUrl
 * and actionTitle are optional. The four strings are parceled in field order, and Creator feeds
 * them back into the constructor in that order, so its null checks also apply to parceled data.
 * Parcel's string methods carry null directly, so no presence flags are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class YellowPayRequestError implements Parcelable {
	@SerializedName("title")
	private final String title;
	@SerializedName("message")
	private final String message;
	@SerializedName("actionUrl")
	private final String actionUrl;
	@SerializedName("actionTitle")
	private final String actionTitle;
	/**
	 * Empty companion, created once through the marker constructor.
	 */
	public static final Companion Companion = new Companion(null);
	public static final Parcelable.Creator CREATOR = new Creator();

	public YellowPayRequestError(String title, String message, String actionUrl, String actionTitle) {
		// A null title or message throws here; the action fields are stored as given, null
		// included.
		Intrinsics.checkParameterIsNotNull(title, "title");
		Intrinsics.checkParameterIsNotNull(message, "message");
		this.title = title;
		this.message = message;
		this.actionUrl = actionUrl;
		this.actionTitle = actionTitle;
	}

	public final String getTitle() {
		return title;
	}

	public final String getMessage() {
		return message;
	}

	public final String getActionUrl() {
		return actionUrl;
	}

	public final String getActionTitle() {
		return actionTitle;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof YellowPayRequestError) {
				YellowPayRequestError that = (YellowPayRequestError) other;
				if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(actionUrl, that.actionUrl) && Intrinsics.areEqual(actionTitle, that.actionTitle)) {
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
		// For example, with only title and message set the result is (h(title)*31 +
		// h(message))*31*31, since both null action fields add 0.
		int result = (title != null ? title.hashCode() : 0) * 31;
		String message = this.message;
		result = (result + (message != null ? message.hashCode() : 0)) * 31;
		String actionUrl = this.actionUrl;
		result = (result + (actionUrl != null ? actionUrl.hashCode() : 0)) * 31;
		String actionTitle = this.actionTitle;
		return result + (actionTitle != null ? actionTitle.hashCode() : 0);
	}

	public String toString() {
		return "YellowPayRequestError(title=" + title + ", message=" + message + ", actionUrl=" + actionUrl + ", actionTitle=" + actionTitle + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// The write order must match the four reads in createFromParcel.
		parcel.writeString(title);
		parcel.writeString(message);
		parcel.writeString(actionUrl);
		parcel.writeString(actionTitle);
	}

	/**
	 * Holds no members; the DefaultConstructorMarker-typed constructor only delegates to the private one.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final class Creator implements Parcelable.Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "in");
			// Reads run left to right as title, message, actionUrl, actionTitle.
			return new YellowPayRequestError(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
		}

		public Object[] newArray(int size) {
			return new YellowPayRequestError[size];
		}
	}
}
