/*
 * Turns a ride receipt into display text, reading the receipt each time a getter is called.
 * Missing values fall back to a dash: zero distance, no amount due, no start date, or a date the
 * formatter returns as null.
 */
package unnamed;

import android.content.Context;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReceiptViewModel {

	private final ReceiptResponse receipt;

	private final String emptyValue;

	public ReceiptViewModel(ReceiptResponse receipt) {
		Intrinsics.checkParameterIsNotNull(receipt, "receipt");
		this.receipt = receipt;
		this.emptyValue = "-";
	}

	public final Integer getDayPartTitleRes() {
		DayPeriod dayPeriod = DayPeriodMapper.INSTANCE.toDayPeriod(receipt.getStartDate());
		Integer titleRes;
		if (dayPeriod != null) {
			// A null period, or one outside the three handled cases, falls through to null.
			switch(dayPeriod) {
				case MORNING:
					titleRes = R.string.day_part_morning_ride;
					return titleRes;
				case AFTERNOON:
					titleRes = R.string.day_part_afternoon_ride;
					return titleRes;
				case NIGHT:
					titleRes = R.string.day_part_night_ride;
					return titleRes;
			}
		}

		titleRes = null;
		return titleRes;
	}

	public final String getAmountText() {
		double distance = receipt.getDistance();
		String amountText;
		// Only a distance of exactly zero shows the dash. Otherwise the formatter's two parts are
		// joined with no separator.
		if (distance == 0.0D) {
			amountText = emptyValue;
		} else {
			Pair parts = DisplayFormatter.INSTANCE.formatDistanceParts(distance);
			amountText = (String)parts.getFirst() + (String)parts.getSecond();
		}

		return amountText;
	}

	public final String getFormattedTotal() {
		// Formats the receipt's duration through DisplayFormatter.
		return DisplayFormatter.INSTANCE.formatDuration(receipt.getDuration());
	}

	public final String getCardText() {
		String cardText = null;
		MonetaryAmount amountDue = receipt.getFormattedUserAmountDue();
		if (amountDue != null) {
			cardText = DisplayFormatter.INSTANCE.formatAmount(amountDue);
		}

		if (cardText == null)
			cardText = "-";

		return cardText;
	}

	public final CharSequence getDateText(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Date date = receipt.getStartDate();
		CharSequence dateText;
		if (date != null) {
			CharSequence formatDate = DateFormatUtils.formatDate(date, context);
			dateText = formatDate != null ? formatDate : emptyValue;
		} else {
			dateText = emptyValue;
		}

		// capitalize upper-cases only the first character, so a formatted date that starts in
		// lowercase gains a capital, and the dash passes through unchanged.
		return StringsKt.capitalize(dateText.toString());
	}
}
