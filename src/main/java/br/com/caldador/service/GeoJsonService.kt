package br.com.caldador.service

import br.com.caldador.application.extensions.enqueueSingleAndReturn
import br.com.caldador.service.api.YellowService
import com.google.gson.JsonObject
import io.reactivex.Single

class GeoJsonService(private val yellowService: YellowService) {
  fun getGeoJSON(jsonUrl: String): Single<JsonObject> {
    return yellowService.getGeoJSON(jsonUrl).enqueueSingleAndReturn()
  }
}
