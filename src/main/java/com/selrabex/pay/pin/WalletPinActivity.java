/*
 * Hosts the wallet PIN navigation graph under a toolbar. onCreate runs injection, sets the layout
 * and the action bar, finds the NavController and builds an up-navigation configuration, then
 * setupListeners wires the back image, a destination listener and the intent extra that picks the
 * title. The destination listener shows and titles the toolbar on walletPinFragment and hides it
 * on walletPinSetFragment. Other destinations leave it as it was. Views are looked up through
 * findCachedViewById, which keeps found views in a map.
 */
package com.selrabex.pay.pin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.caldador.service.WebViewLauncher;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import unnamed.Analytics;
import androidx.navigation.ui.AppBarConfiguration;
import br.com.caldador.R;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

public final class WalletPinActivity extends AppCompatActivity {
    /**
     * An empty holder with a private constructor, and this is its only instance.
     */
    public static final Companion Companion = new Companion();
    public Analytics analytics;
    public WebViewLauncher webViewService;
    private NavController navController;
    private AppBarConfiguration appBarConfiguration;
    /**
     * Copied from the intent extra during setupListeners. After that it is only read to choose the
     * entry title.
     */
    private boolean shouldPinCreated;
    /**
     * Created lazily on the first cached lookup.
     */
    private HashMap<Integer, View> findViewCache;
    
    @java.lang.Override
    protected void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs Dagger injection for this activity before any view or listener setup.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_wallet_pin);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The platform title is hidden because textViewToolbarTitle in the layout shows the
            // title instead.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // wallet_nav_host_fragment
        navController = Navigation.findNavController(this, R.id.wallet_nav_host_fragment);
        // NavigationUI.navigateUp calls this listener when the controller cannot go up. It then
        // falls back to the activity's own up behaviour.
        appBarConfiguration = new AppBarConfiguration.Builder().setFallbackOnNavigateUpListener(new AppBarConfiguration.OnNavigateUpListener() {
            @Override
            public final boolean onNavigateUp() {
                return WalletPinActivity.super.onSupportNavigateUp();
            }
        }).build();
        // Must follow the navController assignment, because setupListeners registers a listener on
        // it.
        setupListeners();
    }
    
    private final void setupListeners() {
        // The back image finishes the whole activity and does not pop the navigation stack.
        findCachedViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WalletPinActivity.this.finish();
            }
        });
        // Adding a listener runs it at once for the current destination, so the title set further
        // down in this method overrides whatever this first call wrote. A later navigation back to
        // walletPinFragment writes wallet_pin_title again.
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                int destinationId = destination.getId();
                if (destinationId != R.id.walletPinFragment) {
                    if (destinationId == R.id.walletPinSetFragment) {
                        Toolbar toolbar = (Toolbar) WalletPinActivity.this.findCachedViewById(R.id.toolbar);
                        toolbar.setVisibility(View.GONE);
                    }
                } else {
                    Toolbar toolbar = (Toolbar) WalletPinActivity.this.findCachedViewById(R.id.toolbar);
                    toolbar.setVisibility(View.VISIBLE);
                    TextView title = (TextView) WalletPinActivity.this.findCachedViewById(R.id.textViewToolbarTitle);
                    title.setText(WalletPinActivity.this.getString(R.string.wallet_pin_title));
                }
            }
        });
        // When the extra is absent, the default is false and the title set by the destination
        // listener is kept.
        shouldPinCreated = getIntent().getBooleanExtra("wallet_pin_should_pin_created", false);
        if (shouldPinCreated) {
            TextView title = (TextView) findCachedViewById(R.id.textViewToolbarTitle);
            title.setText(getString(R.string.wallet_pin_enter_title));
        }
    }
    
    @java.lang.Override
    public boolean onSupportNavigateUp() {
        // When navigateUp cannot move within the graph, the activity finishes. The super call
        // below runs in both cases.
        if (!NavigationUI.navigateUp(navController, appBarConfiguration)) {
            finish();
        }
        return super.onSupportNavigateUp();
    }
    
    /**
     * Looks up each id once through findViewById and then serves it from the map.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        // A null result is stored as null and looks the same as a miss, so an id that is not in
        // the layout is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }
    
    public WalletPinActivity() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
