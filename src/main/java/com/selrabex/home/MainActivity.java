/*
 * Hosts the main screen: a bottom navigation bar bound to the nav host's controller, a wallet view
 * model and a marker details panel. onCreate gets the view model from the injected factory, binds
 * the bar and listens for destination changes. Each arrival at the wallet destination makes the
 * helper register its unlock receiver and handle a deep link. Back first dismisses a shown marker
 * panel, and navigate-up tries the wallet's nested host before falling back to the ride tab. OK
 * results for request 103 go to the view model.
 */
package com.selrabex.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.ui.MarkerDetailsComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selrabex.home.map.MapFragment;
import com.selrabex.pay.home.WalletViewModel;

import java.util.HashMap;

import kotlin.Unit;

import androidx.navigation.ui.AppBarConfiguration;
import unnamed.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapViewModelFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import unnamed.R;
import unnamed.UserAccount;
import unnamed.UsersRepository;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

public final class MainActivity extends BaseActivity implements MapFragment.MapFragmentCallbacks {
   /**
    * Set from outside through MainActivityInjector; setupProfileTitle throws if it is still null.
    */
   public UsersRepository usersRepository;
   /**
    * Also set by MainActivityInjector; onCreate throws if it is null when the view model is
    * requested.
    */
   public MapViewModelFactory viewModelFactory;
   private WalletViewModel walletHomeViewModel;
   private HashMap viewCache;
   private MainActivityHelper activityHelper;

   /**
    * Created on the first call and reused afterwards, with this activity passed to it.
    */
   public final MainActivityHelper getActivityHelper() {
      if (this.activityHelper == null) {
         this.activityHelper = new MainActivityHelper(this);
      }
      return this.activityHelper;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      FragmentActivity activity = (FragmentActivity)this;
      MapViewModelFactory factory = this.viewModelFactory;
      if (factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
      }

      // Scoped to this activity, so the same view model instance is returned across configuration
      // changes.
      ViewModel viewModel = ViewModelProviders.of(activity, (ViewModelProvider.Factory)factory).get(WalletViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…omeViewModel::class.java]");
      this.walletHomeViewModel = (WalletViewModel)viewModel;
      NavController navController = Navigation.findNavController((Activity)this, R.id.nav_host_fragment);
      BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottomNavigationView);
      Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "bottomNavigationView");
      // Selecting a tab navigates to the destination whose id matches the menu item, and
      // navigation updates the selected tab.
      NavigationUI.setupWithNavController(bottomNavigation, navController);
      navController.addOnDestinationChangedListener((NavController.OnDestinationChangedListener)(new NavController.OnDestinationChangedListener() {
         @Override
         public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            Intrinsics.checkParameterIsNotNull(controller, "<anonymous parameter 0>");
            Intrinsics.checkParameterIsNotNull(destination, "destination");
            // Fires on every arrival at the wallet destination, including returns, so both helper
            // calls repeat each time.
            if (destination.getId() == R.id.wallet) {
               MainActivity.this.getActivityHelper().registerUnlockReceiver();
               MainActivity.this.getActivityHelper().handleDeepLink();
            }

         }
      }));
      this.setupProfileTitle();
   }

   @Override
   public void onBackPressed() {
      MarkerDetailsComponent markerDetails = (MarkerDetailsComponent)this.findCachedView(R.id.markerDetailsComponent);
      Intrinsics.checkExpressionValueIsNotNull(markerDetails, "markerDetailsComponent");
      // isShown is true only when the panel and all its ancestors are visible.
      if (markerDetails.isShown()) {
         ((MarkerDetailsComponent)this.findCachedView(R.id.markerDetailsComponent)).animateOut();
      } else {
         super.onBackPressed();
      }

   }

   // Shows the user's first name as the title of the profile tab.
   private final Unit setupProfileTitle() {
      UsersRepository repository = this.usersRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("usersRepository");
      }

      UserAccount user = repository.getUser();
      if (user != null) {
         String firstName = user.getFirstName();
         if (firstName != null) {
            BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottomNavigationView);
            Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "bottomNavigationView");
            MenuItem item = bottomNavigation.getMenu().findItem(R.id.profile);
            // Throws if the menu has no profile item.
            Intrinsics.checkExpressionValueIsNotNull(item, "bottomNavigationView.menu.findItem(R.id.profile)");
            item.setTitle((CharSequence)firstName);
            return Unit.INSTANCE;
         }
      }

      return null;
   }

   @Override
   public void onFinished() {
      BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottomNavigationView);
      Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "bottomNavigationView");
      bottomNavigation.setSelectedItemId(R.id.wallet);
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only an OK result for request 103 reaches the view model, and a null data intent is
      // dropped.
      if (resultCode == Activity.RESULT_OK && requestCode == 103) {
         if (data != null) {
            WalletViewModel viewModel = this.walletHomeViewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("walletHomeViewModel");
            }

            // The view model receives the whole result intent.
            viewModel.onVeriffResult(data);
         }
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   @Override
   public boolean onSupportNavigateUp() {
      // Stays null when the nested wallet host is not in the current hierarchy;
      // findNavController's IllegalStateException is swallowed.
      NavController navController = null;
      try {
         navController = Navigation.findNavController((Activity)this, R.id.wallet_nav_host_fragment);
      } catch (IllegalStateException ignored) {
      }

      AppBarConfiguration configuration = (new AppBarConfiguration.Builder()).setFallbackOnNavigateUpListener((AppBarConfiguration.OnNavigateUpListener)(new AppBarConfiguration.OnNavigateUpListener() {
         @Override
         public final boolean onNavigateUp() {
            // Used by navigateUp when the controller has nothing to pop, so the base
            // implementation handles up.
            return MainActivity.super.onSupportNavigateUp();
         }
      })).build();
      Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil…ateUp()\n        }.build()");
      // Without a controller that can navigate up, switch to a fixed tab.
      if (navController != null ? !NavigationUI.navigateUp(navController, configuration) : true) {
         BottomNavigationView bottomNavigation = (BottomNavigationView)this.findCachedView(R.id.bottomNavigationView);
         Intrinsics.checkExpressionValueIsNotNull(bottomNavigation, "bottomNavigationView");
         bottomNavigation.setSelectedItemId(R.id.ride);
      }

      // The base result is returned whichever branch ran above.
      return super.onSupportNavigateUp();
   }

   // Looks up a view by id, caching the result (including a missing view).
   @Override
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
