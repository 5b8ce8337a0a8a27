package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities. BaseActivityInjector sets the three shared members before the
 * subclass's own members; reading one before injection throws a named uninitialized-property error.
 */
public abstract class BaseActivity extends AppCompatActivity {
   public PreferencesStore preferences;
   public AppMetadata appMetadata;
   public Analytics analytics;

   public final PreferencesStore getPreferencesStore() {
      PreferencesStore store = this.preferences;
      if (store == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferences");
      }
      return store;
   }

   /**
    * The location-permission flags live in the same preferences store.
    */
   public final PreferencesStore getPermissionPreferences() {
      return this.getPreferencesStore();
   }

   public final AppMetadata getDeviceInfo() {
      AppMetadata metadata = this.appMetadata;
      if (metadata == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appMetadata");
      }
      return metadata;
   }

   public final Analytics getAnalytics() {
      Analytics tracker = this.analytics;
      if (tracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analytics");
      }
      return tracker;
   }

   public final AnalyticsTracker getAnalyticsTracker() {
      return this.getAnalytics();
   }

   // The Kotlin activities call the two getters as functions.
   public final Analytics analytics() {
      return this.getAnalytics();
   }

   public final AnalyticsTracker analyticsTracker() {
      return this.getAnalytics();
   }
}
