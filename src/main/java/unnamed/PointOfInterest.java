/*
 * Holds a place read by Gson: id, name, address, coordinates and a promotional asset URL. It can
 * pass through Java serialization, and equality and hashing cover all six fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * changing fields breaks reading older serialized forms.
 */
public final class PointOfInterest implements Serializable {
	
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("address")
	private String address;
	@SerializedName("latitude")
	private double latitude;
	@SerializedName("longitude")
	private double longitude;
	@SerializedName("promotionalAssetUrl")
	private String promotionalAssetUrl;
	
	public final String getId() {
		return id;
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getAddress() {
		return address;
	}
	
	public final double getLatitude() {
		return latitude;
	}
	
	public final double getLongitude() {
		return longitude;
	}
	
	public final String getPromotionalAssetUrl() {
		return promotionalAssetUrl;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PointOfInterest) {
				PointOfInterest that = (PointOfInterest) o;
				// Coordinates compare with Double.compare, so NaN equals NaN and 0.0 differs from
				// -0.0, which keeps equals consistent with the bit-based hash.
				return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name) && Intrinsics
						.areEqual(address, that.address) && Double.compare(latitude, that.latitude) == 0 && Double
						.compare(longitude, that.longitude) == 0 && Intrinsics.areEqual(promotionalAssetUrl,
						that.promotionalAssetUrl);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = id;
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = name;
		result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = address;
		result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
		// Folds the 64 bits of each double into 32 by XOR of the high and low halves, as
		// Double.hashCode does; e.g. 0.0 adds 0 but -0.0 adds Integer.MIN_VALUE.
		long temp = Double.doubleToLongBits(latitude);
		int i = (result + ((int) (temp ^ (temp >>> 32)))) * 31;
		long temp2 = Double.doubleToLongBits(longitude);
		int result2 = (i + ((int) (temp2 ^ (temp2 >>> 32)))) * 31;
		String str4 = promotionalAssetUrl;
		return result2 + (str4 != null ? str4.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "PointOfInterest(id=" + id + ", name=" + name + ", address=" + address + ", latitude=" + latitude +
				", longitude=" + longitude + ", promotionalAssetUrl=" + promotionalAssetUrl + ")";
	}
}
