package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the app's activities. BaseActivityInjector sets the three shared members before the
 * subclass's own members; reading one before injection throws a named uninitialized-property error.
 */
public abstract class BaseActivity extends AppCompatActivity {
   public PreferencesStore preferences;
   public AppMetadata appMetadata;
   public Analytics analytics;

   /**
    * The screens that do not inject themselves (MainActivity, WebViewActivity, CouponsActivity ...)
    * read their members right after super.onCreate, so the graph injects them here first. A screen
    * that injected itself before calling super is not injected again.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      if (this.preferences == null) {
         AndroidInjection.inject(this);
      }
      super.onCreate(savedInstanceState);
   }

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

   /**
    * Signs the user out of this device: the shared store is cleared (token, user and the other
    * stored session data), then onComplete runs.
    */
   public final void logout(Function0 onComplete) {
      Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
      this.getPreferencesStore().clearPreferences();
      onComplete.invoke();
   }

   /**
    * Without a callback the app starts over at its launcher (the splash), which finds no user and
    * opens login.
    */
   public final void logout() {
      this.logout(new Function0() {
         @Override
         public Object invoke() {
            Intent intent = BaseActivity.this.getPackageManager().getLaunchIntentForPackage(BaseActivity.this.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            BaseActivity.this.startActivity(intent);
            BaseActivity.this.finish();
            return kotlin.Unit.INSTANCE;
         }
      });
   }

   /**
    * The location is needed to go on: an alert says so, and onDismiss runs once it is closed.
    */
   public final void showLocationRequiredMessage(final Function0 onDismiss) {
      Intrinsics.checkParameterIsNotNull(onDismiss, "onDismiss");
      new AlertDialog.Builder(this)
              .setTitle(R.string.unavailable_location_title)
              .setMessage(R.string.unavailable_location_message)
              .setCancelable(false)
              .setPositiveButton(R.string.ok_button, new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    onDismiss.invoke();
                 }
              })
              .show();
   }

   public final ClickFeedback getClickFeedback() {
      return new ClickFeedback(this.getWindow().getDecorView());
   }

   /**
    * The touch feedback of a button press, played on the screen's view.
    */
   public static final class ClickFeedback {
      private final View view;

      ClickFeedback(View view) {
         this.view = view;
      }

      public final void perform() {
         this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
      }
   }

   // The view lookups the subclasses override with their own caches, under the names each uses.
   public View _$_findCachedViewById(int id) {
      return this.findViewById(id);
   }

   public View findCachedView(int id) {
      return this._$_findCachedViewById(id);
   }

   public View findCachedViewById(int id) {
      return this._$_findCachedViewById(id);
   }

   public View findViewCached(int id) {
      return this._$_findCachedViewById(id);
   }
}
