/*
 * Gson-mapped per-country wallet thresholds held as three doubles, each 0.0 when its key is
 * absent, with equality and hashing over all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class CountryWalletConfig {
 @SerializedName(value = "autoFillTriggerAmount")
 private double autoFillTriggerAmount;
 @SerializedName(value = "minimumAmountForBikes")
 private double minimumAmountForBikes;
 @SerializedName(value = "minimumAmountForScooters")
 private double minimumAmountForScooters;

 @Override
 public boolean equals(Object o) {
    boolean result;
    if(this != o) {
       if(o instanceof CountryWalletConfig) {
          CountryWalletConfig other = (CountryWalletConfig)o;
          // Each amount goes through Double.compare, so NaN values match each other while 0.0 and
          // -0.0 do not, which keeps equals consistent with the bit-based hash.
          if(Double.compare(this.autoFillTriggerAmount, other.autoFillTriggerAmount) != 0 || Double.compare(this.minimumAmountForBikes, other.minimumAmountForBikes) != 0 || Double.compare(this.minimumAmountForScooters, other.minimumAmountForScooters) != 0) {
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

 @Override
 public int hashCode() {
    long bits = Double.doubleToLongBits(this.autoFillTriggerAmount);
    int triggerHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.minimumAmountForBikes);
    int bikesHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(this.minimumAmountForScooters);
    // Each double is folded to 32 bits by XORing its two halves, then the three are combined as
    // trigger*961 + bikes*31 + scooters with int wraparound. For example, a trigger of 1.0 folds
    // to 1072693248, and with both minimums at 0.0 the result is 66060288.
    return (bikesHash + triggerHash * 31) * 31 + (int)(bits ^ bits >>> 32);
 }

 @Override
 public String toString() {
    return "CountryWalletConfig(autoFillTriggerAmount=" + this.autoFillTriggerAmount + ", minimumAmountForBikes=" + this.minimumAmountForBikes + ", minimumAmountForScooters=" + this.minimumAmountForScooters + ")";
 }
}
