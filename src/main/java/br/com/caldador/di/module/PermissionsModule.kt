package br.com.caldador.di.module

import android.content.Context
import com.selrabex.domain.preferences.UserPreferences
import com.selrabex.util.PermissionsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PermissionsModule {

    @Singleton
    @Provides
    fun providesPermissionsManager(context: Context,
                                   userPreferences: UserPreferences): PermissionsManager =
            PermissionsManager(context, userPreferences)

}
