/*
 * Holds a profile record: identity and contact strings, a nested MetaData, two City3 values, a
 * blocked flag, a last scan Date and a speed flag. No field is final, and all except the two
 * booleans may be null; the booleans default to false. equals, hashCode and toString walk all
 * fifteen fields in declaration order, so adding a field means updating all three and keeping
 * hashCode's order.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Profile {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("metaData")
    private MetaData metaData;
    @SerializedName("firebaseToken")
    private String firebaseToken;
    @SerializedName("referralCode")
    private String referralCode;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("phoneCountryCode")
    private String phoneCountryCode;
    @SerializedName("blocked")
    private boolean blocked;
    @SerializedName("lastSessionCity")
    private City3 lastSessionCity;
    @SerializedName("language")
    private String language;
    @SerializedName("walletCity")
    private City3 walletCity;
    /**
     * java.util.Date is mutable, and its equals and hashCode use its current millisecond value, so
     * changing the stored Date after a Profile is used as a map key changes that Profile's hash.
     */
    @SerializedName("lastScanDate")
    private Date lastScanDate;
    @SerializedName("conektaCustomerId")
    private String conektaCustomerId;
    @SerializedName("shouldEnableMaxSpeed")
    private boolean shouldEnableMaxSpeed;

    /**
     * Booleans compare with ==. Everything else goes through Intrinsics.areEqual, including the two City3 fields
     * and lastScanDate.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Profile) {
                Profile profile = (Profile) obj;
                // The && chain stops at the first mismatch; the MetaData and City3 comparisons
                // call those classes' own equals.
                if (Intrinsics.areEqual(this.id, profile.id) && Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.email, profile.email) && Intrinsics.areEqual(this.metaData, profile.metaData) && Intrinsics.areEqual(this.firebaseToken, profile.firebaseToken) && Intrinsics.areEqual(this.referralCode, profile.referralCode) && Intrinsics.areEqual(this.phoneNumber, profile.phoneNumber) && Intrinsics.areEqual(this.phoneCountryCode, profile.phoneCountryCode) && this.blocked == profile.blocked && Intrinsics.areEqual(this.lastSessionCity, profile.lastSessionCity) && Intrinsics.areEqual(this.language, profile.language) && Intrinsics.areEqual(this.walletCity, profile.walletCity) && Intrinsics.areEqual(this.lastScanDate, profile.lastScanDate) && Intrinsics.areEqual(this.conektaCustomerId, profile.conektaCustomerId) && this.shouldEnableMaxSpeed == profile.shouldEnableMaxSpeed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum multiplied by 31 before the next field, with null
        // objects adding 0 and booleans adding 1 or 0.
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String value = this.name;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.email;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        MetaData metaData = this.metaData;
        hashCode = (hashCode + (metaData != null ? metaData.hashCode() : 0)) * 31;
        value = this.firebaseToken;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.referralCode;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneNumber;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneCountryCode;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        // With only blocked set, the 1 added here is multiplied by 31 here and at five later
        // steps, giving 31^6 = 887503681, which still fits in an int.
        hashCode = (hashCode + (this.blocked ? 1 : 0)) * 31;
        City3 city = this.lastSessionCity;
        hashCode = (hashCode + (city != null ? city.hashCode() : 0)) * 31;
        value = this.language;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        city = this.walletCity;
        hashCode = (hashCode + (city != null ? city.hashCode() : 0)) * 31;
        Date lastScanDate = this.lastScanDate;
        hashCode = (hashCode + (lastScanDate != null ? lastScanDate.hashCode() : 0)) * 31;
        value = this.conektaCustomerId;
        if (value != null) {
            i = value.hashCode();
        }
        // The last string field is folded in through i, which stays 0 when it is null; the final
        // boolean is added without a further multiply.
        hashCode = (hashCode + i) * 31;
        return hashCode + (this.shouldEnableMaxSpeed ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in full, including email, phone number and tokens.
        return "Profile(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", metaData=" + this.metaData + ", firebaseToken=" + this.firebaseToken + ", referralCode=" + this.referralCode + ", phoneNumber=" + this.phoneNumber + ", phoneCountryCode=" + this.phoneCountryCode + ", blocked=" + this.blocked + ", lastSessionCity=" + this.lastSessionCity + ", language=" + this.language + ", walletCity=" + this.walletCity + ", lastScanDate=" + this.lastScanDate + ", conektaCustomerId=" + this.conektaCustomerId + ", shouldEnableMaxSpeed=" + this.shouldEnableMaxSpeed + ")";
    }
}
