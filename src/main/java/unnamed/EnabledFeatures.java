/*
 * Gson-mapped set of sixteen independent boolean switches, seven whose names start with in and
 * nine with out, each false when its key is absent. equals, hashCode and toString all visit the
 * sixteen flags in one shared sequence that differs from the field declaration order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class EnabledFeatures {
 @SerializedName(value = "inViaBoleto")
 private boolean inViaBoleto;
 @SerializedName(value = "inViaCreditCard")
 private boolean inViaCreditCard;
 @SerializedName(value = "inViaMoney")
 private boolean inViaMoney;
 @SerializedName(value = "inViaOxxoPay")
 private boolean inViaOxxoPay;
 @SerializedName(value = "inViaPaypalAccount")
 private boolean inViaPaypalAccount;
 @SerializedName(value = "inViaTed")
 private boolean inViaTed;
 @SerializedName(value = "inViaTransfer")
 private boolean inViaTransfer;
 @SerializedName(value = "outViaBill")
 private boolean outViaBill;
 @SerializedName(value = "outViaCellPhoneTopUp")
 private boolean outViaCellPhoneTopUp;
 @SerializedName(value = "outViaDonation")
 private boolean outViaDonation;
 @SerializedName(value = "outViaSale")
 private boolean outViaSale;
 @SerializedName(value = "outViaServices")
 private boolean outViaServices;
 @SerializedName(value = "outViaSpei")
 private boolean outViaSpei;
 @SerializedName(value = "outViaTed")
 private boolean outViaTed;
 @SerializedName(value = "outViaTransfer")
 private boolean outViaTransfer;
 @SerializedName(value = "outViaTransportCardTopUp")
 private boolean outViaTransportCardTopUp;

 @Override
 public boolean equals(Object o) {
    // result starts as false, so both early returns, for a wrong type or for any differing flag,
    // yield false. Only identity or a full match reaches the assignment to true.
    boolean result = false;
    if(this != o) {
       if(!(o instanceof EnabledFeatures)) {
          return result;
       }

       EnabledFeatures other = (EnabledFeatures)o;
       // The comparison order only affects how soon a mismatch stops the check. It matches
       // hashCode's order, but the boolean result would be the same in any order.
       if(this.inViaBoleto != other.inViaBoleto || this.inViaCreditCard != other.inViaCreditCard || this.inViaOxxoPay != other.inViaOxxoPay || this.inViaMoney != other.inViaMoney || this.inViaTransfer != other.inViaTransfer || this.inViaTed != other.inViaTed || this.inViaPaypalAccount != other.inViaPaypalAccount || this.outViaBill != other.outViaBill || this.outViaSale != other.outViaSale || this.outViaTed != other.outViaTed || this.outViaSpei != other.outViaSpei || this.outViaTransfer != other.outViaTransfer || this.outViaCellPhoneTopUp != other.outViaCellPhoneTopUp || this.outViaTransportCardTopUp != other.outViaTransportCardTopUp || this.outViaDonation != other.outViaDonation || this.outViaServices != other.outViaServices) {
          return result;
       }
    }

    result = true;
    return result;
 }

 @Override
 public int hashCode() {
    // Each flag adds 0 or 1 to a base-31 polynomial, with the first flag weighted by 31^15 and the
    // last by 1. For example, all false gives 0, only the last flag true gives 1, and only the
    // second-to-last gives 31. The int arithmetic wraps, so different flag sets can share a hash,
    // and equals still tells them apart.
    int result = this.inViaBoleto ? 1 : 0;
    result = result * 31 + (this.inViaCreditCard ? 1 : 0);
    result = result * 31 + (this.inViaOxxoPay ? 1 : 0);
    result = result * 31 + (this.inViaMoney ? 1 : 0);
    result = result * 31 + (this.inViaTransfer ? 1 : 0);
    result = result * 31 + (this.inViaTed ? 1 : 0);
    result = result * 31 + (this.inViaPaypalAccount ? 1 : 0);
    result = result * 31 + (this.outViaBill ? 1 : 0);
    result = result * 31 + (this.outViaSale ? 1 : 0);
    result = result * 31 + (this.outViaTed ? 1 : 0);
    result = result * 31 + (this.outViaSpei ? 1 : 0);
    result = result * 31 + (this.outViaTransfer ? 1 : 0);
    result = result * 31 + (this.outViaCellPhoneTopUp ? 1 : 0);
    result = result * 31 + (this.outViaTransportCardTopUp ? 1 : 0);
    result = result * 31 + (this.outViaDonation ? 1 : 0);
    return result * 31 + (this.outViaServices ? 1 : 0);
 }

 @Override
 public String toString() {
    return "EnabledFeatures(inViaBoleto=" + this.inViaBoleto + ", inViaCreditCard=" + this.inViaCreditCard + ", inViaOxxoPay=" + this.inViaOxxoPay + ", inViaMoney=" + this.inViaMoney + ", inViaTransfer=" + this.inViaTransfer + ", inViaTed=" + this.inViaTed + ", inViaPaypalAccount=" + this.inViaPaypalAccount + ", outViaBill=" + this.outViaBill + ", outViaSale=" + this.outViaSale + ", outViaTed=" + this.outViaTed + ", outViaSpei=" + this.outViaSpei + ", outViaTransfer=" + this.outViaTransfer + ", outViaCellPhoneTopUp=" + this.outViaCellPhoneTopUp + ", outViaTransportCardTopUp=" + this.outViaTransportCardTopUp + ", outViaDonation=" + this.outViaDonation + ", outViaServices=" + this.outViaServices + ")";
 }
}
