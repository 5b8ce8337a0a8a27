/*
 * Stops the camera when its lifecycle owner pauses by unbinding all CameraX use cases through the
 * held view; cameraTextureView must be set first.
 */
package com.selrabex.vision.widget;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class CameraLifecycleObserver implements LifecycleObserver {
   CameraTextureView cameraTextureView;

   @OnLifecycleEvent(
      Lifecycle.Event.ON_PAUSE
   )
   public final void onStop() {
      this.cameraTextureView.stopCamera();
   }

}
