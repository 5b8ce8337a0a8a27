package br.com.caldador.service

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import br.com.caldador.application.AppDatabase
import br.com.caldador.model.OfflineTrip
import br.com.caldador.model.ReceiptDraft
import br.com.caldador.model.asJson
import br.com.caldador.repository.DraftQueueRepository
import br.com.caldador.repository.SessionRepository
import br.com.caldador.service.api.YellowClient
import br.com.caldador.service.api.YellowService
import br.com.caldador.service.api.listeners.OnReceiptSentCallback
import br.com.caldador.service.api.responses.fromDraft

import com.selrabex.models.receipt.ReceiptDraftRequest
import com.selrabex.models.receipt.ReceiptResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiptService constructor(context: Context) {

    private val tag = "ReceiptService"
    private val sessionRepository = SessionRepository(context)
    private val service = YellowClient.get(context)
    private val draftQueueRepository = AppDatabase.getInstance(context).draftQueueRepository()

    fun getReceiptDraft(offlineTrip: OfflineTrip) = ReceiptDraftRequest(
        tripId = offlineTrip.id,
        startDate = offlineTrip.startDate,
        endDate = offlineTrip.endDate,
        startLatitude = offlineTrip.startLatitude,
        startLongitude = offlineTrip.startLongitude,
        endLatitude = offlineTrip.endLatitude ?: 0.0,
        endLongitude = offlineTrip.endLongitude ?: 0.0,
        endDateString = offlineTrip.endLocationDate,
        qrCode = offlineTrip.qrCodeLabel,
        distance = offlineTrip.distance,
        duration = offlineTrip.duration
    )

    fun dispatchDraft(draft: ReceiptDraftRequest, callback: (Boolean) -> Unit) {

        val url = sessionRepository.tripsUrl() + "/${draft.tripId}/receipt"

        service
            .sendReceiptDraft(
                url = url,
                request = draft
            )
            .enqueue(object : OnReceiptSentCallback {
                override fun failure() {
                    callback(false)
                }

                override fun success(receiptResponse: ReceiptResponse) {
                    Log.d(tag, "dispatched request=${draft.toString()}")
                    callback(true)
                }
            })
    }

    fun generateReceipt(
        receiptDraft: ReceiptDraftRequest,
        onSuccess: (response: ReceiptResponse) -> Unit,
        onError: () -> Unit
    ) {
        val url = sessionRepository.tripsUrl() + "/${receiptDraft.tripId}/receipt"
        service
            .sendReceiptDraft(
                url = url,
                request = receiptDraft
            )
            .enqueue(object : OnReceiptSentCallback {
                override fun failure() {
                    enqueueDraft(receiptDraft)
                    onError()
                }

                override fun success(receiptResponse: ReceiptResponse) {
                    Log.d(
                        tag, "draft sent=${receiptDraft.asJson()} receipt=${receiptResponse.asJson()}"
                    )
                    onSuccess(receiptResponse)
                }
            })
    }

    fun getHistory(callback: (receiptResponse: List<ReceiptResponse>) -> Unit) {

        val historyUrl = sessionRepository.receiptHistoryUrl()

        service.getReceiptHistory(historyUrl).enqueue(object : Callback<List<ReceiptResponse>> {
            override fun onFailure(call: Call<List<ReceiptResponse>>?, t: Throwable?) {
                callback(emptyList())
            }

            override fun onResponse(
                call: Call<List<ReceiptResponse>>?,
                response: Response<List<ReceiptResponse>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        callback(it)
                    } ?: callback(emptyList())
                    return
                }

                callback(emptyList())
            }
        })

    }

    private fun enqueueDraft(draftRequest: ReceiptDraftRequest): ReceiptResponse {
        val draft = ReceiptDraft()
        draft.apply {
            receiptDraft = draftRequest.asJson()
            timestamp = System.currentTimeMillis()
            tripId = draftRequest.tripId
        }
        AsyncTask.execute { draftQueueRepository.add(draft) }
        return ReceiptResponse.fromDraft(draftRequest)
    }

}
