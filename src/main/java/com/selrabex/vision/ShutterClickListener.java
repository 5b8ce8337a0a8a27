/*
 * Click handler tied to one capture use case and its activity; each tap passes both to the
 * activity's static accessor, which takes a single picture.
 */
package com.selrabex.vision;

import android.view.View;

import androidx.camera.core.ImageCapture;

final class ShutterClickListener implements View.OnClickListener {
   final ImageCapture imageCapture;
   final ImageCaptureActivity activity;

   @Override
   public final void onClick(View view) {
      ImageCaptureActivity.bindImageCaptureFor(this.activity, this.imageCapture);
   }

   ShutterClickListener(ImageCapture imageCapture, ImageCaptureActivity activity) {
      this.imageCapture = imageCapture;
      this.activity = activity;
   }
}
