package br.com.caldador.repository

import br.com.caldador.model.OfflineTrip
import io.reactivex.Completable

interface FinishTripRepositoryType {

    fun finishScooterTripAndWait(offlineTrip: OfflineTrip): Completable
}
