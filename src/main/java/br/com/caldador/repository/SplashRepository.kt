package br.com.caldador.repository

import android.content.Context
import android.util.Log
import br.com.caldador.application.extensions.initialLocationTimeout
import br.com.caldador.model.AccuracyPosition
import br.com.caldador.model.User
import br.com.caldador.service.StartSessionResponse
import br.com.caldador.service.UsersService
import br.com.caldador.service.tasks.LocationServiceTask
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

class SplashRepository(context: Context) {

    private val userService = UsersService(context)
    private val usersRepository = UsersRepository(context)
    private val locationService = LocationServiceTask(context)
    private val locationRepository = PositionsRepository(context)

    fun startSession(): Observable<StartSessionResponse> {
        val config = RemoteConfigRepository.remoteConfig()

        val firstKnownLocation = locationService.lastKnownLocation()
            .toObservable()
            .take(1)
            .take(
                config.initialLocationTimeout(),
                TimeUnit.MILLISECONDS
            ).doOnNext {
                locationRepository.saveLastKnownPosition(it)
            }.defaultIfEmpty(locationRepository.lastKnownLocation ?: AccuracyPosition.empty())
        val sessionStartApi = userService.startSession().toObservable()

        return firstKnownLocation
            .flatMap { sessionStartApi }
            .run {
                Observables.zip(
                    Observable.interval(2500, TimeUnit.MILLISECONDS).take(1),
                    this
                )
                    .map { it.second }
                    .take(1)
            }
            .doOnError { e ->
                Log.e(TAG, "failed on startSession request", e)
            }
    }

    fun loggedUser(): User? {
        return usersRepository.getCurrentUser()
    }

    fun apiToken(): String? {
        val token = usersRepository.apiToken()

        return if (token.isEmpty()) null else token
    }

    companion object {
        private val TAG = SplashRepository::class.java.simpleName
    }

}
