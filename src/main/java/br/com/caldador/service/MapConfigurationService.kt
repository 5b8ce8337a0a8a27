package br.com.caldador.service

import android.content.Context
import br.com.caldador.application.extensions.enqueueSingleAndReturn
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.responses.MapConfigurationResponse
import io.reactivex.Single

class MapConfigurationService(context: Context) {

    private val sessionRepository = SessionRepository(context)
    private val yellowClient: YellowService = YellowClient.get(context)

    fun configuration(): Single<MapConfigurationResponse> {
        return yellowClient.getMapConfiguration(sessionRepository.mapConfigurationUrl()).enqueueSingleAndReturn()
    }
}
