package br.com.caldador.di.module

import br.com.caldador.ui.activities.CouponsActivity
import br.com.caldador.ui.activities.MapActivity
import br.com.caldador.ui.activities.NewReceiptActivity
import br.com.caldador.ui.activities.RunningActivity
import br.com.caldador.ui.activities.SplashLoginActivity
import br.com.caldador.ui.activities.SplashScreenActivity
import br.com.caldador.ui.activities.UnlockingActivity
import br.com.caldador.ui.fragment.walletshortcut.WalletShortcutFragment
import com.selrabex.parking.WhereToParkActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UiModule {

    @ContributesAndroidInjector
    abstract fun contributeCouponsActivity(): CouponsActivity

    @ContributesAndroidInjector
    abstract fun contributeRunningActivity(): RunningActivity

    @ContributesAndroidInjector
    abstract fun contributeMapActivity(): MapActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashLoginActivity(): SplashLoginActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashScreenActivity(): SplashScreenActivity

    @ContributesAndroidInjector
    abstract fun contributeWhereToParkActivity(): WhereToParkActivity

    @ContributesAndroidInjector
    abstract fun contributeWalletShortcutFragment(): WalletShortcutFragment

    @ContributesAndroidInjector
    abstract fun contributeNewReceiptActivity(): NewReceiptActivity

    @ContributesAndroidInjector
    abstract fun contributeUnlockingActivity(): UnlockingActivity

}
