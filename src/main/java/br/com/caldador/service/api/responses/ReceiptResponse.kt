package br.com.caldador.service.api.responses

import android.content.Context

import br.com.caldador.R
import br.com.caldador.application.extensions.addingNtpDelta
import br.com.caldador.application.extensions.timeOfTheDay
import br.com.caldador.application.utils.DefaultDateFormatter
import br.com.caldador.application.utils.TimeOfDay

import com.google.android.gms.maps.model.LatLng
import com.selrabex.models.VehicleType
import com.selrabex.models.receipt.ReceiptDraftRequest
import com.selrabex.models.receipt.ReceiptResponse

import java.util.Date

/**
 * Full formatted date of the trip, taken from the start date or else the end date;
 * empty when neither is set.
 */
fun ReceiptResponse.getRelativeEndOfTrip(context: Context) =
    (if (startDate != null) startDate else endDate)?.let {
        DefaultDateFormatter.getFullDate(it, context)
    } ?: ""

val ReceiptResponse.startPosition
  get() = LatLng(
      startLat,
      startLng)

val ReceiptResponse.endPosition
  get() = when {
    endLat == null || endLng == null -> startPosition
    endLat == 0.0 && endLng == 0.0 -> startPosition
    else -> LatLng(endLat!!, endLng!!)
  }

fun ReceiptResponse.Companion.fromDraft(draftRequest: ReceiptDraftRequest): ReceiptResponse = ReceiptResponse(
    totalTime = draftRequest.duration,
    createdAt = Date().addingNtpDelta(),
    startDate = draftRequest.startDate,
    endDate = draftRequest.endDate,
    distance = draftRequest.distance,
    cal = draftRequest.cal,
    startLat = draftRequest.startLat,
    startLng = draftRequest.startLng,
    endLat = draftRequest.endLat,
    endLng = draftRequest.endLng,
    label = draftRequest.label,
    tripId = draftRequest.tripId)

fun ReceiptResponse.image(): Int? {
  val timeOfDay = (if (startDate != null) startDate else endDate)?.timeOfTheDay()
  return when (timeOfDay to vehicleType) {
    TimeOfDay.MORNING        to VehicleType.Bike      -> R.mipmap.bike_manha
    TimeOfDay.MORNING        to VehicleType.Scooter   -> R.mipmap.scooter_manha
    TimeOfDay.MORNING        to VehicleType.MiniBike  -> R.mipmap.scooter_manha
    TimeOfDay.MORNING        to VehicleType.Ebike     -> R.mipmap.ebike_morning
    TimeOfDay.AFTERNOON      to VehicleType.Bike      -> R.mipmap.bike_tarde
    TimeOfDay.AFTERNOON      to VehicleType.Scooter   -> R.mipmap.scooter_tarde
    TimeOfDay.AFTERNOON      to VehicleType.MiniBike  -> R.mipmap.scooter_tarde
    TimeOfDay.AFTERNOON      to VehicleType.Ebike     -> R.mipmap.ebike_afternoon
    TimeOfDay.NIGHT          to VehicleType.Bike      -> R.mipmap.bike_noite
    TimeOfDay.NIGHT          to VehicleType.Scooter   -> R.mipmap.scooter_noite
    TimeOfDay.NIGHT          to VehicleType.MiniBike  -> R.mipmap.scooter_noite
    TimeOfDay.NIGHT          to VehicleType.Ebike     -> R.mipmap.ebike_night
    else                                              -> null
  }
}
