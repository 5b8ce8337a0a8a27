/*
 * Converts dates to and from strings, using either a localised display pattern or a UTC pattern
 * with milliseconds and a zone offset.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DateFormatUtils {

   public static CharSequence formatDate(Date date, Context context) {
      String pattern = context.getString(R.string.trip_history_date_format);
      Locale locale = Locale.getDefault();
      return new SimpleDateFormat(pattern, locale).format(date);
   }

   public static String toIsoString(DateTime dateTime) {
      // The value is moved to UTC first, so the offset prints as +0000; parseIsoDateTime reads the
      // same pattern back in UTC.
      return dateTime.withZone(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
   }

   public static DateTime parseIsoDateTime(String dateTime) {
      return DateTime.parse(dateTime, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).withZone(DateTimeZone.UTC);
   }
}
