/*
 * Runs a still-photo screen on top of a camera preview base class. A shutter tap takes one picture
 * with a back-lens 4:3 capture use case, and the frame is saved as a JPEG in app storage. The
 * camera is then unbound while the capture controls hide and a bottom sheet expands. Retake shows
 * the controls again and restarts the preview, and continue returns the saved path to the caller
 * and finishes. The static accessors let the anonymous listeners and ShutterClickListener reach
 * private members, and picturePath is the state shared between the capture callback and the
 * continue button.
 */
package com.selrabex.vision;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureConfig;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;

import unnamed.CameraImageKtKt;
import unnamed.CaptureBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageCaptureActivity  extends CameraPreviewActivity<CaptureBaseBinding> {
   public static final ImageCaptureActivity.Companion Companion = new ImageCaptureActivity.Companion(null);
   /**
    * Built once when the class loads, so every save in the same process targets this one name and
    * a later capture overwrites the earlier file.
    */
   private static final String pictureFileName = "com.selrabex.vision_" + System.currentTimeMillis() + ".jpg";
   /**
    * Absolute path of the last saved capture; null until a save completes, and read only when
    * continue is tapped.
    */
   private String picturePath;
   /**
    * Assigned in onCreate after its callback is registered, which is why the show and hide helpers
    * and the callback all null-check it.
    */
   private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

   public static final String getPicturePath(ImageCaptureActivity activity) {
      return activity.picturePath;
   }

   public static final String savePhotoFor(ImageCaptureActivity activity, ImageProxy image) {
      return activity.savePhoto(image);
   }

   public static final void bindImageCaptureFor(ImageCaptureActivity activity, ImageCapture imageCapture) {
      activity.bindImageCapture(imageCapture);
   }

   public static final void setPicturePath(ImageCaptureActivity activity, String picturePath) {
      activity.picturePath = picturePath;
   }

   public static final void hideCaptureControlsFor(ImageCaptureActivity activity) {
      activity.hideCaptureControls();
   }

   public static final void playShutterSoundFor(ImageCaptureActivity activity) {
      activity.playShutterSound();
   }

   public static final BottomSheetBehavior getBottomSheetBehavior(ImageCaptureActivity activity) {
      return activity.bottomSheetBehavior;
   }

   public static final void showCaptureControlsFor(ImageCaptureActivity activity) {
      activity.showCaptureControls();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_image_capture;
   }

   @Override
   protected TextureView createPreviewView() {
      TextureView textureView = this.getViewDataBinding().autoFitTextureView;
      return textureView;
   }

   /**
    * Reflects the flag only in the torch button icon; nothing in this method touches the camera
    * itself.
    */
   @Override
   protected void setPreviewEnabled(boolean enabled) {
      if (enabled) {
         this.getViewDataBinding().torchButton.setImageResource(R.drawable.vd_grow_vision_torch_on);
      } else {
         this.getViewDataBinding().torchButton.setImageResource(R.drawable.vd_grow_vision_torch_off);
      }

   }

   @Override
   protected boolean shouldStartPreview() {
      return true;
   }

   /**
    * Minimum-latency mode favors a quick shot over image quality. The shutter listener is wired
    * here so it holds this exact use case, and each call builds and wires a new instance.
    */
   @Override
   protected UseCase createUseCase() {
      ImageCaptureConfig.Builder builder = (new ImageCaptureConfig.Builder()).setTargetAspectRatio(AspectRatio.RATIO_4_3).setCaptureMode(ImageCapture.CaptureMode.MIN_LATENCY).setLensFacing(CameraX.LensFacing.BACK);
      ImageCaptureConfig config = builder.build();
      ImageCapture imageCapture = new ImageCapture(config);
      this.getViewDataBinding().shutterButton.setOnClickListener(new ShutterClickListener(imageCapture, this));
      return imageCapture;
   }

   /**
    * A fresh player is created per shot, and the shared completion listener releases it once
    * playback ends.
    */
   private final void playShutterSound() {
      MediaPlayer player = MediaPlayer.create(this, R.raw.shutter);
      player.setOnCompletionListener(PlayerReleaseListener.INSTANCE);
      player.start();
   }

   private final void bindImageCapture(ImageCapture imageCapture) {
      // takePicture delivers the frame on the executor from getExecutor rather than on the main
      // thread, which is why the view changes below are posted with runOnUiThread.
      imageCapture.takePicture(this.getExecutor(), new ImageCapture.OnImageCapturedListener() {
         @Override
         public void onCaptureSuccess(ImageProxy image, int rotationDegrees) {
            ImageCaptureActivity activity = ImageCaptureActivity.this;
            try {
               activity.picturePath = ImageCaptureActivity.savePhotoFor(activity, image);
            } finally {
               // Closing in finally frees the image buffer even when saving throws; in that case
               // the exception escapes and the UI steps below never run.
               image.close();
            }
            activity = ImageCaptureActivity.this;
            Runnable onSaved = new Runnable() {
               @Override
               public final void run() {
                  // The shutter sound plays only after the file is written and the camera
                  // released, so it marks a completed save.
                  ImageCaptureActivity.this.unbindCamera();
                  ImageCaptureActivity.hideCaptureControlsFor(ImageCaptureActivity.this);
                  ImageCaptureActivity.playShutterSoundFor(ImageCaptureActivity.this);
               }
            };
            activity.runOnUiThread(onSaved);
         }
      });
   }

   /**
    * Reverses showCaptureControls, and expands the sheet only once onCreate has set the behavior.
    */
   private final void hideCaptureControls() {
      Group messageGroup = this.getViewDataBinding().messageGroup;
      // GONE also removes the views from layout.
      messageGroup.setVisibility(View.GONE);
      ImageView shutterButton = this.getViewDataBinding().shutterButton;
      shutterButton.setVisibility(View.GONE);
      BottomSheetBehavior behavior = this.bottomSheetBehavior;
      if (behavior != null) {
         behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }

   }

   private final void showCaptureControls() {
      Group messageGroup = this.getViewDataBinding().messageGroup;
      messageGroup.setVisibility(View.VISIBLE);
      ImageView shutterButton = this.getViewDataBinding().shutterButton;
      shutterButton.setVisibility(View.VISIBLE);
      BottomSheetBehavior behavior = this.bottomSheetBehavior;
      if (behavior != null) {
         behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ConstraintLayout bottomSheetLayout = this.getViewDataBinding().bottomSheetLayout;
      // BottomSheetBehavior.from throws if bottomSheetLayout has no BottomSheetBehavior in its
      // layout params, so the layout must declare one.
      BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);
      behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
         @Override
         public void onStateChanged(View bottomSheet, int newState) {
            // Keep the sheet expanded when the user starts dragging it.
            if (newState == 1) {
               BottomSheetBehavior sheetBehavior = ImageCaptureActivity.getBottomSheetBehavior(ImageCaptureActivity.this);
               if (sheetBehavior != null) {
                  // 1 is BottomSheetBehavior.STATE_DRAGGING and 3 is STATE_EXPANDED, the same
                  // state hideCaptureControls sets, so a drag cannot collapse or hide the sheet.
                  sheetBehavior.setState(3);
               }
            }

         }

         @Override
         public void onSlide(View bottomSheet, float slideOffset) {
         }
      });
      // The callback reads this field through the accessor, so its null check covers any state
      // change reported before this assignment.
      this.bottomSheetBehavior = behavior;
      this.getViewDataBinding().retakeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Restores the controls and collapsed sheet that a capture hid, then restarts the
            // preview that the capture unbound.
            ImageCaptureActivity.showCaptureControlsFor(ImageCaptureActivity.this);
            ImageCaptureActivity.this.startPreview();
         }
      });
      this.getViewDataBinding().continueButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The path extra is null if no capture has been saved yet.
            ImageCaptureActivity.this.setResult(Activity.RESULT_OK, (new Intent()).putExtra("com.selrabex.vision.PICTURE_PATH", ImageCaptureActivity.getPicturePath(ImageCaptureActivity.this)));
            ImageCaptureActivity.this.finish();
         }
      });
      this.getViewDataBinding().torchButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ImageCaptureActivity.this.togglePreview();
         }
      });
   }

   /**
    * Converts the frame with imageToYuvBytes and has writeJpeg decode and recompress it before
    * returning the absolute path. createNewFile just returns false when the file already exists,
    * and the stream in writeJpeg truncates it either way.
    */
   private final String savePhoto(ImageProxy image) {
      try {
         File file = new File(this.getFilesDir(), pictureFileName);
         file.createNewFile();
         byte[] bytes = CameraImageKtKt.imageToYuvBytes(image);
         this.writeJpeg(bytes, file);
         String absolutePath = file.getAbsolutePath();
         return absolutePath;
      } catch (Throwable thrown) {
         // Every failure, checked ones included, is rethrown unchanged; throwing sneakyThrow's
         // result tells the compiler this path ends, so no return value is needed.
         throw sneakyThrow(thrown);
      }
   }

   private final void writeJpeg(byte[] bytes, File file) throws IOException {
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      FileOutputStream stream = new FileOutputStream(file);
      Throwable failure = null;

      try {
         // Quality 20 on the 0 to 100 JPEG scale trades detail for a small file.
         bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
      } catch (Throwable thrown) {
         // Recording the failure lets closeFinally attach any close error to it as suppressed
         // instead of replacing it.
         failure = thrown;
         throw thrown;
      } finally {
         // Closes the stream on both paths; when nothing failed, a close error is thrown by
         // itself.
         CloseableKt.closeFinally(stream, failure);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is unchecked under
      // erasure, so the original throwable leaves as is, without wrapping.
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
