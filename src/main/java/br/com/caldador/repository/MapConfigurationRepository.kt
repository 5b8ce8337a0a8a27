package br.com.caldador.repository

import android.content.Context
import br.com.caldador.application.extensions.rx.sharedpreferences.get
import br.com.caldador.application.extensions.rx.sharedpreferences.getRx
import br.com.caldador.application.extensions.rx.sharedpreferences.set
import br.com.caldador.application.extensions.sharedpreferences.get
import br.com.caldador.model.MapComponents
import br.com.caldador.service.GeoJsonService
import br.com.caldador.service.MapConfigurationService
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import com.crashlytics.android.core.CrashlyticsCore
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

class MapConfigurationRepository(context: Context) {

    private val yellowClient: YellowService = YellowClient.get(context)
    private val mapConfigurationService = MapConfigurationService(context)
    private val geoJsonService = GeoJsonService(yellowClient)
    private val sharedPreferences = context.getSharedPreferences("MAP", Context.MODE_PRIVATE)

    fun mapComponents(): Observable<MapComponents> {
        val mapConfiguration = mapConfigurationService.configuration().toObservable()
        val mapComponentsMaybe = sharedPreferences.getRx().get<MapComponents>()
        val geoJsonsMapComponents = mapConfiguration
            .flatMap { mapConfig ->
                mapConfig.mapUrls
                        .filter { !it.contains("poi") }
                        .map { geoJson(it).toObservable() }
                        .run { if (isEmpty()) Observable.just(emptyList<String>()) else Observable.zip(this) { geoJsons -> geoJsons.filterIsInstance<String>() } }
            }

        val serviceMapComponents = Observables.combineLatest(mapConfiguration, geoJsonsMapComponents)
            .map { (mapConfig, geoJsons) -> MapComponents(mapConfig, geoJsons.toSet()) }
            .retry(5)
            .flatMap { mapComponent ->
                sharedPreferences.getRx()
                    .set(mapComponent)
                    .toObservable()
            }
            // Fall back to the stored components; rethrow when nothing is stored
            .onErrorReturn {
                sharedPreferences.get<MapComponents>() ?: throw it
            }

        return mapComponentsMaybe.toObservable()
            .concatWith(serviceMapComponents)
            .doOnError { CrashlyticsCore.getInstance().logException(it) }
    }

    private fun geoJson(url: String): Single<String> = geoJsonService
        .getGeoJSON(url)
        .map { it.toString() }
        .onErrorResumeNext { Single.just("") }
}
