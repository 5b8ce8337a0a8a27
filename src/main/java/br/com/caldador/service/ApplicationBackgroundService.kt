package br.com.caldador.service

import io.reactivex.Observable

interface ApplicationBackgroundService {
  fun run(): Observable<Unit>
}
