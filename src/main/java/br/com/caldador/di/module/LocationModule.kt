package br.com.caldador.di.module

import android.content.Context
import br.com.caldador.repository.UsersRepository
import br.com.caldador.service.tasks.LocationServiceTask
import com.selrabex.util.LocationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LocationModule {

    @Singleton
    @Provides
    fun providesLocationServiceTask(context: Context): LocationServiceTask = LocationServiceTask(context)

    @Singleton
    @Provides
    fun providesLocationManager(context: Context, usersRepository: UsersRepository): LocationManager =
            LocationManager(context, usersRepository)

}
