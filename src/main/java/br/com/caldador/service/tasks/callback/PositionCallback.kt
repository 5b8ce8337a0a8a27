package br.com.caldador.service.tasks.callback

import br.com.caldador.model.AccuracyPosition
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class PositionCallback(
    private val positionUpdatedListener: ((AccuracyPosition) -> Unit)? = null
) : LocationCallback() {

    override fun onLocationResult(response: LocationResult?) {
        val loc = response?.lastLocation ?: return
        positionUpdatedListener?.invoke(AccuracyPosition.from(loc))
    }

}
