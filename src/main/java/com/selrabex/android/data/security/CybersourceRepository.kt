package com.selrabex.android.data.security

import android.content.Context
import com.selrabex.data.security.SecurityRepository
import com.selrabex.models.security.SecuritySessionID
import com.dalsalio.TrustDefender.Config
import com.dalsalio.TrustDefender.ProfilingOptions
import com.dalsalio.TrustDefender.TrustDefender
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * This class uses the DalsaLioTrustDefender library
 */
class CybersourceRepository(context: Context) : SecurityRepository {

  private val config = Config().also {
    it.orgId = getOrganizationID()
    it.context = context
  }

  private val profile = TrustDefender.getInstance().also {
    it.init(config)
  }
  private val cachedSessionID = AtomicReference<SecuritySessionID?>(null)

  override fun generateDeviceFingerPrint(): Maybe<SecuritySessionID> {

    val temporaryID = UUID.randomUUID().toString()

    // Prepend the merchant ID to the session ID
    val sessionID = MERCHANT_ID + temporaryID
    val options = ProfilingOptions().also {
      it.sessionID = sessionID
    }

    val getAndCacheDeviceSessionID = generateDeviceSessionID(options)
        .flatMap(::saveDeviceSessionID)
        .timeout(10, TimeUnit.SECONDS, Schedulers.computation())
        .toMaybe()
        .onErrorComplete()

    return cachedSessionID()
        .switchIfEmpty(getAndCacheDeviceSessionID)
  }

  private fun generateDeviceSessionID(profilingOptions: ProfilingOptions): Single<SecuritySessionID> = Single.create { emitter ->

    profile.doProfileRequest(profilingOptions) { result ->

      if (result != null) {

        val sessionIDString = result.sessionID
            .drop(MERCHANT_ID.length)

        emitter.onSuccess(SecuritySessionID(sessionIDString))

      } else {

        emitter.tryOnError(Throwable("Error profiling device"))
      }
    }
  }

  private fun cachedSessionID(): Maybe<SecuritySessionID> = cachedSessionID.get()
      ?.let { Maybe.just(it) }
      ?: Maybe.empty()

  private fun saveDeviceSessionID(sessionID: SecuritySessionID): Single<SecuritySessionID> = sessionID
      .also {

        cachedSessionID.set(it)
      }
      .let(Single::just)

  private fun getOrganizationID() = RELEASE_ORG_ID

  companion object {

    private const val MERCHANT_ID = "grow_pay"

    // Test org_id
    private const val DEBUG_ORG_ID = "YOUR_DEBUG_ORG_ID"

    // Release org_id
    private const val RELEASE_ORG_ID = "YOUR_RELEASE_ORG_ID"
  }
}
