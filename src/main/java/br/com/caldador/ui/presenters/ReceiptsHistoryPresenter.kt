package br.com.caldador.ui.presenters

import br.com.caldador.service.ReceiptService
import br.com.caldador.service.UsersService
import br.com.caldador.ui.activities.ReceiptsHistoryActivity

class ReceiptsHistoryPresenter (val context: ReceiptsHistoryActivity) {
    private val receiptService = ReceiptService(context)
    private val userService = UsersService(context)

    fun loadReceipts() {
        if (userService.loggedUser() != null) {
            receiptService.getHistory { context.showTrips(it) }
        }
    }
}
