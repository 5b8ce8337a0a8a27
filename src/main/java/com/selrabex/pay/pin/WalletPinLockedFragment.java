/*
 * The locked-PIN screen uses the same layout binding as the forgot-PIN screen. It sets no texts,
 * so the layout's own texts show, and it only wires the contact button to open the help center in
 * a web view. Injection runs in onCreate, the binding is inflated in onCreateView, and the button
 * is wired in onViewCreated, when findCachedViewById can reach the root. The cache is emptied in
 * onDestroyView, so a recreated view gets fresh lookups.
 */
package com.selrabex.pay.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class WalletPinLockedFragment extends androidx.fragment.app.Fragment {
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
        // Fills webViewService and usersService before the click handler can use them.
        AndroidSupportInjection.inject(this);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment framework attaches the root.
        FragmentWalletPinContactBinding fragmentBinding = FragmentWalletPinContactBinding.inflate(inflater, container, false);
        binding = fragmentBinding;
        return fragmentBinding.getRoot();
    }
    
    @java.lang.Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle _savedInstanceState) {
        super.onViewCreated(view, _savedInstanceState);
        // By now getView() returns the root, so the button lookup in setupViews finds its view.
        setupViews();
    }
    
    private final void setupViews() {
        // The click handler reads the services only when the button is pressed, not while the view
        // is being set up.
        findCachedViewById(R.id.buttonContactUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // R.string.web_view_help_center_title
                String title = WalletPinLockedFragment.this.getString(R.string.web_view_help_center_title);
                // Starts with the fixed action parameter in a mutable list, so an optional country
                // id can be added.
                ArrayList<UrlTransformer> parameters = CollectionsKt.arrayListOf(new UrlTransformer[]{new QueryParameterTransformer("action", "pay:home")});
                UserLocaleResponse userLocale = WalletPinLockedFragment.this.getUsersService().getUserLocale();
                // A missing locale or country id leaves out the countryId parameter and still
                // opens the page.
                if (userLocale != null) {
                    String countryId = userLocale.getCountryId();
                    if (countryId != null) {
                        parameters.add(new QueryParameterTransformer("countryId", countryId));
                    }
                }
                // mask 24 leaves the last two optional arguments at their defaults
                WebViewLauncher.openUrl$default(WalletPinLockedFragment.this.getWebViewService(), "https://help.example", title, parameters, null, false, 24, null);
            }
        });
    }
    
    /**
     * The cache is keyed by view id, and each id is found once per view lifetime.
     */
    public View findCachedViewById(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = findViewCache.get(viewId);
        if (view == null) {
            View root = getView();
            // With no view root, the result is null and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // A null lookup is stored as null, so that id is searched again the next time.
            findViewCache.put(viewId, view);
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
        // Emptied after the view is destroyed, so references to the old views are not handed out.
        clearViewCache();
    }
    
    public WalletPinLockedFragment() {
        super();
    }
}
