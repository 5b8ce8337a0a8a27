/*
 * Splits the hours of a day into morning, afternoon and night, and finds the period for a Date in
 * the device's default time zone.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.NoSuchElementException;

public enum DayPeriod {
   MORNING(0, 11),
   AFTERNOON(12, 17),
   NIGHT(18, 24);

   public static final Companion Companion = new Companion();
   private final int startHour;
   private final int endHour;

   DayPeriod(int startHour, int endHour) {
      this.startHour = startHour;
      this.endHour = endHour;
   }

   public static final class Companion {
      private Companion() {
      }

      public final DayPeriod fromDate(Date date) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         // Field 11 is Calendar.HOUR_OF_DAY, giving 0–23; at 14:30 the hour is 14, which falls in
         // AFTERNOON's 12–17 range.
         int hour = calendar.get(11);
         for (DayPeriod period : DayPeriod.values()) {
            if (hour >= period.startHour && hour <= period.endHour) {
               return period;
            }
         }

         throw new NoSuchElementException("Array contains no element matching the predicate.");
      }
   }
}
