/*
 * Describes a promotion by description, disclaimer, id, name and a nested PayingPartner, all
 * nullable and exposed through getters. Coupon holds one, so this class's equals and hashCode feed
 * into a coupon's.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Promotion {

  @SerializedName(value = "description")
  private String description;

  @SerializedName(value = "disclaimer")
  private String disclaimer;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "name")
  private String name;

  @SerializedName(value = "payingPartner")
  private PayingPartner payingPartner;

  final public String getDescription() {
    return this.description;
  }

  final public String getDisclaimer() {
    return this.disclaimer;
  }

  final public String getId() {
    return this.id;
  }

  final public String getName() {
    return this.name;
  }

  final public PayingPartner getPayingPartner() {
    return this.payingPartner;
  }

  /**
   * The partner comparison goes through PayingPartner.equals, which compares id, logoUrl and name.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof Promotion) {
        Promotion other = (Promotion)o;
        if (Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.disclaimer, other.disclaimer) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.payingPartner, other.payingPartner)) {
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
   * Uses the same 31-based fold, adding payingPartner last with no trailing multiply. For example,
   * if only the partner is set, the result is exactly the partner's hash.
   */
  public int hashCode() {
    String text = this.description;
    int hc = (text != null ? text.hashCode() : 0) * 31;
    text = this.disclaimer;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.id;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.name;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    PayingPartner partner = this.payingPartner;
    hc += partner != null ? partner.hashCode() : 0;
    return hc;
  }

  public String toString() {
    return "Promotion(description=" + this.description + ", disclaimer=" + this.disclaimer + ", id=" + this.id + ", name=" + this.name + ", payingPartner=" + this.payingPartner + ")";
  }
}
