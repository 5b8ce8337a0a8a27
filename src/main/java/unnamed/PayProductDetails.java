/*
 * Holds the details of one payable product as Gson reads them from JSON: biller, account, currency
 * and payment rules. The class declares no getters; its fifteen fields are read only by equals,
 * hashCode and toString, which all walk them in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PayProductDetails {
	
	@SerializedName("accountNumberDigits")
	private String accountNumberDigits;
	@SerializedName("billType")
	private String billType;
	@SerializedName("billerId")
	private String billerId;
	@SerializedName("billerType")
	private String billerType;
	@SerializedName("canCheckBalance")
	private boolean canCheckBalance;
	@SerializedName("country")
	private String country;
	@SerializedName("currency")
	private String currency;
	@SerializedName("hasXdata")
	private boolean hasXdata;
	/**
	 * An int, so a value absent from the JSON leaves 0, which hashCode adds as is rather than
	 * through a hash call.
	 */
	@SerializedName("hoursToFulfill")
	private int hoursToFulfill;
	@SerializedName("mask")
	private String mask;
	@SerializedName("name")
	private String name;
	@SerializedName("productType")
	private String productType;
	@SerializedName("requiresNameOnAccount")
	private boolean requiresNameOnAccount;
	@SerializedName("supportsPartialPayments")
	private boolean supportsPartialPayments;
	@SerializedName("type")
	private String type;
	
	@Override
	public boolean equals(Object o) {
		// The same reference short-circuits to true; anything not a PayProductDetails, null
		// included, gives false.
		if (this != o) {
			if (o instanceof PayProductDetails) {
				PayProductDetails that = (PayProductDetails) o;
				// The four booleans and the int compare with ==. Every String field goes through
				// Intrinsics.areEqual.
				return Intrinsics.areEqual(accountNumberDigits, that.accountNumberDigits) && Intrinsics.areEqual(
						billType, that.billType) && Intrinsics.areEqual(billerId, that.billerId)
						&& Intrinsics.areEqual(billerType, that.billerType) && canCheckBalance ==
						that.canCheckBalance && Intrinsics.areEqual(country, that.country) && Intrinsics.areEqual(
						currency, that.currency) && hasXdata == that.hasXdata && hoursToFulfill ==
						that.hoursToFulfill && Intrinsics.areEqual(mask, that.mask) && Intrinsics.areEqual(name,
						that.name) && Intrinsics.areEqual(productType, that.productType) &&
						requiresNameOnAccount == that.requiresNameOnAccount && supportsPartialPayments ==
						that.supportsPartialPayments && Intrinsics.areEqual(type, that.type);
			}
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		String str = accountNumberDigits;
		// A 31-chain over all fields in declaration order: a null String adds 0, a boolean adds 1
		// or 0, and the int adds itself; int overflow wraps silently.
		int result = (str != null ? str.hashCode() : 0) * 31;
		String str2 = billType;
		result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = billerId;
		result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = billerType;
		result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
		boolean z = canCheckBalance;
		result = (result + (z ? 1 : 0)) * 31;
		String str5 = country;
		result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
		String str6 = currency;
		result = (result + (str6 != null ? str6.hashCode() : 0)) * 31;
		boolean z2 = hasXdata;
		// From here the multiply comes before the add instead of after, which builds the same
		// chain. E.g. with only hoursToFulfill = 2 and every other field null or false, the six
		// fields after it each multiply by 31, giving 2 * 31^6 = 1775007362.
		result = ((result + (z2 ? 1 : 0)) * 31) + hoursToFulfill;
		String str7 = mask;
		result = (result * 31) + (str7 != null ? str7.hashCode() : 0);
		String str8 = name;
		result = (result * 31) + (str8 != null ? str8.hashCode() : 0);
		String str9 = productType;
		result = (result * 31) + (str9 != null ? str9.hashCode() : 0);
		boolean z3 = requiresNameOnAccount;
		result = (result * 31) + (z3 ? 1 : 0);
		boolean z4 = supportsPartialPayments;
		// The trailing * 31 leaves room for type, which is added last with weight 1, so with only
		// type set the hash is type's own hash.
		result = ((result * 31) + (z4 ? 1 : 0)) * 31;
		String str10 = type;
		return result + (str10 != null ? str10.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		// Prints all fifteen fields in declaration order, with nulls shown as null.
		return "PayProductDetails(accountNumberDigits=" + accountNumberDigits + ", billType=" + billType +
				", billerId=" + billerId + ", billerType=" + billerType + ", canCheckBalance=" +
				canCheckBalance + ", country=" + country + ", currency=" + currency + ", hasXdata=" + hasXdata
				+ ", hoursToFulfill=" + hoursToFulfill + ", mask=" + mask + ", name=" + name + ", productType=" +
				productType + ", requiresNameOnAccount=" + requiresNameOnAccount + ", supportsPartialPayments=" +
				supportsPartialPayments + ", type=" + type + ")";
	}
}
