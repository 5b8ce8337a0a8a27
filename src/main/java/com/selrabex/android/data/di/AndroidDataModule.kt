package com.selrabex.android.data.di

import android.content.Context
import com.selrabex.android.data.GeocoderAndroidRepository
import com.selrabex.android.data.preferences.AndroidSharedPreferences
import com.selrabex.android.data.security.CybersourceRepository
import com.selrabex.data.remote.GeocoderRemoteRepository
import com.selrabex.data.repository.KeyValueRepository
import com.selrabex.data.security.SecurityRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AndroidDataModule {

  @Provides
  @Singleton
  fun providesKeyValueRepository(context: Context): KeyValueRepository = AndroidSharedPreferences(context)

  @Provides
  @Singleton
  fun providesSecurityRepository(context: Context): SecurityRepository = CybersourceRepository(context)

  @Provides
  @Singleton
  fun providesGeocoderRemoteRepository(context: Context): GeocoderRemoteRepository = GeocoderAndroidRepository(context)
}
