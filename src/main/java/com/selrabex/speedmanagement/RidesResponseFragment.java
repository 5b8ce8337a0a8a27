/*
 * Shows the outcome of the rides answer and hands the result back to the host activity. Its
 * arguments, a full-speed flag and a speed, are parsed on first use through NavArgsLazy, with
 * ArgsProvider supplying the fragment's Bundle. onCreate injects and obtains
 * SpeedManagementDataViewModel, onCreateView binds flag and speed into the layout, and
 * onViewCreated loads speed-management data only when full speed is allowed and wires the action
 * button. That button copies CitySpeed and ScannedCode from the activity's intent, adds the speed,
 * sets the result and finishes the activity.
 */
package com.selrabex.speedmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import unnamed.CitySpeed;
import unnamed.DetailRowBinding;
import unnamed.FeedItem;
import dagger.android.support.AndroidSupportInjection;
import unnamed.GsonProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonExtensionsKt;
import kotlin.reflect.KProperty;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.ScannedCode;
import unnamed.MapViewModelFactory;

public final class RidesResponseFragment extends Fragment {
	/**
	 * Holds the KProperty for args, built once in the static block at the end.
	 */
	static final KProperty[] $$delegatedProperties;
	private HashMap _$_findViewCache;
	/**
	 * Parsed once on first access and then reused; throws IllegalStateException through
	 * ArgsProvider if the fragment has no arguments.
	 */
	private final NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RidesResponseFragmentArgs.class), (Function0) new ArgsProvider(this));
	public MapViewModelFactory factory;
	private SpeedManagementDataViewModel viewModel;
	private DetailRowBinding binding;

	/**
	 * Static bridge so the nested click listener can reach the private getArgs.
	 */
	public static final RidesResponseFragmentArgs access$getArgs(RidesResponseFragment fragment) {
		return fragment.getArgs();
	}

	private final RidesResponseFragmentArgs getArgs() {
		kotlin.Lazy lazy = (kotlin.Lazy) this.args$delegate;
		KProperty kProperty = $$delegatedProperties[0];
		return (RidesResponseFragmentArgs) lazy.getValue();
	}

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Injection must precede the factory read, or factory is null and the check throws.
		AndroidSupportInjection.inject(this);
		MapViewModelFactory viewModelFactory = this.factory;
		if (viewModelFactory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("factory");
		}
		ViewModel model = ViewModelProviders.of((Fragment) this, (ViewModelProvider.Factory) viewModelFactory).get(SpeedManagementDataViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull((Object) model, "ViewModelProviders.of(th…nseViewModel::class.java]");
		this.viewModel = (SpeedManagementDataViewModel) model;
	}

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
		// Arguments are read here, so a missing bundle fails at view creation at the latest.
		DetailRowBinding inflated = DetailRowBinding.inflate(layoutInflater);
		Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "it");
		this.binding = inflated;
		if (inflated == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// The binding gets the flag as showDetails and the speed as amount; e.g. arguments true
		// and 50 set showDetails true and amount 50.
		inflated.setShowDetails(getArgs().getIsFullSpeedAllowed());
		DetailRowBinding detailRowBinding = this.binding;
		if (detailRowBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		detailRowBinding.setAmount(Integer.valueOf(getArgs().getSpeed()));
		Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "FragmentRidesResponseBin… args.speed\n            }");
		View root = inflated.getRoot();
		Intrinsics.checkExpressionValueIsNotNull((Object) root, "FragmentRidesResponseBin….speed\n            }.root");
		return root;
	}

	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, bundle);
		// Only an accepted answer loads speed-management data; a declined one skips the load.
		if (getArgs().getIsFullSpeedAllowed()) {
			SpeedManagementDataViewModel speedManagementDataViewModel = this.viewModel;
			if (speedManagementDataViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			}
			speedManagementDataViewModel.loadSpeedManagement();
		}
		DetailRowBinding detailRowBinding = this.binding;
		if (detailRowBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		detailRowBinding.actionButton.setOnClickListener(new ConfirmClickListener(this));
	}

	/* Returns the ride data received by the activity together with the chosen speed. */
	static final class ConfirmClickListener implements View.OnClickListener {
		final RidesResponseFragment fragment;

		ConfirmClickListener(RidesResponseFragment ridesResponseFragment) {
			this.fragment = ridesResponseFragment;
		}

		public final void onClick(View view) {
			// A detached fragment has no activity, so the click then does nothing.
			FragmentActivity activity = this.fragment.getActivity();
			if (activity != null) {
				Intent intent = new Intent();
				Intent intent2 = activity.getIntent();
				ScannedCode scannedCode = null;
				CitySpeed citySpeed;
				// No intent leaves citySpeed null; scannedCode likewise stays null.
				if (intent2 != null) {
					String stringExtra = intent2.getStringExtra(CitySpeed.class.getSimpleName());
					citySpeed = GsonProvider.getGson().fromJson(stringExtra, CitySpeed.class);
				} else {
					citySpeed = null;
				}
				Intent intent3 = activity.getIntent();
				if (intent3 != null) {
					String stringExtra2 = intent3.getStringExtra(ScannedCode.class.getSimpleName());
					scannedCode = GsonProvider.getGson().fromJson(stringExtra2, ScannedCode.class);
				}
				String simpleName = CitySpeed.class.getSimpleName();
				// Each value is written back as JSON only if non-null, under the same simple-name
				// key it was read from.
				FeedItem citySpeedItem = (FeedItem) citySpeed;
				if (citySpeedItem != null) {
					intent.putExtra(simpleName, JsonExtensionsKt.toJson(citySpeedItem));
				}
				String simpleName2 = ScannedCode.class.getSimpleName();
				FeedItem scannedCodeItem = (FeedItem) scannedCode;
				if (scannedCodeItem != null) {
					intent.putExtra(simpleName2, JsonExtensionsKt.toJson(scannedCodeItem));
				}
				// The args speed goes under vehicle_speed, e.g. 50 when a city speed of 50 was
				// accepted.
				intent.putExtra("vehicle_speed", RidesResponseFragment.access$getArgs(this.fragment).getSpeed());
				// Finishing the activity delivers the intent to the caller.
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		}
	}

	public void _$_clearFindViewByIdCache() {
		HashMap cache = this._$_findViewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	/**
	 * Clears cached views as the view goes away.
	 */
	public void onDestroyView() {
		super.onDestroyView();
		_$_clearFindViewByIdCache();
	}

	static {
		// Describes the args property for the delegate; runs once when the class loads.
		PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RidesResponseFragment.class), "args", "getArgs()Lcom/selrabex/speedmanagement/RidesResponseFragmentArgs;");
		$$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(propertyReference)};
	}
}
