/*
 * Reacts to connectivity broadcasts. When the device is online, it sends queued receipt drafts
 * from the local database through the receipt service in a background task. When it is offline, it
 * shows a no-internet toast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.caldador.R;
import br.com.caldador.application.AppDatabase;
import br.com.caldador.service.ReceiptService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);
    public ReceiptService receiptService;
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection must run first so that receiptService is set before the dispatcher is built
        // below.
        dagger.android.AndroidInjection.inject(this, context);
        boolean isConnected = ConnectivityChecker.instance.isConnected(context);
        LogHelper.logDebug("NetworkChangedReceiver", "Connectivity listener isConnected=" + isConnected);
        if (isConnected) {
            ReceiptDraftDao draftQueueRepository = AppDatabase.getInstance(context).getRequestDao();
            // A new dispatch task starts on each online broadcast, pairing the injected service
            // with the draft queue from the shared database.
            new RequestDispatcherTask(context, new DraftReceiptDispatcher(this.receiptService, draftQueueRepository)).execute(new Void[0]);
        } else if (!isConnected) {
            ToastHelper.instance.showToast(context, R.string.error_no_internet_connection);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
