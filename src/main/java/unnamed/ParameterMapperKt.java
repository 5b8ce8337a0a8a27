/*
 * Builds the report values for a scooter configuration, max speed as a short first and then the
 * light flag as a boolean, each added only when it is set. With max speed 25 and no light setting
 * the list is [ShortValue(25)]; with neither set, it is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterMapperKt {
   public static final List<ReportValue> buildParameters(ScooterRemoteConfiguration configuration) {
      Intrinsics.checkParameterIsNotNull(configuration, "$this$writeParameters");
      Collection parameters = new ArrayList();
      Short maxSpeed = configuration.getMaxSpeed();
      if (maxSpeed != null) {
         short shortValue = maxSpeed.shortValue();
         parameters.add(new ReportValue.ShortValue(shortValue));
      }

      Boolean lightOn = configuration.isLightOn();
      if (lightOn != null) {
         boolean booleanValue = lightOn.booleanValue();
         parameters.add(new ReportValue.BooleanValue(booleanValue));
      }

      return (List)parameters;
   }
}
