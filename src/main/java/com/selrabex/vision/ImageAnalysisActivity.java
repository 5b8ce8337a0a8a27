/*
 * Runs a back-camera barcode scan and returns the first code found to the caller as an activity
 * result. The overrides supply the layout, the preview TextureView, the torch tint and a CameraX
 * ImageAnalysis use case. createUseCase builds a BarcodeScannerViewModel as the analyzer and
 * observes its result LiveData; each value reaches finishWithResult through a Kotlin function
 * reference. finishWithResult sets RESULT_OK with the code, finishes, and plays a beep at most
 * once per instance, which beepPlayed guards.
 */
package com.selrabex.vision;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisConfig;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;

import kotlin.Unit;

import unnamed.BarcodeScannerViewModel;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ScanBindingBase;

public final class ImageAnalysisActivity extends BaseScanActivity<ScanBindingBase> {
   public static final ImageAnalysisActivity.Companion companion = new ImageAnalysisActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Set on the first beep. A later result still sets the result and finishes again, but stays
    * silent.
    */
   private boolean beepPlayed;

   /**
    * Static bridge that ReportCodeReference uses to reach the private finishWithResult on the
    * activity it was built with.
    */
   public static final void finishWithCode(ImageAnalysisActivity activity, String code) {
      activity.finishWithResult(code);
   }

   @Override
   protected int getLayoutId2() {
      return R.layout.activity_image_analysis;
   }

   @Override
   protected TextureView createPreviewView() {
      TextureView textureView = this.getViewDataBinding().scannerTextureView;
      Intrinsics.checkExpressionValueIsNotNull(textureView, "viewDataBinding.scannerFitTextureView");
      return textureView;
   }

   @Override
   protected void setPreviewEnabled(boolean enabled) {
      int color;
      if (enabled) {
         color = this.resolveAccentColor();
      } else {
         // When the preview is disabled, the tint is -1 instead of the theme-resolved color.
         color = -1;
      }

      this.getViewDataBinding().torchButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
   }

   @Override
   protected UseCase createUseCase() {
      ImageAnalysisConfig.Builder builder = new ImageAnalysisConfig.Builder();
      builder.setLensFacing(CameraX.LensFacing.BACK);
      // CameraX passes the analyzer only the newest frame and drops older ones while analysis is
      // busy.
      builder.setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE);
      ImageAnalysisConfig config = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(config, "ImageAnalysisConfig.Buil…_IMAGE)\n        }.build()");
      ImageAnalysis analysis = new ImageAnalysis(config);
      // hasPermissions runs as an argument before setAnalyzer, so the result LiveData is already
      // observed when frames start arriving on getAnalysisExecutor.
      analysis.setAnalyzer((Executor)this.getAnalysisExecutor(), (ImageAnalysis.Analyzer)this.hasPermissions());
      return (UseCase)analysis;
   }

   /**
    * Creates the analyzer and subscribes this activity to its result LiveData. Because the
    * activity is the LifecycleOwner, delivery stops once the activity is destroyed.
    */
   private final BarcodeScannerViewModel hasPermissions() {
      BarcodeScannerViewModel analyzer = new BarcodeScannerViewModel();
      LiveData<String> codeData = analyzer.getResult();
      LifecycleOwner owner = (LifecycleOwner)this;
      // Function reference that forwards each detected code to this activity
      final class ReportCodeReference extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object code) {
            this.invoke((String)code);
            return Unit.INSTANCE;
         }

         public final void invoke(String code) {
            ImageAnalysisActivity.finishWithCode((ImageAnalysisActivity)this.receiver, code);
         }

         ReportCodeReference(ImageAnalysisActivity activity) {
            super(1, activity);
         }

         @Override
         public final String getName() {
            return "reportFoundCode";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ImageAnalysisActivity.class);
         }

         @Override
         public final String getSignature() {
            return "reportFoundCode(Ljava/lang/String;)V";
         }
      }
      Function1 reportFoundCode = (Function1)new ReportCodeReference(this);
      // ValueObserver is handed the function reference, so each value it forwards ends in
      // finishWithCode.
      codeData.observe(owner, (Observer)new ValueObserver(reportFoundCode));
      return analyzer;
   }

   private final void finishWithResult(String code) {
      Intent result = new Intent();
      result.putExtra("com.selrabex.vision.SCANNED_CODE_EXTRA", code);
      // The result must be set before finish for the caller to receive it.
      this.setResult(Activity.RESULT_OK, result);
      this.finish();
      // The beep is started after finish has been requested. BeepCompletionListener releases the
      // player when playback ends.
      this.applyRotation();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Exit finishes without calling setResult, so the caller gets the default cancelled result.
      this.getViewDataBinding().exitScanButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ImageAnalysisActivity.this.finish();
         }
      }));
      this.getViewDataBinding().torchButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ImageAnalysisActivity.this.toggleTorch();
         }
      }));
   }

   private final void applyRotation() {
      if (!this.beepPlayed) {
         this.beepPlayed = true;
         MediaPlayer player = MediaPlayer.create((Context)this, R.raw.beep);
         player.setOnCompletionListener((MediaPlayer.OnCompletionListener)ImageAnalysisActivity$BeepCompletionListener.instance);
         player.start();
      }

   }

   private final int resolveAccentColor() {
      TypedValue typedValue = new TypedValue();
      Resources.Theme theme = this.getTheme();
      if (theme != null) {
         // The third argument follows references, so an attribute that points at a color resource
         // yields the final color data.
         theme.resolveAttribute(16843829, typedValue, true);
      }

      int color;
      // only the color value types (28..31) carry a usable color
      resolved: {
         // For example, type 28 returns data as the color, while type 3 or type 32 falls through
         // to -1. A null theme leaves type 0, which also gives -1.
         if (28 <= typedValue.type) {
            color = typedValue.type;
            if (31 >= color) {
               color = typedValue.data;
               break resolved;
            }
         }

         color = -1;
      }

      return color;
   }

   @Override
   protected boolean shouldStartPreview() {
      // The preview always starts here, unlike in ImageAnalysisActivityPay.
      return true;
   }

   /**
    * Has no members; its single instance is the static companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
