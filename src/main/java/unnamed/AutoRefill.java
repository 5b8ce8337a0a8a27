/*
 * Gson-mapped auto-refill setting holding an amount and an opt-in flag, read from the JSON keys
 * amount and optIn; a missing key leaves the field at 0.0 or false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AutoRefill {
 @SerializedName(value = "amount")
 private double amount;
 @SerializedName(value = "optIn")
 private boolean optIn;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof AutoRefill) {
          AutoRefill other = (AutoRefill)o;
          // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
          // equals consistent with the bit-based hash below.
          if(this.optIn != other.optIn || Double.compare(this.amount, other.amount) != 0) {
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

 public final boolean getOptIn() {
    return this.optIn;
 }

 @Override
 public int hashCode() {
    int optInHash = this.optIn ? 1 : 0;
    long amountBits = Double.doubleToLongBits(this.amount);
    // Folds the 64-bit pattern of amount into 32 bits. For amount 0.0 the fold is 0, so the hash
    // is 31 when opted in and 0 otherwise.
    return optInHash * 31 + (int)(amountBits ^ amountBits >>> 32);
 }

 @Override
 public String toString() {
    return "AutoRefill(optIn=" + this.optIn + ", amount=" + this.amount + ")";
 }
}
