package br.com.caldador.di.module

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

@Module
abstract class GrowApplicationModule {

    @Binds
    abstract fun bindsContext(application: Application): Context

}
