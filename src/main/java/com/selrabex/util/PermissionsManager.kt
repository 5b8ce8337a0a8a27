package com.selrabex.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

import com.selrabex.domain.preferences.UserPreferences

import javax.inject.Inject

class PermissionsManager @Inject constructor(
        private val context: Context,
        private val userPreferences: UserPreferences
) {

    companion object {
        val LOCATION_PERMISSION_REQUEST_CODE = 154

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                    context,
                    permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun isLocationPermissionGranted(): Boolean {
        return ((isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) &&
                (isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)))
    }

    fun shouldExplainLocationPermission(activity: Activity): Boolean {
        return (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    fun showLocationPermissionsDialog(fragment: Fragment, requestCode: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        val locationPermission = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (locationPermission != PackageManager.PERMISSION_GRANTED ||
                coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
            )
        }
    }

    fun showLocationPermissionsDialog(activity: Activity, requestCode: Int) {
        userPreferences.putLocationPermissionBeenRequested(true)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

        val locationPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )

        if (locationPermission != PackageManager.PERMISSION_GRANTED ||
                coarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                    requestCode
            )
        }
    }

}
