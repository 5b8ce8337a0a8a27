/*
 * Writes each injected dependency straight into a SendCodeFragment's field: the view-model
 * factory, the preferences store and the remote config instance. injectRemoteConfig only forwards
 * to injectFirebaseRemoteConfig, so both set the same field.
 */
package com.selrabex.register;

import unnamed.PreferencesStore;
import com.selrabex.viewmodel.ViewModelFactory;

public final class SendCodeFragmentInjector {
   public static void injectFactory(SendCodeFragment fragment, ViewModelFactory factory) {
      fragment.factory = factory;
   }

   public static void injectUserPreferences(SendCodeFragment fragment, PreferencesStore userPreferences) {
      fragment.userPreferences = userPreferences;
   }

   public static void injectFirebaseRemoteConfig(SendCodeFragment fragment, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
      fragment.firebaseRemoteConfig = firebaseRemoteConfig;
   }

   /**
    * The name the object graph calls; same as injectFirebaseRemoteConfig.
    */
   public static void injectRemoteConfig(SendCodeFragment fragment, com.google.firebase.remoteconfig.FirebaseRemoteConfig firebaseRemoteConfig) {
      injectFirebaseRemoteConfig(fragment, firebaseRemoteConfig);
   }
}
