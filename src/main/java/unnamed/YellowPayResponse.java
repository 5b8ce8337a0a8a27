/*
 * Parcelable, Gson-mapped YellowPay result holding a title, a message and a url, all required. The
 * constructor rejects any null. writeToParcel writes the three strings in field order, and Creator
 * reads them back in that order through the constructor, so a parcel holding a null string fails
 * when read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class YellowPayResponse implements Parcelable {
	@SerializedName("title")
	private final String title;
	@SerializedName("message")
	private final String message;
	@SerializedName("url")
	private final String url;
	public static final Parcelable.Creator CREATOR = new Creator();

	public YellowPayResponse(String title, String message, String url) {
		// All three fields are checked, unlike the error types, whose action fields may be null.
		Intrinsics.checkParameterIsNotNull(title, "title");
		Intrinsics.checkParameterIsNotNull(message, "message");
		Intrinsics.checkParameterIsNotNull(url, "url");
		this.title = title;
		this.message = message;
		this.url = url;
	}

	public final String getTitle() {
		return title;
	}

	public final String getMessage() {
		return message;
	}

	public final String getUrl() {
		return url;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof YellowPayResponse) {
				YellowPayResponse that = (YellowPayResponse) other;
				if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(message, that.message) && Intrinsics.areEqual(url, that.url)) {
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
		// The hash is (h(title)*31 + h(message))*31 + h(url); the null branches matter only for
		// objects not built through the constructor.
		int result = (title != null ? title.hashCode() : 0) * 31;
		String message = this.message;
		result = (result + (message != null ? message.hashCode() : 0)) * 31;
		String url = this.url;
		return result + (url != null ? url.hashCode() : 0);
	}

	public String toString() {
		return "YellowPayResponse(title=" + title + ", message=" + message + ", url=" + url + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeString(title);
		parcel.writeString(message);
		parcel.writeString(url);
	}

	public static final class Creator implements Parcelable.Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "in");
			// Reads title, message and url in that order, matching writeToParcel.
			return new YellowPayResponse(parcel.readString(), parcel.readString(), parcel.readString());
		}

		public Object[] newArray(int size) {
			return new YellowPayResponse[size];
		}
	}
}
