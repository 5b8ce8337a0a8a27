/*
 * Wraps one coupon code string, sent under the JSON key code. Equality, hash and text form all
 * derive from that string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CouponCode {

  @SerializedName(value = "code")
  private final String code;

  /**
   * Throws if code is null, so for instances built through this constructor hashCode never takes
   * its null branch.
   */
  public CouponCode(String code) {
    Intrinsics.checkParameterIsNotNull(code, "code");
    this.code = code;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      boolean result;
      if (o instanceof CouponCode) {
        CouponCode other = (CouponCode)o;
        if (Intrinsics.areEqual(this.code, other.code)) {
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

  public int hashCode() {
    String text = this.code;
    return text != null ? text.hashCode() : 0;
  }

  public String toString() {
    return "CouponCode(code=" + this.code + ")";
  }
}
