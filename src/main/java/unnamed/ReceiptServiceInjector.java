/*
 * Member injector that assigns the receipt service to a network receiver's public field.
 */
package unnamed;

import br.com.caldador.service.ReceiptService;

public final class ReceiptServiceInjector {
    public static void injectReceiptService(NetworkChangeReceiver instance, ReceiptService receiptService) {
        instance.receiptService = receiptService;
    }
}
