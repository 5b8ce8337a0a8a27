/*
 * Shows the forgot-PIN screen, which sets its title and message texts and opens the help center in
 * a web view when the contact button is pressed. Injection runs in onCreate. The binding is
 * inflated in onCreateView, and setupViews runs from onViewCreated once getView() is non-null,
 * which findCachedViewById depends on. The click handler builds query parameters from a fixed
 * action plus the user's country id when one is known. The view cache is cleared in onDestroyView,
 * so views from an old hierarchy are not reused.
 */
package com.selrabex.pay.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.caldador.service.UserSession;
import br.com.caldador.service.WebViewLauncher;

import java.util.ArrayList;
import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import br.com.caldador.R;
import kotlin.collections.CollectionsKt;
import unnamed.FragmentWalletPinContactBinding;
import unnamed.QueryParameterTransformer;
import unnamed.UrlTransformer;
import unnamed.UserLocaleResponse;
import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinForgotFragment extends androidx.fragment.app.Fragment {
    public ViewModelFactory viewModelFactory;
    public WebViewLauncher webViewService;
    public UserSession usersService;
    /**
     * Set on each onCreateView. The code shown here does not read it.
     */
    private FragmentWalletPinContactBinding binding;
    private HashMap<Integer, View> findViewCache;
    
    public final WebViewLauncher getWebViewService() {
        return webViewService;
    }
    
    @org.jetbrains.annotations.NotNull
    public final UserSession getUsersService() {
        return usersService;
    }
    
    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before any view exists, so the injected services are in
        // place by the time the click handler reads them.
        AndroidSupportInjection.inject(this);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework adds the returned root to the container
        // itself.
        FragmentWalletPinContactBinding fragmentBinding = FragmentWalletPinContactBinding.inflate(inflater, container, false);
        binding = fragmentBinding;
        return fragmentBinding.getRoot();
    }
    
    @java.lang.Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the root, so getView() is non-null for the lookups
        // in setupViews.
        setupViews();
    }
    
    private final void setupViews() {
        TextView textViewForgotYourPin = (TextView) findCachedViewById(R.id.textViewForgotYourPin);
        textViewForgotYourPin.setText(getString(R.string.wallet_pin_forgot_title));
        TextView textViewForgotYourPinMessage = (TextView) findCachedViewById(R.id.textViewForgotYourPinMessage);
        textViewForgotYourPinMessage.setText(getString(R.string.wallet_pin_forgot_message));
        findCachedViewById(R.id.buttonContactUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // R.string.web_view_help_center_title
                String title = WalletPinForgotFragment.this.getString(R.string.web_view_help_center_title);
                // arrayListOf returns a mutable ArrayList, so the optional countryId can be
                // appended. A locale with country id "X" yields action=pay:home and countryId=X,
                // while a missing locale or id yields only action=pay:home.
                ArrayList<UrlTransformer> parameters = CollectionsKt.arrayListOf(new UrlTransformer[]{new QueryParameterTransformer("action", "pay:home")});
                UserLocaleResponse userLocale = WalletPinForgotFragment.this.getUsersService().getUserLocale();
                // Both the locale and its country id may be null. Either one being null leaves out
                // the countryId parameter and does not block the launch.
                if (userLocale != null) {
                    String countryId = userLocale.getCountryId();
                    if (countryId != null) {
                        parameters.add(new QueryParameterTransformer("countryId", countryId));
                    }
                }
                // mask 24 leaves the last two optional arguments at their defaults
                WebViewLauncher.openUrl$default(WalletPinForgotFragment.this.getWebViewService(), "https://help.example", title, parameters, null, false, 24, null);
            }
        });
    }
    
    /**
     * Same caching lookup as in the activity, but it searches the fragment's view root.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed, this returns null without caching
            // anything, so a later call can still find the view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null from findViewById is stored as null, so that id is looked up again on the
            // next call.
            findViewCache.put(id, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        HashMap<Integer, View> findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a recreated view from receiving references to
        // the old views.
        clearViewCache();
    }
    
    public WalletPinForgotFragment() {
        super();
    }
}
