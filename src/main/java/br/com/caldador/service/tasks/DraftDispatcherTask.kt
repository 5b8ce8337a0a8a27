package br.com.caldador.service.tasks

import android.os.AsyncTask
import android.util.Log
import br.com.caldador.application.utils.GsonInstanceHolder
import br.com.caldador.model.ReceiptDraft
import br.com.caldador.repository.DraftQueueRepository
import br.com.caldador.service.ReceiptService
import com.selrabex.models.receipt.ReceiptDraftRequest

class DraftDispatcherTask(private val receiptService: ReceiptService,
                          private val receiptDraftQueueRepository: DraftQueueRepository) : AsyncTask<Void, Void, List<ReceiptDraft>>() {

    private val tag = "DraftDispatcherTask"

    override fun doInBackground(vararg params: Void?): List<ReceiptDraft> {
        val list = receiptDraftQueueRepository.listAll()
        list.forEach {
            val draft = GsonInstanceHolder.getInstance().fromJson(it.receiptDraft, ReceiptDraftRequest::class.java)
            receiptService.dispatchDraft(draft) { success ->
                if (success) {
                    removeFromQueue(it)
                }
            }
        }
        return list
    }

    internal fun removeFromQueue(receiptDraft: ReceiptDraft) {
        execute {
            val affected = receiptDraftQueueRepository.remove(receiptDraft)
            Log.d(tag, "removed tripId=${receiptDraft.tripId} affected=${affected > 0}")
        }
    }
}
