/*
 * Parcelable, Gson-mapped pair of optional second counts, either of which may be null. Each is
 * parceled as an int flag followed by the long only when present, and Creator reads them back in
 * the same order. A null therefore survives the round trip as null rather than 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TimeConfiguration implements Parcelable {
	@SerializedName("fetchTripTimeInSeconds")
	private final Long fetchTripTimeInSeconds;
	@SerializedName("ongoingMessagesIntervalInSeconds")
	private final Long ongoingMessagesIntervalInSeconds;
	public static final Parcelable.Creator CREATOR = new Creator();

	public TimeConfiguration(Long fetchTripTimeInSeconds, Long ongoingMessagesIntervalInSeconds) {
		this.fetchTripTimeInSeconds = fetchTripTimeInSeconds;
		this.ongoingMessagesIntervalInSeconds = ongoingMessagesIntervalInSeconds;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof TimeConfiguration) {
				TimeConfiguration that = (TimeConfiguration) other;
				if (Intrinsics.areEqual(fetchTripTimeInSeconds, that.fetchTripTimeInSeconds) && Intrinsics.areEqual(ongoingMessagesIntervalInSeconds, that.ongoingMessagesIntervalInSeconds)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		Long fetchTripTimeInSeconds = this.fetchTripTimeInSeconds;
		// Computes 31 * hash(fetch) + hash(interval), with null counting as 0; for example, fetch
		// 30 and interval 10 give 31 * 30 + 10 = 940, since a small positive Long hashes to
		// itself.
		int result = (fetchTripTimeInSeconds != null ? fetchTripTimeInSeconds.hashCode() : 0) * 31;
		Long ongoingMessagesIntervalInSeconds = this.ongoingMessagesIntervalInSeconds;
		return result + (ongoingMessagesIntervalInSeconds != null ? ongoingMessagesIntervalInSeconds.hashCode() : 0);
	}

	public String toString() {
		return "TimeConfiguration(fetchTripTimeInSeconds=" + fetchTripTimeInSeconds + ", " + "ongoingMessagesIntervalInSeconds=" + ongoingMessagesIntervalInSeconds + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		Long fetchTime = this.fetchTripTimeInSeconds;
		// For example, fetch 30 with a null interval writes the int 1, the long 30, then the int
		// 0.
		if (fetchTime != null) {
			parcel.writeInt(1);
			parcel.writeLong(fetchTime);
		} else {
			parcel.writeInt(0);
		}

		Long messagesInterval = this.ongoingMessagesIntervalInSeconds;
		if (messagesInterval != null) {
			parcel.writeInt(1);
			parcel.writeLong(messagesInterval);
		} else {
			parcel.writeInt(0);
		}

	}

	public static final class Creator implements Parcelable.Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "in");
			// Each flag is read just before its long, matching the write order; a 0 flag yields
			// null and skips the long read.
			return new TimeConfiguration(parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
		}

		public Object[] newArray(int size) {
			return new TimeConfiguration[size];
		}
	}
}
