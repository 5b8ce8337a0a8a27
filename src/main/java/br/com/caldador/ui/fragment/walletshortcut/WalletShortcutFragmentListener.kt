package br.com.caldador.ui.fragment.walletshortcut

interface WalletShortcutFragmentListener {

    fun onWalletShortcutTapped()
}
