/*
 * Asks the user about rides and sends the answer on to the next navigation screen. onCreate
 * injects dependencies and obtains SpeedManagementViewModel; onCreateView inflates the binding;
 * onViewCreated parses a CitySpeed from the host activity's intent and then calls setupViews,
 * which needs both. setupViews fills the text from that CitySpeed and wires three buttons: accept
 * and decline navigate with a speed chosen from it, and the third opens an explanation dialog.
 */
package com.selrabex.speedmanagement;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import br.com.caldador.ui.fragment.AlertFragment;
import br.com.caldador.ui.fragment.AlertListener;
import unnamed.ActionBarBaseBinding;
import unnamed.CitySpeed;
import dagger.android.support.AndroidSupportInjection;
import unnamed.GsonProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import unnamed.MapViewModelFactory;

public final class AskRidesFragment extends Fragment {
	private HashMap _$_findViewCache;
	/**
	 * CitySpeed read in onViewCreated; it is null when there is no activity or intent, which makes
	 * the rides count fall back to "10" and the speed to 0.
	 */
	private CitySpeed args;
	/**
	 * Filled by AndroidSupportInjection in onCreate; reading it while it is null throws.
	 */
	public MapViewModelFactory factory;
	private ActionBarBaseBinding binding;
	/**
	 * Set in onCreate; nothing else in this class reads it.
	 */
	private SpeedManagementViewModel viewModel;

	/**
	 * Static bridges that let the nested listener classes reach the private methods.
	 */
	public static final void access$showExplanationDialog(AskRidesFragment fragment) {
		fragment.showExplanationDialog();
	}

	public static final void access$navigateToResponse(AskRidesFragment fragment, boolean z) {
		fragment.navigateToResponse(z);
	}

	/**
	 * Accept (true) sends args' city speed and decline (false) its safe speed; a null args or
	 * value becomes 0. E.g. accepting with a city speed of 50 navigates with isFullSpeedAllowed
	 * true and speed 50.
	 */
	private final void navigateToResponse(boolean z) {
		Integer num = null;
		CitySpeed citySpeed = this.args;
		if (z) {
			if (citySpeed != null) {
				num = citySpeed.getCitySpeed();
			}
		} else if (citySpeed != null) {
			num = citySpeed.getSafeSpeed();
		}
		NavDirections directions = AskRidesFragmentDirections.Companion.actionAskRidesFragmentToRidesResponseFragment(z, num != null ? num.intValue() : 0);
		// With no view there is no NavController to find, so the click is dropped.
		View view = getView();
		if (view == null) {
			return;
		}
		NavController navController = Navigation.findNavController(view);
		if (navController != null) {
			navController.navigate(directions);
		}
	}

	private final void showExplanationDialog() {
		// Builds an alert with the ask-rides title and message resources; its listener only
		// dismisses it.
		AlertFragment alertFragment = AlertFragment.Factory.newInstance$default(AlertFragment.FACTORY, 0, R.string.ask_rides_alert_title, R.string.ask_rides_alert_message, 0, 0, false, false, null, 249, null);
		alertFragment.setListener((AlertListener) new ExplanationDialogListener());
		// requireFragmentManager throws if the fragment is not attached; the tag names this
		// fragment's class.
		alertFragment.show(requireFragmentManager(), "AskRidesFragment");
	}

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// This must run before factory is read, or factory is still null and the next check
		// throws.
		AndroidSupportInjection.inject(this);
		MapViewModelFactory viewModelFactory = this.factory;
		if (viewModelFactory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("factory");
		}
		// Scoped to this fragment, so repeated calls return the same view model instance while the
		// fragment lives.
		ViewModel model = ViewModelProviders.of((Fragment) this, (ViewModelProvider.Factory) viewModelFactory).get(SpeedManagementViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull((Object) model, "ViewModelProviders.of(th…desViewModel::class.java]");
		this.viewModel = (SpeedManagementViewModel) model;
	}

	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
		// The binding kept here is needed by setupViews; the container and saved state go unused.
		ActionBarBaseBinding inflated = ActionBarBaseBinding.inflate(layoutInflater);
		Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "it");
		this.binding = inflated;
		Intrinsics.checkExpressionValueIsNotNull((Object) inflated, "FragmentAskRidesBinding.…er).also { binding = it }");
		View root = inflated.getRoot();
		Intrinsics.checkExpressionValueIsNotNull((Object) root, "FragmentAskRidesBinding.…lso { binding = it }.root");
		return root;
	}

	public void onViewCreated(View view, Bundle bundle) {
		CitySpeed citySpeed;
		Intrinsics.checkParameterIsNotNull(view, "view");
		super.onViewCreated(view, bundle);
		FragmentActivity activity = getActivity();
		Intent intent;
		if (activity != null && (intent = activity.getIntent()) != null) {
			// The JSON sits under CitySpeed's simple class name; getStringExtra gives null when
			// that extra is absent.
			String stringExtra = intent.getStringExtra(CitySpeed.class.getSimpleName());
			citySpeed = GsonProvider.getGson().fromJson(stringExtra, CitySpeed.class);
		} else {
			citySpeed = null;
		}
		this.args = citySpeed;
		// Must follow the assignment above so the subtitle uses the parsed rides count.
		setupViews();
	}

	/**
	 * Each listener holds its fragment and forwards a click to it: this one opens the explanation
	 * dialog.
	 */
	static final class ExplanationClickListener implements View.OnClickListener {
		final AskRidesFragment fragment;

		ExplanationClickListener(AskRidesFragment askRidesFragment) {
			this.fragment = askRidesFragment;
		}

		public final void onClick(View view) {
			AskRidesFragment.access$showExplanationDialog(this.fragment);
		}
	}

	static final class AcceptClickListener implements View.OnClickListener {
		final AskRidesFragment fragment;

		AcceptClickListener(AskRidesFragment askRidesFragment) {
			this.fragment = askRidesFragment;
		}

		/**
		 * Accept: navigates with true, so the city speed is sent.
		 */
		public final void onClick(View view) {
			AskRidesFragment.access$navigateToResponse(this.fragment, true);
		}
	}

	static final class DeclineClickListener implements View.OnClickListener {
		final AskRidesFragment fragment;

		DeclineClickListener(AskRidesFragment askRidesFragment) {
			this.fragment = askRidesFragment;
		}

		/**
		 * Decline: navigates with false, so the safe speed is sent.
		 */
		public final void onClick(View view) {
			AskRidesFragment.access$navigateToResponse(this.fragment, false);
		}
	}

	/**
	 * Both the close button and the main button dismiss the dialog if one exists.
	 */
	public static final class ExplanationDialogListener implements AlertListener {
		ExplanationDialogListener() {
		}

		public void onCloseClicked(AlertFragment alertFragment) {
			Intrinsics.checkParameterIsNotNull(alertFragment, "fragment");
			Dialog dialog = alertFragment.getDialog();
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		public void onButtonClicked(AlertFragment alertFragment) {
			Intrinsics.checkParameterIsNotNull(alertFragment, "fragment");
			Dialog dialog = alertFragment.getDialog();
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		public void onTextButtonClicked(AlertFragment alertFragment) {
			Intrinsics.checkParameterIsNotNull(alertFragment, "fragment");
			// AlertListener's default onTextButtonClicked does nothing.
		}
	}

	/**
	 * Writes the rides count into the subtitle, underlines the explanation text on closeAction,
	 * and wires primaryAction to decline, secondaryAction to accept and closeAction to the dialog.
	 */
	private final void setupViews() {
		Object obj;
		ActionBarBaseBinding actionBarBaseBinding = this.binding;
		// binding is set in onCreateView, which runs before onViewCreated calls this, so these
		// checks throw only if setupViews runs earlier.
		if (actionBarBaseBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		TextView textView = actionBarBaseBinding.subtitle;
		Intrinsics.checkExpressionValueIsNotNull((Object) textView, "binding.askRidesTextView2");
		Object[] objArr = new Object[1];
		CitySpeed citySpeed = this.args;
		// Falls back to "10" when args is null or has no rides count; e.g. args with a count of 25
		// shows 25.
		if (citySpeed == null || (obj = citySpeed.getRidesNeededForMaxSpeed()) == null) {
			obj = "10";
		}
		objArr[0] = obj;
		textView.setText(getString(R.string.ask_rides_text, objArr));
		SpannableString spannableString = new SpannableString(getString(R.string.ask_rides_explanation));
		// The span covers the whole text, from index 0 to its length.
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		ActionBarBaseBinding actionBarBaseBinding2 = this.binding;
		if (actionBarBaseBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		MaterialButton materialButton = actionBarBaseBinding2.closeAction;
		Intrinsics.checkExpressionValueIsNotNull((Object) materialButton, "binding.speedManagementExplanationButton");
		materialButton.setText(spannableString);
		ActionBarBaseBinding actionBarBaseBinding3 = this.binding;
		if (actionBarBaseBinding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// Swapping these two listeners would swap which speed is sent.
		actionBarBaseBinding3.primaryAction.setOnClickListener(new DeclineClickListener(this));
		ActionBarBaseBinding actionBarBaseBinding4 = this.binding;
		if (actionBarBaseBinding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		actionBarBaseBinding4.secondaryAction.setOnClickListener(new AcceptClickListener(this));
		ActionBarBaseBinding actionBarBaseBinding5 = this.binding;
		if (actionBarBaseBinding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		actionBarBaseBinding5.closeAction.setOnClickListener(new ExplanationClickListener(this));
	}

	/**
	 * Clears the view cache if it exists; nothing in this class adds to it.
	 */
	public void _$_clearFindViewByIdCache() {
		HashMap cache = this._$_findViewCache;
		if (cache != null) {
			cache.clear();
		}
	}

	public void onDestroyView() {
		super.onDestroyView();
		_$_clearFindViewByIdCache();
	}
}
