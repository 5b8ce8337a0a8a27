package com.selrabex.remote.di

import com.selrabex.data.remote.AuthRemoteRepository
import com.selrabex.data.remote.CouponsRemoteRepository
import com.selrabex.data.remote.PointOfInterestRemoteRepository
import com.selrabex.remote.GrowService
import com.selrabex.remote.GrowServiceFactory
import com.selrabex.remote.data.AuthRemoteRetrofitRepository
import com.selrabex.remote.data.CouponsRemoteRetrofitRepository
import com.selrabex.remote.data.PointOfInterestRetrofitRepository

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class GrowRemoteModule @Inject constructor(
        private val baseUrl: String,
        private val isDebug: Boolean
) {

    @Provides
    @Singleton
    fun providesGrowServiceFactory() : GrowService = GrowServiceFactory.getInstance(baseUrl, isDebug)

    @Provides
    @Singleton
    fun providesUserRemoteRepository(growService: GrowService) : AuthRemoteRepository = AuthRemoteRetrofitRepository(growService)

    @Provides
    @Singleton
    fun providesCouponsRemoteRepository(growService: GrowService) : CouponsRemoteRepository = CouponsRemoteRetrofitRepository(growService)

    @Provides
    @Singleton
    fun providesPointOfInterestRemoteRepository(growService: GrowService) : PointOfInterestRemoteRepository =  PointOfInterestRetrofitRepository(growService)
}
