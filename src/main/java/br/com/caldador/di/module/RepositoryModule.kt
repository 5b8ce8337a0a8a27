package br.com.caldador.di.module

import android.content.Context
import br.com.caldador.repository.RemoteConfigRepository
import br.com.caldador.repository.UsersRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.selrabex.data.repository.KeyValueRepository
import com.selrabex.domain.preferences.UserPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun providesUserPreferences(keyValueRepository: KeyValueRepository): UserPreferences =
            UserPreferences(keyValueRepository)

    @Singleton
    @Provides
    fun providesUsersRepository(context: Context): UsersRepository = UsersRepository(context)

    @Singleton
    @Provides
    fun providesRemoteConfigRepository(): FirebaseRemoteConfig = RemoteConfigRepository.remoteConfig()

}
