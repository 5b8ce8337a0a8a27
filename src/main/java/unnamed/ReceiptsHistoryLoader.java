/*
 * Loads the signed-in user's receipt history and hands the result to the history screen. loadTrips
 * asks the receipt service to fetch receipts only when the session has a profile. It passes a
 * bound function reference whose invoke forwards the returned list to the activity's showTrips
 * method.
 */
package unnamed;

import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.UserSession;
import br.com.caldador.ui.activities.ReceiptsHistoryActivity;

import java.util.List;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ReceiptsHistoryLoader {
    private final ReceiptsHistoryActivity activity;
    private final ReceiptService receiptService;
    private final UserSession userService;

    public ReceiptsHistoryLoader(ReceiptsHistoryActivity activity, ReceiptService receiptService, UserSession userService) {
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(receiptService, "receiptService");
        Intrinsics.checkParameterIsNotNull(userService, "userService");
        this.activity = activity;
        this.receiptService = receiptService;
        this.userService = userService;
    }

    public final void loadTrips() {
        // With no profile, nothing is fetched and the screen receives no callback.
        if (this.userService.getProfile() != null) {
            this.receiptService.fetchReceipts(new ShowTripsReference(this.activity));
        }
    }

    // Function reference to ReceiptsHistoryActivity.showTrips, bound to the activity
    private static final class ShowTripsReference extends FunctionReference implements Function1 {
        ShowTripsReference(ReceiptsHistoryActivity activity) {
            // Arity 1, with the activity as the bound receiver; invoke later calls showTrips on
            // that same activity instance.
            super(1, activity);
        }

        @Override
        public Object invoke(Object o) {
            // The untyped argument is cast to a receipt list; a null list fails the non-null check
            // in showTrips.
            showTrips((List<ReceiptResponse>) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void showTrips(List<ReceiptResponse> p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((ReceiptsHistoryActivity) receiver).showTrips(p1);
        }

        /**
         * getName, getOwner and getSignature describe the target method for Kotlin reflection and
         * for equality checks on the reference.
         */
        @Override
        public final String getName() {
            return "showTrips";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ReceiptsHistoryActivity.class);
        }

        @Override
        public final String getSignature() {
            return "showTrips(Ljava/util/List;)V";
        }
    }
}
