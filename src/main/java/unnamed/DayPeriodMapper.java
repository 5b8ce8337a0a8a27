package unnamed;

import java.util.Date;

/**
 * Utility object responsible for mapping Date objects into DayPeriod enums.
 */
public final class DayPeriodMapper {
   public static final DayPeriodMapper INSTANCE = new DayPeriodMapper();

   private DayPeriodMapper() {
   }

   /**
    * Converts a Date instance to a corresponding DayPeriod enum value.
    *
    * @param date The Date to convert. If null, the result is null.
    * @return The corresponding DayPeriod or null if the input date is null.
    */
   public final DayPeriod toDayPeriod(Date date) {
      return date != null ? DayPeriod.Companion.fromDate(date) : null;
   }
}
