/*
 * Stateless completion listener, shared as one instance, that releases each MediaPlayer after
 * playback to free its resources.
 */
package com.selrabex.vision;

import android.media.MediaPlayer;

final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
   public static final PlayerReleaseListener INSTANCE = new PlayerReleaseListener();

   @Override
   public final void onCompletion(MediaPlayer it) {
      it.release();
   }

}
