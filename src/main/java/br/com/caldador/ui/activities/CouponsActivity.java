/*
 * Hosts the coupons navigation graph: onCreate sets the layout and optional title, finds the
 * NavController, builds the app bar configuration and wires the action bar to it. When launched
 * with a coupon code it sends a deep link straight to the coupon response screen with that code as
 * argument. navController and appBarConfiguration are set once in onCreate and read by
 * setupActionBar and onSupportNavigateUp, so both must exist before those run.
 */
package br.com.caldador.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.caldador.ui.activities.fragments.CouponResponseFragmentArgs;

import java.util.HashMap;

import androidx.navigation.ui.AppBarConfiguration;
import unnamed.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapViewModelFactory;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import unnamed.R;

public final class CouponsActivity extends BaseActivity {
   private NavController navController;
   private AppBarConfiguration appBarConfiguration;
   /**
    * Public so it can be assigned from outside; getFactory throws if it was never set.
    */
   public MapViewModelFactory factory;
   private HashMap viewCache;

   public final MapViewModelFactory getFactory() {
      MapViewModelFactory factory = this.factory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("factory");
      }

      return factory;
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_coupons);
      String title = this.getIntent().getStringExtra("KEY_TITLE");
      // The title changes only when the intent carries a non-null KEY_TITLE; otherwise the default
      // stays.
      if(title != null) {
         ((Activity)this).setTitle((CharSequence)title);
      }

      NavController foundController = Navigation.findNavController(((Activity)this), R.id.coupons_nav_host_fragment);
      Intrinsics.checkExpressionValueIsNotNull(foundController, "Navigation.findNavContro…oupons_nav_host_fragment)");
      this.navController = foundController;
      // The fallback calls the superclass's onSupportNavigateUp, not this class's override, so it
      // cannot loop back into navigateUp.
      AppBarConfiguration configuration = (new AppBarConfiguration.Builder()).setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener)(new AppBarConfiguration.OnNavigateUpListener() {
         @Override
         public final boolean onNavigateUp() {
            return CouponsActivity.super.onSupportNavigateUp();
         }
      })).build();
      Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil…ateUp()\n        }.build()");
      // Must be assigned before setupActionBar, which reads it and throws if it is unset.
      this.appBarConfiguration = configuration;
      NavController controller = this.navController;
      if(controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navController");
      }

      this.setupActionBar(controller);
      // A KEY_CODE extra that is present but null is ignored.
      if(this.getIntent().hasExtra("KEY_CODE")) {
         String code = this.getIntent().getStringExtra("KEY_CODE");
         if(code != null) {
            Bundle args = (new CouponResponseFragmentArgs(code)).toBundle();
            NavController deepLinkController = this.navController;
            if(deepLinkController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navController");
            }

            try {
               // Builds a pending intent into the coupons graph at couponResponseFragment,
               // carrying the code argument, and sends it at once.
               deepLinkController.createDeepLink().setGraph(R.navigation.coupons_navigation).setDestination(R.id.couponResponseFragment).setArguments(args).createPendingIntent().send();
            } catch (Throwable error) {
               // send() declares a checked exception; pass it on unchecked
               throw rethrowUnchecked(error);
            }
         }
      }

   }

   private final void setupActionBar(NavController navController) {
      AppBarConfiguration configuration = this.appBarConfiguration;
      if(configuration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
      }

      NavigationUI.setupActionBarWithNavController((AppCompatActivity)this, navController, configuration);
   }

   public boolean onSupportNavigateUp() {
      NavController controller = this.navController;
      if(controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("navController");
      }

      AppBarConfiguration configuration = this.appBarConfiguration;
      if(configuration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
      }

      // When NavigationUI cannot navigate up, the activity finishes; the superclass result is
      // returned in either case.
      if(!NavigationUI.navigateUp(controller, configuration)) {
         this.finish();
      }

      return super.onSupportNavigateUp();
   }

   @Override
   public View findCachedViewById(int id) {
      // The map is created on first lookup; each id is then searched once and served from the map.
      // A null result is stored too, but get returns null again, so the next call searches again.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final CouponsActivity.Companion Companion = new CouponsActivity.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
