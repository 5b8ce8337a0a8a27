/*
 * Parcelable, Gson-mapped scan result: a required ScanType, url and loadingMessage, plus an
 * optional DeviceModel. Enums travel through the parcel as their constant names and are restored
 * with Enum.valueOf, and the optional DeviceModel is preceded by an int presence flag.
 * writeToParcel and Creator.createFromParcel must keep the same order: scanType, url,
 * loadingMessage, flag, then the protocol name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScanResponse2 implements Parcelable {
	@SerializedName("scanType")
	private final ScanType scanType;
	@SerializedName("url")
	private final String url;
	@SerializedName("loadingMessage")
	private final String loadingMessage;

	@SerializedName("bluetoothProtocolVersion")
	private final DeviceModel bluetoothProtocolVersion;
	public static final Parcelable.Creator CREATOR = new Creator();

	public ScanResponse2(ScanType scanType, String url, String loadingMessage, DeviceModel bluetoothProtocolVersion) {
		Intrinsics.checkParameterIsNotNull(scanType, "scanType");
		Intrinsics.checkParameterIsNotNull(url, "url");
		Intrinsics.checkParameterIsNotNull(loadingMessage, "loadingMessage");
		this.scanType = scanType;
		this.url = url;
		this.loadingMessage = loadingMessage;
		this.bluetoothProtocolVersion = bluetoothProtocolVersion;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ScanResponse2) {
				ScanResponse2 that = (ScanResponse2) other;
				if (Intrinsics.areEqual(scanType, that.scanType) && Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(loadingMessage, that.loadingMessage) && Intrinsics.areEqual(bluetoothProtocolVersion, that.bluetoothProtocolVersion)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		ScanType scanType = this.scanType;
		// Folds all four fields with multiplier 31, a null field counting as 0: ((h(scanType)*31 +
		// h(url))*31 + h(loadingMessage))*31 + h(protocol).
		int result = (scanType != null ? scanType.hashCode() : 0) * 31;
		String url = this.url;
		result = (result + (url != null ? url.hashCode() : 0)) * 31;
		String loadingMessage = this.loadingMessage;
		result = (result + (loadingMessage != null ? loadingMessage.hashCode() : 0)) * 31;
		DeviceModel bluetoothProtocolVersion = this.bluetoothProtocolVersion;
		return result + (bluetoothProtocolVersion != null ? bluetoothProtocolVersion.hashCode() : 0);
	}

	public String toString() {
		return "ScanResponse(scanType=" + scanType + ", url=" + url + ", loadingMessage=" + loadingMessage + ", bluetoothProtocolVersion=" + bluetoothProtocolVersion + ")";
	}

	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Renaming a ScanType or DeviceModel constant makes Enum.valueOf throw
		// IllegalArgumentException when a parcel holding the old name is read.
		parcel.writeString(scanType.name());
		parcel.writeString(url);
		parcel.writeString(loadingMessage);
		DeviceModel protocolVersion = this.bluetoothProtocolVersion;
		// Writes 1 and then the name when a protocol is present, otherwise only 0; for example, a
		// null protocol adds a single int and no string.
		if (protocolVersion != null) {
			parcel.writeInt(1);
			parcel.writeString(protocolVersion.name());
		} else {
			parcel.writeInt(0);
		}

	}

	public static final class Creator implements Parcelable.Creator {
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "in");
			// Arguments are evaluated left to right, so the reads run in write order; the flag is
			// read before deciding whether a protocol name follows.
			return new ScanResponse2(Enum.valueOf(ScanType.class, parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Enum.valueOf(DeviceModel.class, parcel.readString()) : null);
		}

		public Object[] newArray(int size) {
			return new ScanResponse2[size];
		}
	}
}
