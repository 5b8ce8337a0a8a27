/*
 * Reports a failed Google API client connection to the analytics tracker as a
 * google_connection_failed error; its one shared instance is the listener that SplashLoginActivity
 * passes to enableAutoManage.
 */
package br.com.caldador.ui.activities;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.AnalyticsTracker;

final class ConnectionFailureLogger implements GoogleApiClient.OnConnectionFailedListener {
   public static final ConnectionFailureLogger instance = new ConnectionFailureLogger();

   @Override
   public final void onConnectionFailed(ConnectionResult it) {
      AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
      String errorMessage = it.getErrorMessage();
      String message = errorMessage;
      // A null error message is logged as an empty string.
      if (errorMessage == null) {
         message = "";
      }

      tracker.logError("google_connection_failed", message);
   }
}
