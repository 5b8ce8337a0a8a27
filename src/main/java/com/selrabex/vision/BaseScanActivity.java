package com.selrabex.vision;

import androidx.camera.core.UseCase;
import androidx.databinding.ViewDataBinding;

import java.util.concurrent.ExecutorService;

/**
 * Base of the code-scanning screens: the camera preview of CameraPreviewActivity with an analysis
 * use case. The torch button switches the preview's torch, and the analyzer runs on the preview's
 * executor.
 */
public abstract class BaseScanActivity<T extends ViewDataBinding> extends CameraPreviewActivity<T> {

   protected abstract int getLayoutId2();

   @Override
   protected abstract UseCase createUseCase();

   @Override
   protected int getLayoutId() {
      return this.getLayoutId2();
   }

   protected final ExecutorService getAnalysisExecutor() {
      return this.getExecutor();
   }

   protected final void toggleTorch() {
      this.togglePreview();
   }
}
