package br.com.caldador.ui.activities

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

fun Activity.canShowCamera() = isCameraPermissionGranted() && isCameraDeviceAvailable()

private fun Activity.isCameraPermissionGranted(): Boolean =
    ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

private fun Activity.isCameraDeviceAvailable(): Boolean =
    packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
