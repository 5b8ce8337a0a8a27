package br.com.caldador.di.module

import android.content.Context
import br.com.caldador.service.BluetoothScannerReportBackgroundService
import br.com.caldador.service.PositionsService
import br.com.caldador.service.UsersService
import br.com.caldador.service.WalletService
import br.com.caldador.service.YellowBackgroundService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {

    @Singleton
    @Provides
    fun providesUserService(context: Context): UsersService = UsersService(context)

    @Singleton
    @Provides
    fun providesPositionsService(context: Context): PositionsService = PositionsService(context)

    @Singleton
    @Provides
    fun providesYellowBackgroundService(context: Context): YellowBackgroundService {
        val backgroundServicesList = ArrayList<br.com.caldador.service.BackgroundService>()
        backgroundServicesList.add(BluetoothScannerReportBackgroundService(context))
        return YellowBackgroundService(backgroundServicesList)
    }

    @Singleton
    @Provides
    fun providesWalletService(context: Context): WalletService = WalletService(context)

}
