/*
 * Prices a trip as the base value plus the value per time unit multiplied by the number of started
 * time units, in the pricing's currency.
 */
package unnamed;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCalculatorKt {
   public static final MonetaryAmount priceForTrip(Pricing pricing, Ride2 trip) {
      Intrinsics.checkParameterIsNotNull(pricing, "$this$currentPriceFor");
      Intrinsics.checkParameterIsNotNull(trip, "trip");
      // Duration is divided by 60 and then by the time unit, and any part of a unit is rounded up:
      // a duration of 150 with time unit 1 gives 2.5, so 3 units.
      int timeUnits = (int)Math.ceil((double)trip.getDuration() / 60L / pricing.getTimeUnit());
      double baseValue = pricing.getBaseValue().doubleValue();
      double valuePerTimeUnit = pricing.getValuePerTimeUnit().doubleValue();
      // Base 2 plus 3 units at 0.5 gives 3.5, computed in BigDecimal from the decimal form of each value.
      return new MonetaryAmount(BigDecimal.valueOf(baseValue).add(BigDecimal.valueOf(valuePerTimeUnit).multiply(BigDecimal.valueOf((long)timeUnits))), pricing.getCurrency(), null);
   }
}
