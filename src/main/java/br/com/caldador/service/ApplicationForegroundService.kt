package br.com.caldador.service

import io.reactivex.Observable

interface ApplicationForegroundService {
  fun run(): Observable<Unit>
}
