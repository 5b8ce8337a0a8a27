/*
 * Pairs a PayProduct with its PayProductDetails for one PayService list entry; equality and
 * hashing over both make PayService's list comparison depend on them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Product {
	
	@SerializedName("payProduct")
	private PayProduct payProduct;
	@SerializedName("payProductDetails")
	private PayProductDetails payProductDetails;
	
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Product) {
				Product that = (Product) o;
				return Intrinsics.areEqual(payProduct, that.payProduct) && Intrinsics.areEqual(payProductDetails, that.payProductDetails);
			}
			return false;
		}
		return true;
	}

	/**
	 * Only the product has a getter; the details are read only by equals, hashCode and toString.
	 */
	public final PayProduct getPayProduct() {
		return payProduct;
	}

	@Override
	public int hashCode() {
		PayProduct product = payProduct;
		int detailsHash = 0;
		int result;
		if(product != null) {
			result = product.hashCode();
		} else {
			result = 0;
		}

		// The same 31-chain as the sibling classes: payProduct's hash times 31 plus the details
		// hash, either null counting as 0.
		result *= 31;
		PayProductDetails details = payProductDetails;
		if(details != null) {
			detailsHash = details.hashCode();
		}

		return result + detailsHash;
	}

	@Override
	public String toString() {
		return "Product(payProduct=" + payProduct + ", payProductDetails=" + payProductDetails + ")";
	}

}
