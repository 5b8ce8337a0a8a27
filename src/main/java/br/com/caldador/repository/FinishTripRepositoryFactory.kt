package br.com.caldador.repository

import android.content.Context
import br.com.caldador.service.TripsService

class FinishTripRepositoryFactory {

    companion object {

        fun build(context: Context, tripsService: TripsService): FinishTripRepositoryType {
            return FinishTripRepository(context, tripsService)
        }
    }
}
