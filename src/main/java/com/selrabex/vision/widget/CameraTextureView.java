/*
 * Abstract TextureView base that stores a torch-state callback and offers stopCamera, which
 * unbinds every CameraX use case in the process, not only this view's.
 */
package com.selrabex.vision.widget;

import android.view.TextureView;

import androidx.camera.core.CameraX;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public abstract class CameraTextureView extends TextureView {
   private Function1<? super Boolean, Unit> torchStateListener;
   @Deprecated
   public static final Companion Companion = new Companion(null);
   /**
    * Permissions for camera access and for writing to external storage.
    */
   private static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

   public final void setOnTorchStateListener(Function1<? super Boolean, Unit> listener) {
      this.torchStateListener = listener;
   }

   protected final void stopCamera() {
      CameraX.unbindAll();
   }

   protected CameraTextureView() {
      // The TextureView superclass receives a null Context here.
      super(null);
   }

   private static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
