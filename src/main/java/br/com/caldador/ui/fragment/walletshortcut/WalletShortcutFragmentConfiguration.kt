package br.com.caldador.ui.fragment.walletshortcut

import android.graphics.Typeface

import br.com.caldador.R
import br.com.caldador.application.utils.Formatter
import br.com.caldador.service.api.responses.CheckBalanceResponse
import br.com.caldador.ui.AttributedText
import br.com.caldador.ui.headline
import br.com.caldador.ui.subtitle

data class WalletShortcutFragmentConfiguration(val headline: AttributedText?, val title: AttributedText?) {

    companion object {

        fun default(myWalletText: String) = myWalletText
            .split(" ")
            .let { names ->
                WalletShortcutFragmentConfiguration(
                        headline = names.first().toUpperCase().subtitle(Typeface.DEFAULT_BOLD, R.color.actionTitle),
                        title = names.last().toUpperCase().subtitle(Typeface.DEFAULT_BOLD, R.color.actionTitle)
                )
            }

        fun wallet(myBalanceText: String, wallet: CheckBalanceResponse) = wallet
            .formattedBalance?.let {
                WalletShortcutFragmentConfiguration(
                        headline = myBalanceText.toUpperCase().headline(Typeface.DEFAULT_BOLD, R.color.actionTitle),
                        title = Formatter.formatCurrency(it).subtitle(color = R.color.actionTitle)
                )
            }
    }
}
