package com.selrabex.home.profile

import android.app.Activity

/**
 * Runs [action] on the activity's main thread: at once when called from it (as from a dialog
 * button), otherwise posted to it.
 */
fun Activity.runAction(action: () -> Unit) {
    runOnUiThread(action)
}
