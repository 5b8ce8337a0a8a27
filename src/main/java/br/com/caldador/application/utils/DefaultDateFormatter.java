package br.com.caldador.application.utils;

import android.content.Context;

import br.com.caldador.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DefaultDateFormatter {

    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static CharSequence getFullDate(final Date dateTime, final Context context) {
        return new SimpleDateFormat(context.getString(R.string.trip_history_date_format), Locale.getDefault()).format(dateTime);
    }

    public static String formatJson(final DateTime dateTime) {
        return dateTime.withZone(DateTimeZone.UTC).toString(DEFAULT_DATE_FORMAT);
    }

    public static DateTime fromJsonFormat(final String date) {
        return DateTime.parse(date, DateTimeFormat.forPattern(DEFAULT_DATE_FORMAT)).withZone(DateTimeZone.UTC);
    }

    // The names the unnamed mappers and stores use for formatJson and fromJsonFormat.
    public static String format(final DateTime dateTime) {
        return formatJson(dateTime);
    }

    public static DateTime parseIsoDateTime(final String date) {
        return fromJsonFormat(date);
    }

}
