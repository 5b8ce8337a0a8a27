package com.selrabex.data.di

import com.selrabex.data.remote.AuthRemoteRepository
import com.selrabex.data.remote.CouponsRemoteRepository
import com.selrabex.data.repository.AuthRepository
import com.selrabex.data.repository.CouponsRepository
import com.selrabex.data.security.SecurityRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class GrowDataModule {

    @Provides
    @Singleton
    fun providesUserRepository(
        authRemoteRepository: AuthRemoteRepository,
        securityRepository: SecurityRepository
    ): AuthRepository = AuthRepository(authRemoteRepository, securityRepository)

    @Provides
    @Singleton
    fun providesCouponsRepository(
        couponsRemoteRepository: CouponsRemoteRepository
    ): CouponsRepository = CouponsRepository(couponsRemoteRepository)
}
