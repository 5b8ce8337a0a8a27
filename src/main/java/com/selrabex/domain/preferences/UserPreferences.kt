package com.selrabex.domain.preferences

import com.selrabex.data.repository.KeyValueRepository
import com.selrabex.models.GrinUserCredentials

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class UserPreferences @Inject constructor(
    private val keyValueRepository: KeyValueRepository
) {
    fun grinToken(): String? =
        keyValueRepository.get(USER_PREFERENCES_CREDENTIALS, GrinUserCredentials::class.java)
            ?.token

    fun shouldLogInstalledApps(): Boolean {
        val lastDate = keyValueRepository.get(
            USER_PREFERENCES_INSTALLED_APPS_LOGGED_DATE,
            String::class.java
        )
        val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        return lastDate?.isEmpty() == true || currentDate != lastDate
    }

    fun putLogInstalledAppsDate() =
        keyValueRepository.set(
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()),
            USER_PREFERENCES_INSTALLED_APPS_LOGGED_DATE
        )

    fun hasLocationPermissionBeenRequested(): Boolean =
        keyValueRepository.get(
            USER_PREFERENCES_HAS_LOCATION_PERMISSION_BEEN_REQUESTED,
            Boolean::class.java
        ) == true

    fun putLocationPermissionBeenRequested(value: Boolean) =
        keyValueRepository.set(value, USER_PREFERENCES_HAS_LOCATION_PERMISSION_BEEN_REQUESTED)

    fun shouldDismissRateDialogForever(): Boolean =
        keyValueRepository.get(
            USER_PREFERENCES_SHOULD_DISMISS_RATE_DIALOG_FOREVER,
            Boolean::class.java
        ) == true

    fun putDismissRateDialogForever(value: Boolean) =
        keyValueRepository.set(value, USER_PREFERENCES_SHOULD_DISMISS_RATE_DIALOG_FOREVER)

    fun clear() = keyValueRepository.clear()
}

private const val USER_PREFERENCES_CREDENTIALS = "user_credential"

const val USER_PREFERENCES_INSTALLED_APPS_LOGGED_DATE =
    "user_preferences_installed_apps_logged_date"

const val USER_PREFERENCES_HAS_LOCATION_PERMISSION_BEEN_REQUESTED =
    "user_preferences_has_location_permission_been_requested"

const val USER_PREFERENCES_SHOULD_DISMISS_RATE_DIALOG_FOREVER =
    "user_preferences_should_dismiss_rate_dialog_forever"
