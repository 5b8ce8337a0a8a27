package br.com.caldador.di.component

import android.app.Application
import br.com.caldador.application.YellowApp
import br.com.caldador.di.module.AnalyticsModule
import br.com.caldador.di.module.GrowApplicationModule
import br.com.caldador.di.module.LocationModule
import br.com.caldador.di.module.PermissionsModule
import br.com.caldador.di.module.RepositoryModule
import br.com.caldador.di.module.ServiceModule
import br.com.caldador.di.module.UiModule
import br.com.caldador.di.module.ViewModelModule
import com.selrabex.android.data.di.AndroidDataModule
import com.selrabex.data.di.GrowDataModule
import com.selrabex.remote.di.GrowRemoteModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        GrowApplicationModule::class, AndroidSupportInjectionModule::class,
        AndroidDataModule::class, GrowRemoteModule::class,
        GrowDataModule::class, UiModule::class,
        ViewModelModule::class, ServiceModule::class,
        AnalyticsModule::class, RepositoryModule::class,
        PermissionsModule::class, LocationModule::class]
)
interface GrowApplicationComponent {

    fun inject(app: YellowApp)

    @Component.Builder
    interface Builder {

        fun addGrowRemoteModule(growRemoteModule: GrowRemoteModule): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): GrowApplicationComponent
    }
}
