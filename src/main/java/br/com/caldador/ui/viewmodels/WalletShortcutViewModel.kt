package br.com.caldador.ui.viewmodels

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import br.com.caldador.application.extensions.showWalletBalance
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.service.WalletService
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragmentConfiguration
import java.math.BigDecimal
import javax.inject.Inject

class WalletShortcutViewModel @Inject constructor(
        private val walletService: WalletService,
        context: Context
) : ViewModel() {

    private val remoteConfig = RemoteConfigRepository.remoteConfig()

    private val configuration = MutableLiveData<WalletShortcutFragmentConfiguration>()
    fun configuration(): LiveData<WalletShortcutFragmentConfiguration> = configuration

    private val myBalanceText = context.resources.getText(br.com.caldador.R.string.navigation_my_balance).toString()
    private val myWalletDefaultText = context.resources.getText(br.com.caldador.R.string.navigation_my_wallet).toString()


    fun onResume() {
        if (remoteConfig.showWalletBalance()) {
            loadBalanceAndUpdateView()
        } else {
            configuration.postValue(WalletShortcutFragmentConfiguration.default(title = myWalletDefaultText))
        }
    }

    private fun loadBalanceAndUpdateView() {
        walletService.checkBalance {
            val balanceResponse = it
            // A missing balance falls back to the default shortcut, like a negative one
            val checkedBalanceDefault = balanceResponse?.formattedBalance?.amount?.let { amount -> amount < BigDecimal.valueOf(0) } ?: true

            val shortcut: WalletShortcutFragmentConfiguration

            if (checkedBalanceDefault) {
                shortcut = WalletShortcutFragmentConfiguration.default(title = myWalletDefaultText)
                configuration.postValue(shortcut)
            } else {
                shortcut = WalletShortcutFragmentConfiguration.wallet(
                        title = myBalanceText,
                        balanceResponse = balanceResponse
                ) ?: return@checkBalance run {
                    configuration.postValue(WalletShortcutFragmentConfiguration.default(myWalletDefaultText))
                }
                configuration.postValue(shortcut)
            }
        }
    }

}
