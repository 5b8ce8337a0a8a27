/*
 * Releases a MediaPlayer as soon as its playback completes, so a one-shot beep player frees its
 * resources.
 */
package com.selrabex.vision;

import android.media.MediaPlayer;

final class ImageAnalysisActivity$BeepCompletionListener implements MediaPlayer.OnCompletionListener {
   public static final ImageAnalysisActivity$BeepCompletionListener instance = new ImageAnalysisActivity$BeepCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer player) {
      player.release();
   }
}
