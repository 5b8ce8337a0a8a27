/*
 * Sends every stored receipt draft to the receipt service on a background thread and deletes each
 * draft whose send reports success. doInBackground hands off to loadDrafts, which parses each
 * draft's subtitle as a ReceiptDraftRequest and sends it with a DraftRemovalCallback. On true,
 * that callback calls removeDraft, which deletes the row in a separate AsyncTask runnable.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import br.com.caldador.service.ReceiptService;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DraftReceiptDispatcher extends AsyncTask<Void, Void, List<Trip>> {
    private final ReceiptService receiptService;
    private final ReceiptDraftDao draftRepository;
    /**
     * Log tag for removal messages, fixed to DraftDispatcherTask by the constructor.
     */
    private final String tag;

    @Override
    protected List<Trip> doInBackground(Void... params) {
        return loadDrafts(params);
    }

    protected List<Trip> loadDrafts(Void... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
        List<Trip> drafts = draftRepository.getAll();

        for (Trip draft : drafts) {
            // The draft's JSON lives in its subtitle. Gson yields null for a null or empty
            // subtitle, and the check below then throws, so the drafts after it in the list are
            // not sent.
            ReceiptDraftRequest request = GsonProvider.getGson().fromJson(draft.getSubtitle(), ReceiptDraftRequest.class);
            Intrinsics.checkExpressionValueIsNotNull(request, "request");
            receiptService.sendReceipt(request, new DraftRemovalCallback(draft, this));
        }

        // Returns the list as read. Deletions go through removeDraft and not through this list.
        return drafts;
    }


    public DraftReceiptDispatcher(ReceiptService receiptService, ReceiptDraftDao receiptDraftQueueRepository) {

        Intrinsics.checkParameterIsNotNull(receiptService, "receiptService");
        Intrinsics.checkParameterIsNotNull(receiptDraftQueueRepository, "receiptDraftQueueRepository");

        this.receiptService = receiptService;
        this.draftRepository = receiptDraftQueueRepository;
        this.tag = "DraftDispatcherTask";
    }

    /**
     * Runs the delete off the calling thread. A delete count of zero is logged as affected=false.
     */
    void removeDraft(final Trip draft) {
        AsyncTask.execute(new Runnable() {
            public final void run() {
                boolean affected = DraftReceiptDispatcher.this.draftRepository.delete(draft) > 0;
                Log.d(DraftReceiptDispatcher.this.tag, "removed tripId=" + draft.getTitle() + " affected=" + affected);
            }
        });
    }
}
