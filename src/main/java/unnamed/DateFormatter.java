package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Re-formats a date string (the API's ISO form, read in UTC) for display in the device's zone,
 * "dd MMM yyyy" by default. The six-argument form is the default-argument call: mask bit 1 takes
 * the default input pattern, bit 2 the default output pattern, bit 4 UTC as the input zone.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(String receiver, String dateFormatIn, String dateFormatOut, TimeZone timeZone, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dateFormatIn = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        }
        if ((mask & 2) != 0) {
            dateFormatOut = "dd MMM yyyy";
        }
        if ((mask & 4) != 0) {
            timeZone = TimeZone.getTimeZone("UTC");
        }
        return formatDate(receiver, dateFormatIn, dateFormatOut, timeZone);
    }

    public static String formatDate(String receiver, String dateFormatIn, String dateFormatOut, TimeZone timeZone) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toDateString");
        SimpleDateFormat input = new SimpleDateFormat(dateFormatIn, Locale.US);
        input.setTimeZone(timeZone);
        Date date;
        try {
            date = input.parse(receiver);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        SimpleDateFormat output = new SimpleDateFormat(dateFormatOut, Locale.getDefault());
        output.setTimeZone(TimeZone.getDefault());
        return output.format(date);
    }
}
