package br.com.caldador.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import br.com.caldador.application.session.SplashLoginViewModel
import br.com.caldador.ui.viewmodels.CouponsViewModel
import br.com.caldador.ui.viewmodels.RedeemCouponViewModel
import br.com.caldador.ui.viewmodels.WalletShortcutViewModel
import com.selrabex.parking.WhereToParkViewModel
import com.selrabex.poi.PointsOfInterestViewModel
import com.selrabex.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashLoginViewModel::class)
    abstract fun bindSplashLoginViewModel(viewModel: SplashLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PointsOfInterestViewModel::class)
    abstract fun bindHomeMapViewModel(viewModel: PointsOfInterestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CouponsViewModel::class)
    abstract fun bindCouponsViewModel(viewModel: CouponsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RedeemCouponViewModel::class)
    abstract  fun bindRedeemCouponViewModel(viewModel: RedeemCouponViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WhereToParkViewModel::class)
    abstract fun bindWhereToParkViewModel(viewModel: WhereToParkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WalletShortcutViewModel::class)
    abstract fun bindWalletShortcutViewModel(viewModel: WalletShortcutViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
