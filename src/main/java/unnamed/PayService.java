/*
 * Holds one payable service, read by Gson, with its identity strings and a list of Product
 * entries. Equality and hashing cover all six fields, reaching down into each Product and its
 * details; country has no getter but still counts in both.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PayService {
	
	@SerializedName("country")
	private String country;
	@SerializedName("iconUrl")
	private String iconUrl;
	@SerializedName("name")
	private String name;
	@SerializedName("serviceGroup")
	private String serviceGroup;
	@SerializedName("serviceId")
	private String serviceId;
	@SerializedName("products")
	private List<Product> products;
	
	public final String getIconUrl() {
		return iconUrl;
	}
	
	public final String getName() {
		return name;
	}
	
	public final String getServiceGroup() {
		return serviceGroup;
	}
	
	public final String getServiceId() {
		return serviceId;
	}
	
	/**
	 * Returns the held list itself, not a copy, so changing it changes this object's equality and
	 * hash.
	 */
	public final List<Product> getProducts() {
		return products;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof PayService) {
				PayService that = (PayService) o;
				// The products check uses List.equals: same size and pairwise equal elements in
				// the same order, so reordered products make two services unequal.
				return Intrinsics.areEqual(country, that.country) && Intrinsics.areEqual(iconUrl, that.iconUrl) &&
						Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(serviceGroup, that.serviceGroup) &&
						Intrinsics.areEqual(serviceId, that.serviceId) && Intrinsics.areEqual(products, that.products);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = country;
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = iconUrl;
		result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = name;
		result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = serviceGroup;
		result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = serviceId;
		result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
		List<Product> list = products;
		// A list hash depends on each Product's hash in order, so a null list adds 0 while an
		// empty one adds 1.
		return result + (list != null ? list.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return "PayService(country=" + country + ", iconUrl=" + iconUrl + ", name=" + name + ", serviceGroup=" +
				serviceGroup + ", serviceId=" + serviceId + ", products=" + products + ")";
	}
}
