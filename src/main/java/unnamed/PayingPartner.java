/*
 * Describes a partner by id, logo URL and name bound to JSON keys. Only logoUrl has a getter; id
 * and name are read here only by equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PayingPartner {

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "logoUrl")
  private String logoUrl;

  @SerializedName(value = "name")
  private String name;

  final public String getLogoUrl() {
    return this.logoUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof PayingPartner) {
        PayingPartner other = (PayingPartner)o;
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.logoUrl, other.logoUrl) && Intrinsics.areEqual(this.name, other.name)) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    } else {
      return true;
    }
  }

  /**
   * Folds id, logoUrl and name with multiplier 31, with a null field adding 0. For example, all
   * three null gives 0.
   */
  public int hashCode() {
    String text = this.id;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    text = this.logoUrl;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.name;
    int result = hc + (text != null ? text.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "PayingPartner(id=" + this.id + ", logoUrl=" + this.logoUrl + ", name=" + this.name + ")";
  }
}
