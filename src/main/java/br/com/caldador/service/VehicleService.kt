package br.com.caldador.service

import android.content.Context

import br.com.caldador.application.extensions.enqueueSingleAndReturn
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.responses.VehicleList
import br.com.caldador.ui.MarkerDetailsConfiguration
import br.com.caldador.ui.adapters.map.PoiMarker
import br.com.caldador.ui.adapters.map.VehicleMarker
import br.com.caldador.ui.adapters.map.YellowMarker

import com.google.android.gms.maps.model.VisibleRegion

import io.reactivex.Single

import java.net.URLEncoder

class VehicleService(context: Context) {

    private val sessionRepository = SessionRepository(context)
    private val yellowService: YellowService = YellowClient.get(context)

    fun vehiclesAround(visibleRegion: VisibleRegion): Single<VehicleList> {
        return yellowService.getBikesFromUrl(sessionRepository.vehiclesUrl(),
                visibleRegion.nearRight.latitude.toString(),
                visibleRegion.nearRight.longitude.toString(),
                visibleRegion.farLeft.latitude.toString(),
                visibleRegion.farLeft.longitude.toString()
        ).enqueueSingleAndReturn()
    }

    fun markerDetails(marker: YellowMarker): Single<MarkerDetailsConfiguration> {
        return when (marker) {
            is VehicleMarker -> {
                val vehicleIdUrlEnconded = URLEncoder.encode(marker.vehicle.id, "utf-8")
                val url = "${sessionRepository.markerDetailsUrl()}/$vehicleIdUrlEnconded"
                yellowService.markerDetails(url).enqueueSingleAndReturn()
            }
            is PoiMarker -> Single.just(marker.details)
            else -> Single.error(Exception())
        }
    }


}
