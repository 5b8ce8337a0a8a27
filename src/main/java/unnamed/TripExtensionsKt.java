/*
 * Static helpers over ReceiptResponse: a display date string, start and end map positions, an icon
 * drawable chosen by day part and vehicle type, and a receipt built from a ReceiptDraftRequest.
 * The date and icon helpers both prefer the start date and fall back to the end date. endLatLng
 * falls back to startLatLng, so a receipt with missing end data still yields a position.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class TripExtensionsKt {
    /**
     * Formats the start date, or the end date when the start is null, with
     * DateFormatUtils.formatDate; returns an empty string when both dates are null or the
     * formatter returns null.
     */
    public static final CharSequence relativeEndOfTrip(ReceiptResponse relativeEndOfTrip, Context context) {
        Intrinsics.checkParameterIsNotNull(relativeEndOfTrip, "$this$getRelativeEndOfTrip");
        Intrinsics.checkParameterIsNotNull(context, "context");
        CharSequence activeDate = (CharSequence) null;
        Date activeDate2 = relativeEndOfTrip.getStartDate();
        if (activeDate2 == null) {
            activeDate2 = relativeEndOfTrip.getEndDate();
        }
        if (activeDate2 != null) {
            activeDate = DateFormatUtils.formatDate(activeDate2, context);
            if (activeDate != null) {
                return activeDate;
            }
        }
        return (CharSequence) "";
    }

    public static final LatLng startLatLng(ReceiptResponse startPosition) {
        Intrinsics.checkParameterIsNotNull(startPosition, "$this$startPosition");
        return new LatLng(startPosition.getStartLat(), startPosition.getStartLng());
    }

    /**
     * Falls back to the start position when either end coordinate is null or both are exactly 0.0.
     */
    public static final LatLng endLatLng(ReceiptResponse endPosition) {
        Intrinsics.checkParameterIsNotNull(endPosition, "$this$endPosition");
        Double endLat = endPosition.getEndLat();
        if (endLat != null) {
            double latitude = endLat;
            Double endLng = endPosition.getEndLng();
            if (endLng != null) {
                double longitude = endLng;
                // An end of (0.0, 0.0) counts as unset: (0.0, 0.0) returns the start point, while
                // (0.0, 5.0) is kept.
                if (latitude == 0.0 && longitude == 0.0) {
                    return startLatLng(endPosition);
                }
                return new LatLng(latitude, longitude);
            }
        }
        return startLatLng(endPosition);
    }

    /**
     * The paid date is the current time adjusted by NtpTimeKt.addNtpDelta. Duration, dates,
     * distance, calories, coordinates, label and trip id are copied from the draft, and the
     * remaining arguments are the fixed nulls, false and 131072 shown.
     */
    public static final ReceiptResponse createTripFromDraft(ReceiptResponse.Companion fromDraft, ReceiptDraftRequest draftRequest) {
        Intrinsics.checkParameterIsNotNull(fromDraft, "$this$fromDraft");
        Intrinsics.checkParameterIsNotNull(draftRequest, "draftRequest");
        Date paidDate = NtpTimeKt.addNtpDelta(new Date());
        return new ReceiptResponse(draftRequest.getDuration(), paidDate, draftRequest.getStartDate(), draftRequest.getEndDate(), draftRequest.getDistance(), draftRequest.getCalories(), draftRequest.getStartLat(), draftRequest.getStartLng(), draftRequest.getEndLat(), draftRequest.getEndLng(), draftRequest.getLabel(), draftRequest.getTripId(), null, null, null, null, null, null, false, 131072, null);
    }

        /**
         * Picks the drawable for the receipt's (day part, vehicle type) pair from twelve listed
         * combinations; Scooter and MiniBike share a drawable within each day part.
         */
        public static final Integer iconResource(ReceiptResponse iconResource) {
        Intrinsics.checkParameterIsNotNull(iconResource, "$this$image");
        Date receiptDate = iconResource.getStartDate();
        if (receiptDate == null) {
            receiptDate = iconResource.getEndDate();
        }
        final Date doneReceiptDate = receiptDate;
        // With no start or end date the day part is null, which matches no listed pair, so the
        // method returns null.
        kotlin.Pair keys = new kotlin.Pair<>(doneReceiptDate != null ? NtpTimeKt.getDayPart(doneReceiptDate) : null, iconResource.getVehicleType());
        if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.MORNING, VehicleType.Bike))) {
            return R.drawable.cycling_advert_morning;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.MORNING, VehicleType.Scooter))) {
            return R.drawable.scooting_advert_afternoon;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.MORNING, VehicleType.MiniBike))) {
            return R.drawable.scooting_advert_afternoon;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.MORNING, VehicleType.Ebike))) {
            return R.drawable.ebiking_advert_morning;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.AFTERNOON, VehicleType.Bike))) {
            return R.drawable.cycling_advert_afternoon;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.AFTERNOON, VehicleType.Scooter))) {
            return R.drawable.scooting_advert_night;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.AFTERNOON, VehicleType.MiniBike))) {
            return R.drawable.scooting_advert_night;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.AFTERNOON, VehicleType.Ebike))) {
            return R.drawable.ebiking_advert_afternoon;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.NIGHT, VehicleType.Bike))) {
            return R.drawable.cycling_advert_night;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.NIGHT, VehicleType.Scooter))) {
            return R.drawable.scooting_advert_morning;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.NIGHT, VehicleType.MiniBike))) {
            return R.drawable.scooting_advert_morning;
        } else if (Intrinsics.areEqual(keys, new kotlin.Pair(DayPeriod.NIGHT, VehicleType.Ebike))) {
            return R.drawable.ebiking_advert_night;
        }
        // Reached when no listed pair matches, such as a missing date or a day part or vehicle
        // type not named above.
        return null;
    }
}
