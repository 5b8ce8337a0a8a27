package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormattersTest {

    @Test
    public void tripDateUsesTheAppsPattern() {
        Context context = RuntimeEnvironment.getApplication();
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7).getTime();
        assertEquals("05/03/2024 14:07", DateFormatUtils.formatDate(date, context).toString());
    }

    @Test
    public void isoDatesAreWrittenAndReadInUtc() {
        DateTime local = new DateTime(2024, 3, 5, 11, 30, DateTimeZone.forOffsetHours(-3));
        assertEquals("2024-03-05T14:30:00.000+0000", DateFormatUtils.toIsoString(local));
        DateTime parsed = DateFormatUtils.parseIsoDateTime("2024-03-05T11:30:00.000-0300");
        assertEquals(DateTimeZone.UTC, parsed.getZone());
        assertEquals(14, parsed.getHourOfDay());
    }

    @Test
    public void dayPeriodBoundariesAreInclusive() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals(DayPeriod.MORNING, DayPeriodMapper.INSTANCE.toDayPeriod(at(11, 59)));
        assertEquals(DayPeriod.AFTERNOON, DayPeriodMapper.INSTANCE.toDayPeriod(at(12, 0)));
        assertEquals(DayPeriod.AFTERNOON, DayPeriodMapper.INSTANCE.toDayPeriod(at(17, 59)));
        assertEquals(DayPeriod.NIGHT, DayPeriodMapper.INSTANCE.toDayPeriod(at(18, 0)));
        assertEquals(null, DayPeriodMapper.INSTANCE.toDayPeriod(null));
    }

    @Test
    public void caloriesKeepFractionsOfAMinute() {
        assertEquals(7.5, CalorieCalculator.INSTANCE.caloriesForDuration(90), 0.0);
    }

    @Test
    public void pricesUnderOneKeepTheirLeadingZero() {
        Currency2 real = new Currency2("BRL", "Real", "R$", ",", ".");
        assertEquals("R$0,75/1min", DisplayFormatter.INSTANCE.formatPrice(new Pricing(1, BigDecimal.ONE, new BigDecimal("0.75"), real)));
    }

    private static Date at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(2024, Calendar.MARCH, 5, hour, minute, 0);
        return calendar.getTime();
    }
}
