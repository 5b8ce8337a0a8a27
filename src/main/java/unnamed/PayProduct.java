/*
 * Gson-mapped product entry with six nullable strings and an enabled flag, compared and hashed by
 * value across all seven fields in declaration order. Only logoUrl, name and productId have
 * getters. country, enabled, provider and providerProductId are read only through equals, hashCode
 * and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PayProduct {
 @SerializedName(value = "country")
 private String country;
 @SerializedName(value = "enabled")
 private boolean enabled;
 @SerializedName(value = "logoUrl")
 private String logoUrl;
 @SerializedName(value = "name")
 private String name;
 @SerializedName(value = "productId")
 private String productId;
 @SerializedName(value = "provider")
 private String provider;
 @SerializedName(value = "providerProductId")
 private String providerProductId;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof PayProduct) {
          PayProduct other = (PayProduct)o;
          // The enabled flag is compared with != between the string checks, while areEqual lets
          // two null strings match.
          if(!Intrinsics.areEqual(this.country, other.country) || this.enabled != other.enabled || !Intrinsics.areEqual(this.logoUrl, other.logoUrl) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.productId, other.productId) || !Intrinsics.areEqual(this.provider, other.provider) || !Intrinsics.areEqual(this.providerProductId, other.providerProductId)) {
             return false;
          }
       } else {
          result = false;
          return result;
       }
    }

    result = true;
    return result;
 }

 public final String getLogoUrl() {
    return this.logoUrl;
 }

 public final String getName() {
    return this.name;
 }

 public final String getProductId() {
    return this.productId;
 }

 @Override
 public int hashCode() {
    String value = this.country;
    // This is the same 31-multiplier chain as elsewhere, written with inline null checks. The
    // weights run from 31^6 for country down to 1 for providerProductId, so with every string null
    // and enabled true the hash is 31^5 = 28629151.
    int result = value != null ? value.hashCode() : 0;
    result = result * 31 + (this.enabled ? 1 : 0);
    value = this.logoUrl;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    value = this.name;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    value = this.productId;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    value = this.provider;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    value = this.providerProductId;
    return result * 31 + (value != null ? value.hashCode() : 0);
 }

 @Override
 public String toString() {
    return "PayProduct(country=" + this.country + ", enabled=" + this.enabled + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ", productId=" + this.productId + ", provider=" + this.provider + ", providerProductId=" + this.providerProductId + ")";
 }
}
