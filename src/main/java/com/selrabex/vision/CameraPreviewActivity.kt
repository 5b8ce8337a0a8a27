/*
 * Runs a camera preview through the older CameraX API for activities that supply their own layout,
 * preview view and extra use case. onCreate sets the data-binding layout and gets the TextureView
 * from the subclass. It then either starts the preview or requests camera and storage permissions,
 * and onRequestPermissionsResult starts the preview once both are granted. startPreview binds a
 * Preview use case and the subclass's use case to this activity's lifecycle and routes each
 * preview output into the TextureView, which applyRotation counter-rotates.
 */
package com.selrabex.vision

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraX
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.camera.core.UseCase
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class CameraPreviewActivity<T : ViewDataBinding> : AppCompatActivity() {

    companion object {
        /**
         * hasPermissions returns true only when every entry is granted; if either is still missing
         * after the request, the activity finishes.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    protected lateinit var viewDataBinding: T

    protected lateinit var previewView: TextureView

    private lateinit var previewUseCase: Preview

    /**
     * Runs only the preview output callback; executor is left for subclasses, and onDestroy shuts
     * down both.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    protected val executor: ExecutorService = Executors.newSingleThreadExecutor()

    protected abstract fun getLayoutId(): Int

    protected abstract fun shouldStartPreview(): Boolean

    protected abstract fun createUseCase(): UseCase

    protected abstract fun createPreviewView(): TextureView

    protected abstract fun setPreviewEnabled(enabled: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // T must match the binding class generated for getLayoutId's layout, or this unchecked
        // cast fails later at use.
        @Suppress("UNCHECKED_CAST")
        viewDataBinding = (DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T)

        previewView = createPreviewView()

        if (hasPermissions()) {
            if (shouldStartPreview()) {
                // Posting defers binding until the view's queue runs it, and unbindAll clears any
                // earlier bindings first.
                previewView.post {
                    CameraX.unbindAll()
                    startPreview()
                }
            }
        } else {
            // Request code 21 is the one onRequestPermissionsResult checks; results with other
            // codes are ignored.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 21)
        }

        previewView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyRotation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 21) {
            if (hasPermissions()) {
                previewView.post {
                    CameraX.unbindAll()
                    startPreview()
                }
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
        executor.shutdown()
    }

    /**
     * Flips the torch on the bound Preview and passes the new torch state to setPreviewEnabled;
     * startPreview must have run first, because previewUseCase is lateinit.
     */
    protected fun togglePreview() {
        previewUseCase.enableTorch(!previewUseCase.isTorchOn)
        setPreviewEnabled(previewUseCase.isTorchOn)
    }

    protected fun startPreview() {
        previewUseCase = Preview(PreviewConfig.Builder().build())
        previewUseCase.setOnPreviewOutputUpdateListener(analysisExecutor, object : Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(output: Preview.PreviewOutput) {
                runOnUiThread {
                    (previewView.parent as ViewGroup).apply {
                        removeView(previewView)
                        addView(previewView, 0)
                    }
                    previewView.setSurfaceTexture(output.surfaceTexture)
                    applyRotation()
                }
            }
        })
        CameraX.bindToLifecycle(this, previewUseCase, createUseCase())
    }

    protected fun unbindCamera() {
        CameraX.unbindAll()
    }

    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun applyRotation() {
        val matrix = Matrix()
        val centerX = previewView.width / 2.0f
        val centerY = previewView.height / 2.0f
        val degrees = when (previewView.display.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> return
        }
        // The negative angle undoes the display rotation about the view's center; for example, a
        // 1080x1920 view at ROTATION_90 turns -90 degrees about (540, 960). An unknown rotation
        // returns early and keeps the previous transform.
        matrix.postRotate(-degrees.toFloat(), centerX, centerY)
        previewView.setTransform(matrix)
    }
}
