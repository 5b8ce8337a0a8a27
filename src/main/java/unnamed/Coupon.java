/*
 * Models a coupon whose fields are bound to JSON keys by @SerializedName: brand list, string
 * timestamps, codes, a nested Promotion and Currency2, a numeric value, a free-ride duration and a
 * VehicleType list. There is no constructor taking values and no setter. Six fields have getters;
 * couponBrand, createdAt, id, promoCode and userId are read only by equals, hashCode and toString
 * here. Every field may be null, so check before unboxing value or freeRideDuration.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Coupon {

  @SerializedName(value = "couponBrand")
  private List<String> couponBrand;

  @SerializedName(value = "createdAt")
  private String createdAt;

  @SerializedName(value = "expirationDate")
  private String expirationDate;

  @SerializedName(value = "id")
  private String id;

  @SerializedName(value = "promoCode")
  private String promoCode;

  @SerializedName(value = "promotion")
  private Promotion promotion;

  @SerializedName(value = "userId")
  private String userId;

  /**
   * Boxed Double, so an unset value stays null rather than 0.0.
   */
  @SerializedName(value = "value")
  private Double value;

  /**
   * Boxed Integer, so the duration can be null rather than 0.
   */
  @SerializedName(value = "freeRideDuration")
  private Integer freeRideDuration;

  @SerializedName(value = "vehicleTypeList")
  private List<VehicleType> vehicleTypeList;

  @SerializedName(value = "currency")
  private Currency2 currency;

  final public String getExpirationDate() {
    return this.expirationDate;
  }

  final public Promotion getPromotion() {
    return this.promotion;
  }

  /**
   * May return null. Assigning it to a primitive double without a check throws
   * NullPointerException.
   */
  final public Double getValue() {
    return this.value;
  }

  final public Integer getFreeRideDuration() {
    return this.freeRideDuration;
  }

  final public List<VehicleType> getVehicleTypeList() {
    return this.vehicleTypeList;
  }

  final public Currency2 getCurrency() {
    return this.currency;
  }

  /**
   * Compares all eleven fields null-safely with Intrinsics.areEqual. Nested Promotion and
   * Currency2 and the list contents therefore decide equality through their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof Coupon) {
        Coupon other = (Coupon)o;
        if (Intrinsics.areEqual(this.couponBrand, other.couponBrand) && Intrinsics.areEqual(this.createdAt, other.createdAt) && Intrinsics.areEqual(this.expirationDate, other.expirationDate) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.promoCode, other.promoCode) && Intrinsics.areEqual(this.promotion, other.promotion) && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.freeRideDuration, other.freeRideDuration) && Intrinsics.areEqual(this.vehicleTypeList, other.vehicleTypeList) && Intrinsics.areEqual(this.currency, other.currency)) {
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
   * Accumulates hc = hc*31 + fieldHash in declaration order, starting with couponBrand, and a null
   * field adds 0. Lists hash by their contents, so changing a list after the coupon is placed in a
   * hash-based collection changes its hash.
   */
  public int hashCode() {
    List brands = this.couponBrand;
    int hc = (brands != null ? brands.hashCode() : 0) * 31;
    String text = this.createdAt;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.expirationDate;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.id;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    text = this.promoCode;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    Promotion promotion = this.promotion;
    hc = (hc + (promotion != null ? promotion.hashCode() : 0)) * 31;
    text = this.userId;
    hc = (hc + (text != null ? text.hashCode() : 0)) * 31;
    Double value = this.value;
    hc = (hc + (value != null ? value.hashCode() : 0)) * 31;
    Integer duration = this.freeRideDuration;
    hc = (hc + (duration != null ? duration.hashCode() : 0)) * 31;
    List vehicleTypes = this.vehicleTypeList;
    hc = (hc + (vehicleTypes != null ? vehicleTypes.hashCode() : 0)) * 31;
    Currency2 currency = this.currency;
    int result = hc + (currency != null ? currency.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "Coupon(couponBrand=" + this.couponBrand + ", createdAt=" + this.createdAt + ", expirationDate=" + this.expirationDate + ", id=" + this.id + ", promoCode=" + this.promoCode + ", promotion=" + this.promotion + ", userId=" + this.userId + ", value=" + this.value + ", freeRideDuration=" + this.freeRideDuration + ", vehicleTypeList=" + this.vehicleTypeList + ", currency=" + this.currency + ")";
  }
}
