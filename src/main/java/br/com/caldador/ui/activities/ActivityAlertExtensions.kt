package br.com.caldador.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

import br.com.caldador.R

fun Activity.showUnavailableCameraDialog() {
    AlertDialog.Builder(this)
            .setTitle(R.string.unavailable_camera_title)
            .setMessage(R.string.unavailable_camera_message)
            .setCancelable(false)
            .setOkButton()
            .setSettingsButton(this)
            .show()
}


fun Activity.showOkAlert(title: String, message: String, handler: (DialogInterface) -> Unit = { it.dismiss() }) {
    AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setOkButton(handler)
            .show()
}

fun Activity.showConfirmationAlert(title: String, message: String, positiveHandler: (DialogInterface) -> Unit = { it.dismiss() }, negativeHandler: (DialogInterface) -> Unit = { it.dismiss() }) {
    AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok_button, { di, _ -> positiveHandler(di) })
            .setNegativeButton(android.R.string.cancel, { di, _ -> negativeHandler(di) })
            .show()
}

fun Activity.showNoLocationAlert() {
    AlertDialog.Builder(this)
            .setTitle(R.string.unavailable_location_title)
            .setMessage(R.string.unavailable_location_message)
            .setCancelable(false)
            .setOkButton()
            .setSettingsButton(this, Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            .show()
}

fun Activity.showNoBluetoothAlert() {
    AlertDialog.Builder(this)
            .setTitle(R.string.unavailable_bluetooth_title)
            .setMessage(R.string.unavailable_bluetooth_message)
            .setCancelable(false)
            .setOkButton()
            .setSettingsButton(this, Settings.ACTION_BLUETOOTH_SETTINGS)
            .show()
}

fun AlertDialog.Builder.setOkButton(handler: (DialogInterface) -> Unit = { it.dismiss() }): AlertDialog.Builder {
    this.setPositiveButton(R.string.ok_button, { di, _ -> handler(di) })
    return this
}

fun AlertDialog.Builder.setSettingsButton(activity: Activity, key: String = Settings.ACTION_APPLICATION_SETTINGS): AlertDialog.Builder {
    this.setNeutralButton(R.string.settings_button, { di, _ ->
        val intent = Intent(key)
        activity.startActivity(intent)
        di.dismiss()
    })
    return this
}
