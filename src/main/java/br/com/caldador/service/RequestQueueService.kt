package br.com.caldador.service

import android.content.Context
import android.util.Log

import br.com.caldador.application.AppDatabase
import br.com.caldador.model.Request
import br.com.caldador.repository.RequestsRepository

class RequestQueueService(context: Context) {

    companion object {
        private const val TAG = "RequestQueueService"
    }

    private val queue: RequestsRepository = AppDatabase.getInstance(context).requestQueue()

    fun add(request: Request) {
        Log.d(TAG, "request=${request.asJson()} added")
        queue.add(request)
    }

    fun listAll(): List<Request> = queue.listAll()

    fun remove(request: Request) {
        queue.remove(request)
    }

}
