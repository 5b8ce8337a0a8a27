package br.com.caldador.ui.fragment

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.util.Log

abstract class YellowPriorityDialogFragment(var priority: DialogPriority) : DialogFragment() {
    companion object {
        private const val TAG = "yellow_dialog_tag"
    }

    // A dialog already shown with a higher priority stays; otherwise it is replaced.
    fun show(manager: FragmentManager?) {
        val dialog = manager?.findFragmentByTag(TAG)
        if (dialog != null && dialog is YellowPriorityDialogFragment) {
            if (dialog.priority > this.priority) {
                return
            } else {
                dialog.dismiss()
            }
        }

        try {
            super.show(manager, TAG)
        } catch (exception: Throwable) {
            Log.d(TAG, "Failure showing dialog: $exception")
        }
    }

    fun showNow(manager: FragmentManager) {
        val dialog = manager.findFragmentByTag(TAG)
        if (dialog != null && dialog is YellowPriorityDialogFragment) {
            if (dialog.priority > this.priority) {
                return
            } else {
                dialog.dismiss()
            }
        }

        super.showNow(manager, TAG)
    }
}
