package br.com.caldador.ui.presenters

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import br.com.caldador.R
import br.com.caldador.ui.activities.barcode.BarcodeQRReaderActivity
import br.com.caldador.ui.activities.barcode.GoogleCameraSource
import br.com.caldador.ui.utils.InputUtils
import java.util.Calendar

class BarcodePresenter constructor(private val context: BarcodeQRReaderActivity) {
    private var cameraFlashIsOn = false;

    fun onUnlockClick(code: String) {
        val intent = Intent()
        intent.putExtra("BarcodeNumber", code)
        context.setResult(Activity.RESULT_CANCELED, intent)
        context.finish()
    }

    fun shouldTurnOnFlashAtNight(): Boolean {
        val currentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        cameraFlashIsOn = (currentTime >= 18 && currentTime <= 23) || (currentTime >= 0 && currentTime <= 6)
        toggleFlashText()
        return cameraFlashIsOn
    }

    fun onFlashButtonClick(cameraSource: GoogleCameraSource) = object: View.OnClickListener {
        override fun onClick(v: View) {
            if (cameraFlashIsOn) {
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                cameraFlashIsOn = false;
            } else {
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                cameraFlashIsOn = true;
            }
            toggleFlashText()
        }
    }

    fun onCloseFallbackContainer(fallbackContainer: View) = object: View.OnClickListener{
        override fun onClick(v: View) {
            val doorCode = context.findViewById<EditText>(R.id.fallbackCode)
            InputUtils.dismissKeyboard(context, doorCode)
            val anim = AnimationUtils.loadAnimation(context, R.anim.bottom_down)
            fallbackContainer.startAnimation(anim)
            fallbackContainer.visibility = View.INVISIBLE
        }
    }

    fun onOpenFallbackContainer(fallbackContainer: View) = object: View.OnClickListener {
        override fun onClick(v: View) {
            val anim = AnimationUtils.loadAnimation(context, R.anim.bottom_up)
            fallbackContainer.startAnimation(anim)
            fallbackContainer.visibility = View.VISIBLE
        }
    }

    private fun toggleFlashText() {
        if (!cameraFlashIsOn) {
            context.findViewById<ImageButton>(R.id.flashButton).setImageResource(
                R.drawable.vd_ic_flashlight_off)
            context.findViewById<TextView>(R.id.toggleFlashText).setText(
                R.string.scanning_flashlight_on)
        } else {
            context.findViewById<ImageButton>(R.id.flashButton).setImageResource(
                R.drawable.vd_ic_flashlight_on)
            context.findViewById<TextView>(R.id.toggleFlashText).setText(
                R.string.scanning_flashlight_off)
        }
    }

}
