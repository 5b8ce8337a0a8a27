package br.com.caldador.di.module

import android.content.Context
import br.com.caldador.service.analytics.Analytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Singleton
    @Provides
    fun providesAnalytics(context: Context): Analytics = Analytics(context)

}
