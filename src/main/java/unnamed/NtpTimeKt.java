/*
 * Shifts times by the gap between the clock TrueTime reports and the device clock, and maps a date
 * to a period of the day. When TrueTime is not ready, the gap is 0 and times are left as they are.
 * The Date version changes its argument in place, while the DateTime version works on a converted
 * copy and returns a new DateTime; the adding names only forward to these.
 */
package unnamed;

import com.instacart.library.truetime.TrueTime;

import java.util.Date;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class NtpTimeKt {
  public static final Date addNtpDelta(Date $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$addingNtpDelta");
    Date deviceDate = new Date();
    Date timeDate;
    // now() is only called once isInitialized() reports true, and a null from it also falls back
    // to the device time, which makes the delta 0.
    if(!TrueTime.isInitialized() || (timeDate = TrueTime.now()) == null) {
      timeDate = deviceDate;
    }
    // For example, a device clock 2000 ms behind gives a delta of +2000, which is added to the
    // receiver.
    long timeDelta = timeDate.getTime() - deviceDate.getTime();
    // The receiver itself is changed and then returned, so every holder of this Date sees the
    // shifted time.
    $receiver.setTime($receiver.getTime() + timeDelta);
    return $receiver;
  }

  public static final DateTime addNtpDelta(DateTime $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$addingNtpDelta");
    Date date = $receiver.toDate();
    Intrinsics.checkExpressionValueIsNotNull(date, "this.toDate()");
    // The DateTime receiver is left unchanged: the shift is made on the Date from toDate() and
    // wrapped in a new DateTime.
    return new DateTime(addNtpDelta(date));
  }

  // The Kotlin name of addNtpDelta, as some callers write it.
  public static final Date addingNtpDelta(Date $receiver) {
    return addNtpDelta($receiver);
  }

  public static final DateTime addingNtpDelta(DateTime $receiver) {
    return addNtpDelta($receiver);
  }

  public static final DayPeriod getDayPart(Date $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$this$timeOfTheDay");
    DayPeriod dayPeriod = DayPeriodMapper.INSTANCE.toDayPeriod($receiver);
    // When the mapper gives null, MORNING is used, so callers never receive null.
    return dayPeriod == null?DayPeriod.MORNING:dayPeriod;
  }
}
