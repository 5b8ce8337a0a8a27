package br.com.caldador.ui.activities;

import br.com.caldador.service.ReceiptService;
import br.com.caldador.service.UserSession;

/**
 * Field setters for ReceiptsHistoryActivity.
 */
public final class ReceiptsHistoryActivityInjector {
    private ReceiptsHistoryActivityInjector() {
    }

    public static void injectReceiptService(ReceiptsHistoryActivity instance, ReceiptService receiptService) {
        instance.receiptService = receiptService;
    }

    public static void injectUserService(ReceiptsHistoryActivity instance, UserSession userSession) {
        instance.usersService = userSession;
    }
}
