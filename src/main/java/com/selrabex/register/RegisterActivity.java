/*
 * Hosts the registration navigation graph. onCreate sets the layout, finds the NavController for
 * the host fragment and builds an AppBarConfiguration. Its fallback up handler defers to the
 * superclass's onSupportNavigateUp. The activity also keeps a lazily created cache of views looked
 * up by id.
 */
package com.selrabex.register;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import androidx.navigation.ui.AppBarConfiguration;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class RegisterActivity extends BaseActivity {
   private AppBarConfiguration appBarConfiguration;
   private HashMap viewCache;
   private NavController navController;

   // Lets the fallback navigate-up listener reach the superclass implementation.
   public static final boolean navigateUpFallback(RegisterActivity activity) {
      return activity.superOnSupportNavigateUp();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_register);
      // The layout must be set first, because the host fragment is looked up in it and the call
      // throws if it is absent.
      NavController controller = Navigation.findNavController((Activity)this, R.id.register_nav_host_fragment);
      Intrinsics.checkExpressionValueIsNotNull(controller, "Navigation.findNavContro…gister_nav_host_fragment)");
      this.navController = controller;
      // The fallback listener is used when the navigation controller cannot navigate up by itself.
      AppBarConfiguration.Builder builder = (new AppBarConfiguration.Builder()).setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener)(new AppBarConfiguration.OnNavigateUpListener() {
         @Override
         public final boolean onNavigateUp() {
            return RegisterActivity.navigateUpFallback(RegisterActivity.this);
         }
      }));
      AppBarConfiguration configuration = builder.build();
      Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil…ateUp()\n        }.build()");
      this.appBarConfiguration = configuration;
   }

   @Override
   public View _$_findCachedViewById(int id) {
      // The cache map is created on the first lookup.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      // A view that is not found is stored as null, which reads as a miss, so later lookups of
      // that id call findViewById again.
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   /**
    * A private bridge used by navigateUpFallback. It calls the superclass method directly,
    * bypassing any override in this class.
    */
   private boolean superOnSupportNavigateUp() {
      return super.onSupportNavigateUp();
   }
}
