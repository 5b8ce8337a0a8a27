package br.com.caldador.workers.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import br.com.caldador.R
import br.com.caldador.application.AppDatabase
import br.com.caldador.application.utils.Logger
import br.com.caldador.service.ReceiptService
import br.com.caldador.service.tasks.DraftDispatcherTask
import br.com.caldador.service.tasks.RequestDispatcherTask
import br.com.caldador.ui.utils.AlertMessage

class NetworkChangedReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "NetworkChangedReceiver"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val isConnected = Connectivity.isConnected(context)

        Logger.debug(TAG, "Connectivity listener " +
                "isConnected=$isConnected")

        if (isConnected) {
            val service = ReceiptService(context)
            val repository = AppDatabase.getInstance(context).draftQueueRepository()
            val task = DraftDispatcherTask(
                service,
                repository)
            RequestDispatcherTask(context, task).execute()
        } else if (!isConnected){
            AlertMessage.show(context, R.string.connectivity_issues)
        }
    }
}
