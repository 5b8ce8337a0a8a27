/*
 * The final step of setting a PIN. It observes two results of an activity-scoped
 * WalletPinViewModel. When the first-PIN result succeeds with a non-null PIN, it asks the view
 * model to create a JWT. When the JWT result succeeds with a non-null access token, it hands the
 * token to SessionInfo, starts MainActivity and finishes the host activity. Loading and error
 * statuses, null resources and null data are ignored, so the screen simply stays put. The view
 * model is obtained in onCreate, and the observers are attached in onViewCreated.
 */
package com.selrabex.pay.pin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selrabex.home.MainActivity;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import unnamed.CreateJwtResponse;
import unnamed.FragmentWalletPinSetBinding;
import unnamed.Resource;
import unnamed.SessionInfo;
import unnamed.Status2;
import com.selrabex.viewmodel.ViewModelFactory;

public final class WalletPinSetFragment extends androidx.fragment.app.Fragment {
    public ViewModelFactory viewModelFactory;
    private FragmentWalletPinSetBinding binding;
    /**
     * Scoped to the activity, so any other fragment in the same activity that asks for
     * WalletPinViewModel the same way shares this instance and its results.
     */
    private com.selrabex.pay.pin.WalletPinViewModel walletPinViewModel;
    private HashMap<Integer, View> findViewCache;
    
    @java.lang.Override
    public void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the ViewModelProviders call, because that call reads viewModelFactory,
        // and only injection fills it.
        AndroidSupportInjection.inject(this);
        FragmentActivity activity = requireActivity();
        // requireActivity() works here because onCreate runs after the fragment is attached.
        walletPinViewModel = ViewModelProviders.of(activity, viewModelFactory).get(WalletPinViewModel.class);
    }
    
    @org.jetbrains.annotations.Nullable
    @java.lang.Override
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        FragmentWalletPinSetBinding fragmentBinding = FragmentWalletPinSetBinding.inflate(inflater, container, false);
        binding = fragmentBinding;
        return fragmentBinding.getRoot();
    }
    
    @java.lang.Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle _savedInstanceState) {
        super.onViewCreated(view, _savedInstanceState);
        // The observers are registered on each view creation, after the view model was obtained in
        // onCreate.
        observeViewModel();
    }
    
    private final void observeViewModel() {
        LiveData<Resource<CreateJwtResponse>> jwtResult = walletPinViewModel.getJwtResult();
        LifecycleOwner owner = this;
        // The fragment itself is the lifecycle owner, so updates arrive only while the fragment is
        // at least started.
        jwtResult.observe(owner, new Observer<Resource<CreateJwtResponse>>() {
            @Override
            public final void onChanged(Resource<CreateJwtResponse> resource) {
                Status2 status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                // A null resource or null status counts as nothing to act on.
                if (status != null) {
                    switch (status) {
                        case SUCCESS:
                            {
                                // Success with null data, or with data whose access token is null,
                                // does nothing.
                                CreateJwtResponse response = resource.getData();
                                if (response != null) {
                                    String jwt = response.getAccessToken();
                                    if (jwt != null) {
                                        // The access token goes to the shared SessionInfo
                                        // singleton before MainActivity starts.
                                        SessionInfo.INSTANCE.setAdvertisingId(jwt);
                                        Intent intent = new Intent(WalletPinSetFragment.this.requireContext(),
                                                MainActivity.class);
                                        WalletPinSetFragment.this.startActivity(intent);
                                        // Finishing the host activity means pressing back from
                                        // MainActivity does not return to the PIN flow.
                                        WalletPinSetFragment.this.requireActivity().finish();
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        });
        // This observer and the one above form a chain: a successful first PIN triggers createJwt,
        // and that request's result reaches the jwtResult observer.
        walletPinViewModel.getFirstPin().observe(owner, new Observer<Resource<String>>() {
            @Override
            public final void onChanged(Resource<String> resource) {
                Status2 status;
                if (resource != null) {
                    status = resource.getStatus();
                } else {
                    status = null;
                }
                if (status != null) {
                    switch (status) {
                        case SUCCESS:
                            {
                                String pin = resource.getData();
                                if (pin != null) {
                                    // The PIN is passed straight to the view model. A null PIN
                                    // leaves createJwt uncalled.
                                    walletPinViewModel.createJwt(pin);
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
            }
        });
    }
    
    /**
     * Empties the cache map if one was created. Nothing happens when the map was never made.
     */
    public void clearViewCache() {
        HashMap<Integer, View> findViewCache = this.findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    public WalletPinSetFragment() {
        super();
    }
}
