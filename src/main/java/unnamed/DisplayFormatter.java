/*
 * Formats distances, durations, money amounts and per-minute prices as display strings. Distances
 * switch from metres to kilometres at 1000 m, and durations switch from minutes alone to hours
 * plus minutes at one hour. Money uses the currency's own separators and symbol; formatAmount and
 * formatPrice both go through formatCurrency.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DisplayFormatter {
   public static final DisplayFormatter INSTANCE = new DisplayFormatter();

   private DisplayFormatter() {
   }

   public final Pair<String, String> formatDistanceParts(double distanceInMeters) {
      // Example: 1500 m gives the pair ("1,5", "km"), while 850.4 m is rounded to no decimals and
      // gives ("850", "m").
      if (distanceInMeters >= 1000.0D) {
         return new Pair<>(this.formatKilometers(distanceInMeters / 1000.0D), "km");
      } else {
         Object[] args = new Object[]{distanceInMeters};
         String meters = String.format("%.0f", Arrays.copyOf(args, args.length));
         return new Pair<>(meters, "m");
      }
   }

   public final CharSequence formatDurationSpanned(long seconds, Context context) {
      long hour = seconds / (long)3600;
      // The minute count is the whole minutes plus one: 3725 s gives 1 hour and 2 + 1 = 3, shown
      // as 1h3min, and 60 s gives 2min.
      long minutes = seconds % (long)3600 / (long)60 + (long)1;
      // Unit labels get the smaller dimension and numbers the larger one, each applied as an
      // absolute pixel size over its whole piece.
      int secondary = context.getResources().getDimensionPixelSize(R.dimen.running_info_small_value_size);
      SpannableString hourText = new SpannableString((CharSequence)"h");
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(secondary);
      SpannableUtils.applySpan(hourText, (MetricAffectingSpan)span);
      SpannableString minText = new SpannableString((CharSequence)"min");
      span = new AbsoluteSizeSpan(secondary);
      SpannableUtils.applySpan(minText, (MetricAffectingSpan)span);
      int primary = context.getResources().getDimensionPixelSize(R.dimen.running_info_value_size);
      SpannableString hourValueText = new SpannableString((CharSequence)String.valueOf(hour));
      span = new AbsoluteSizeSpan(primary);
      SpannableUtils.applySpan(hourValueText, (MetricAffectingSpan)span);
      SpannableString minValueText = new SpannableString((CharSequence)String.valueOf(minutes));
      span = new AbsoluteSizeSpan(primary);
      SpannableUtils.applySpan(minValueText, (MetricAffectingSpan)span);
      CharSequence textWithHour = TextUtils.concat(new CharSequence[]{(CharSequence)hourValueText, (CharSequence)hourText, (CharSequence)minValueText, (CharSequence)minText});
      CharSequence textWithOnlyMinutes = TextUtils.concat(new CharSequence[]{(CharSequence)minValueText, (CharSequence)minText});
      CharSequence result;
      // Under one hour only the minutes part is shown.
      if (hour >= (long)1) {
         result = textWithHour;
      } else {
         result = textWithOnlyMinutes;
      }

      return result;
   }

   public final String formatDuration(long seconds) {
      long hours = seconds / (long)3600;
      // Unlike formatDurationSpanned, the minutes are not incremented: 3725 s gives "1h2min" and
      // 59 s gives "0min".
      long minutes = seconds % (long)3600 / (long)60;
      String result;
      if (hours > 0L) {
         result = hours + "h" + minutes + "min";
      } else {
         result = minutes + "min";
      }

      return result;
   }

   public final String formatAmount(MonetaryAmount amount) {
      // Inside formatCurrency, the amount's preformatted string takes precedence over the computed
      // one when it is present.
      return this.formatCurrency(amount.getAmount(), amount.getCurrency(), amount.getFormattedAmount());
   }

   public final String formatPrice(Pricing price) {
      String result;
      if (price != null) {
         // Example: value 0.5, symbol "$", separators "," and ".", and time unit 1 give
         // "$0.50/1min"; a null price gives an empty string.
         result = this.formatCurrency(price.getValuePerTimeUnit(), price.getCurrency(), (String)null) + "/" + this.formatMinutes(price.getTimeUnit());
      } else {
         result = "";
      }

      return result;
   }

   private final String formatMinutes(int minutes) {
      Object[] args = new Object[]{minutes};
      String formatted = String.format("%d", Arrays.copyOf(args, args.length));
      return formatted + "min";
   }

   private final String formatKilometers(double kilometers) {
      // new BigDecimal(double) keeps the exact binary value, which is then rounded to one decimal
      // with HALF_DOWN, so 1.25 becomes 1.2; the point is then swapped for a comma, giving "1,2".
      String plain = (new BigDecimal(kilometers)).setScale(1, RoundingMode.HALF_DOWN).toPlainString();
      return StringsKt.replace(plain, ".", ",", false);
   }

   /**
    * A non-null formattedBalance replaces the DecimalFormat output, and the symbol is prefixed in
    * both cases. With separators "," and ".", 1234.5 gives "1,234.50" and 0.5 gives "0.50".
    */
   public final String formatCurrency(BigDecimal amount, Currency2 currency, String formattedBalance) {
      String thousandSeparator = currency.getThousandSeparator();
      String decimalSeparator = currency.getDecimalSeparator();
      String currencySymbol = currency.getSymbol();
      DecimalFormatSymbols settings = new DecimalFormatSymbols();
      // Only the first character of each separator string is used, because DecimalFormatSymbols
      // takes single characters.
      settings.setDecimalSeparator(StringsKt.first((CharSequence)decimalSeparator));
      settings.setGroupingSeparator(StringsKt.first((CharSequence)thousandSeparator));
      // The pattern always prints two decimals and at least one integer digit, and groups digits
      // in threes.
      DecimalFormat df = new DecimalFormat("###,##0.00");
      df.setDecimalFormatSymbols(settings);
      String formatted = currencySymbol + df.format(amount);
      String prefixed;
      if (formattedBalance != null) {
         prefixed = currencySymbol + formattedBalance;
      } else {
         prefixed = null;
      }

      if (prefixed != null) {
         formatted = prefixed;
      }

      return formatted;
   }
}
