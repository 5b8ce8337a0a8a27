package br.com.caldador.service

import android.content.Context

import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.listeners.OnScanCallback
import br.com.caldador.service.api.listeners.OnScanCallbackRequest

import com.selrabex.models.ScannedCode

class ScanService(context: Context) {

    private val sessionRepository = SessionRepository(context)
    private val yellowService: YellowService = YellowClient.get(context)

    fun scan(code: ScannedCode, scanCallback: OnScanCallback) {
        yellowService
            .scan(
                url = sessionRepository.scanUrl(),
                code = hashMapOf("code" to code.raw)
            )
            .enqueue(
                OnScanCallbackRequest(
                    scanCallback
                )
            )
    }

}
