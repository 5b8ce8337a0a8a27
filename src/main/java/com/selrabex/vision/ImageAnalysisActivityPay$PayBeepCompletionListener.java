/*
 * Releases each MediaPlayer once its playback completes, so the one-shot payment-screen beep
 * player frees its resources.
 */
package com.selrabex.vision;

import android.media.MediaPlayer;

final class ImageAnalysisActivityPay$PayBeepCompletionListener implements MediaPlayer.OnCompletionListener {
   public static final ImageAnalysisActivityPay$PayBeepCompletionListener instance = new ImageAnalysisActivityPay$PayBeepCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer player) {
      player.release();
   }
}
