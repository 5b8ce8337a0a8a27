package br.com.caldador.ui.activities;

import android.app.Activity;
import android.content.Intent;

import com.selrabex.home.MainActivity;
import com.selrabex.register.RegisterActivity;

/**
 * Where the sign-in screen goes once the start session has answered. Home and a running trip
 * replace the whole task; registration is opened for a result (request code 700), and after it
 * the start is taken again from the splash, which waits for a location before asking for the
 * session.
 */
public interface NavigationHost {

   Activity getActivity();

   void openTrip(String tripId);

   void openHome();

   void openRegistration();

   void openLocationRequest();

   final class DefaultImpls {
      public static final int REGISTRATION_REQUEST = 700;

      private DefaultImpls() {
      }

      public static void openTrip(NavigationHost $this, String tripId) {
         Activity activity = $this.getActivity();
         Intent intent = new Intent(activity, RunningActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         intent.putExtra("KEY_TRIP_ID", tripId);
         activity.startActivity(intent);
      }

      public static void openHome(NavigationHost $this) {
         Activity activity = $this.getActivity();
         Intent intent = new Intent(activity, MainActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         activity.startActivity(intent);
         activity.finish();
      }

      public static void openRegistration(NavigationHost $this) {
         Activity activity = $this.getActivity();
         activity.startActivityForResult(new Intent(activity, RegisterActivity.class), REGISTRATION_REQUEST);
      }

      public static void openLocationRequest(NavigationHost $this) {
         Activity activity = $this.getActivity();
         Intent intent = new Intent(activity, SplashScreenActivity.class);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         activity.startActivity(intent);
         activity.finish();
      }
   }
}
