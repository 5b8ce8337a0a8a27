package br.com.caldador.ui.activities.barcode;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisConfig;
import androidx.camera.core.Preview;
import androidx.camera.core.PreviewConfig;
import androidx.lifecycle.LifecycleOwner;

import android.app.Activity;
import android.view.TextureView;
import android.view.ViewGroup;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The back camera of the barcode screens: a preview and an analysis use case that hands every frame
 * to the given analyzer, bound to the screen's lifecycle; the preview shows in the given TextureView. The flash modes are the camera's names
 * ("off", "torch"); the preview's torch follows them.
 */
public final class CameraSource {
   private final Activity owner;
   private final TextureView previewView;
   private final ImageAnalysis.Analyzer analyzer;
   private Executor analysisExecutor = Executors.newSingleThreadExecutor();
   private Preview preview;
   private ImageAnalysis analysis;
   private String flashMode = "off";

   public CameraSource(Activity owner, TextureView previewView, ImageAnalysis.Analyzer analyzer) {
      this.owner = owner;
      this.previewView = previewView;
      this.analyzer = analyzer;
   }

   public final void start() {
      if (this.preview != null) {
         return;
      }

      if (((ExecutorService)this.analysisExecutor).isShutdown()) {
         this.analysisExecutor = Executors.newSingleThreadExecutor();
      }

      this.preview = new Preview(new PreviewConfig.Builder().build());
      this.preview.setOnPreviewOutputUpdateListener(this.analysisExecutor, new Preview.OnPreviewOutputUpdateListener() {
         @Override
         public void onUpdated(final Preview.PreviewOutput output) {
            owner.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // Re-attaching the view lets the new SurfaceTexture take effect; index 0 keeps it
                  // beneath the controls.
                  ViewGroup parent = (ViewGroup)previewView.getParent();
                  parent.removeView(previewView);
                  parent.addView(previewView, 0);
                  previewView.setSurfaceTexture(output.getSurfaceTexture());
               }
            });
         }
      });
      ImageAnalysisConfig config = new ImageAnalysisConfig.Builder().setLensFacing(CameraX.LensFacing.BACK).setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE).build();
      this.analysis = new ImageAnalysis(config);
      this.analysis.setAnalyzer(this.analysisExecutor, this.analyzer);
      CameraX.bindToLifecycle((LifecycleOwner)this.owner, this.preview, this.analysis);
      this.preview.enableTorch("torch".equals(this.flashMode));
   }

   public final void stop() {
      if (this.preview != null) {
         CameraX.unbind(this.preview, this.analysis);
         ((ExecutorService)this.analysisExecutor).shutdown();
         this.preview = null;
         this.analysis = null;
      }
   }

   public final boolean setFlashMode(String mode) {
      this.flashMode = mode;
      if (this.preview != null) {
         this.preview.enableTorch("torch".equals(mode));
      }

      return true;
   }

   public final String getFlashMode() {
      return this.flashMode;
   }
}
