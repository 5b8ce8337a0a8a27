/*
 * Asks the user for contacts access before the contact chooser, and sends them to the system
 * settings once a request has already been refused. onViewCreated and onRequestPermissionsResult
 * derive permanentlyDenied from the permission helper and a stored "already requested" preference.
 * That flag selects which texts and image setupContent shows and what the single button does. The
 * button either opens the app's details settings, or records the request and asks for the
 * permission. The result returns through onRequestPermissionsResult, which moves on to the contact
 * chooser when access is granted or redraws the settings variant. Injection in onCreate must come
 * first, because each field access throws when unset.
 */
package com.selrabex.pay.p2p;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import unnamed.GenericMessageFragment;
import unnamed.PermissionHelper;
import unnamed.PreferencesStore;
import unnamed.R;
import unnamed.WalletAnalytics;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Typeface;
import android.text.Spanned;

public final class ReadContactsPermissionFragment extends GenericMessageFragment {
  public PermissionHelper permissionsManager;

  public PreferencesStore userPreferences;

  /**
   * Defaults to false; it is true only when hasFragmentContactsPermission fails and preferences
   * record an earlier request.
   */
  private boolean permanentlyDenied;

  public WalletAnalytics growAnalytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidSupportInjection.inject((Fragment) this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    PermissionHelper helper = this.permissionsManager;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
    }

    boolean denied;
    // Worked cases: check false and requested before gives true; check false and never requested
    // gives false, the first visit; check true gives false whatever the preference says.
    if (!helper.hasFragmentContactsPermission(this)) {
      PreferencesStore preferences = this.userPreferences;
      if (preferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
      }

      if (preferences.hasReadContactsPermissionBeenRequested()) {
        denied = true;
      } else {
        denied = false;
      }
    } else {
      denied = false;
    }

    this.permanentlyDenied = denied;
    // The listener reads the flag at tap time through isPermanentlyDenied, so a later change of
    // permanentlyDenied changes what a tap does.
    this.bindActionButton();
  }

  @Override
  public void setupContent() {
    int imageSize = (int)this.getResources().getDimension(R.dimen.read_contacts_permission_image_view_size);
    this.setImageHeight(imageSize);
    this.setImageWidth(imageSize);
    TextView textView;
    // Each branch logs its own opening event and fills the same four views, so the button text
    // names the action the listener takes for the same flag.
    if (this.permanentlyDenied) {
      WalletAnalytics analytics = this.growAnalytics;
      if (analytics == null) {
        Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
      }

      analytics.logNoContactsPermissionsOpened();
      String instructions1 = this.getString(R.string.prompt_contact_permissions_generic_request_instructions1);
      // Throws if getString returned null; the second argument is only the message text.
      Intrinsics.checkExpressionValueIsNotNull(instructions1, "getString(R.string.promp\u2026ic_request_instructions1)");
      String instructions2 = this.getString(R.string.prompt_contact_permissions_generic_request_instructions2);
      Intrinsics.checkExpressionValueIsNotNull(instructions2, "getString(R.string.promp\u2026ic_request_instructions2)");
      // Example: a 12-character instructions1 and a 30-character instructions2 give a 42-character
      // message, with bold over indices 12 to 42.
      String message = instructions1 + instructions2;
      // The span runs from where StringsKt.indexOf locates instructions2 to the end of the message.
      SpannableString spannable = new SpannableString(message);
      // The second part of the instructions is shown in bold.
      spannable.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf((CharSequence) message, instructions2, 0, false), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView = (TextView)this.findCachedView(R.id.textViewTitle);
      textView.setText((CharSequence)this.getString(R.string.prompt_contact_permissions_generic_request_title));
      textView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      textView.setText((CharSequence)spannable);
      Button button = (Button)this.findCachedView(R.id.buttonActionOk);
      button.setText((CharSequence)this.getString(R.string.common_go_settings));
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.allow_access_to_contacts_from_settings);
    } else {
      WalletAnalytics analytics = this.growAnalytics;
      if (analytics == null) {
        Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
      }

      analytics.logContactsPermissionsLandingOpened();
      textView = (TextView)this.findCachedView(R.id.textViewTitle);
      textView.setText((CharSequence)this.getString(R.string.prompt_contact_permissions_first_request_title));
      textView = (TextView)this.findCachedView(R.id.textViewSubtitle);
      textView.setText((CharSequence)this.getString(R.string.prompt_contact_permissions_first_request_message));
      Button button = (Button)this.findCachedView(R.id.buttonActionOk);
      button.setText((CharSequence)this.getString(R.string.prompt_action_enable_contacts));
      ((ImageView)this.findCachedView(R.id.imageView)).setImageResource(R.drawable.allow_access_to_contacts);
    }

  }

  private final void bindActionButton() {
    ((Button)this.findCachedView(R.id.buttonActionOk)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        // The tap is logged before either branch, so both outcomes count as a CTA tap.
        ReadContactsPermissionFragment.this.getGrowAnalytics().logContactsPermissionsCtaTapped();
        if (ReadContactsPermissionFragment.isPermanentlyDenied(ReadContactsPermissionFragment.this)) {
          // Uri.fromParts with the package scheme yields package:<app package>, which the
          // application-details settings action needs to open this app's page.
          ReadContactsPermissionFragment.this.startActivity((new Intent()).setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", ReadContactsPermissionFragment.this.requireContext().getPackageName(), (String)null)));
        } else {
          // The request is recorded before asking, so if the user refuses, the recheck in
          // onRequestPermissionsResult finds an earlier request and sets permanentlyDenied when
          // the helper check fails.
          ReadContactsPermissionFragment.this.updateButtons().markReadContactsPermissionRequested();
          // The same request code is compared in onRequestPermissionsResult to recognize this
          // request.
          int requestCode = PermissionHelper.Companion.getContactsRequestCode();
          ReadContactsPermissionFragment.this.updateImageSize().requestContactsPermission((Fragment)ReadContactsPermissionFragment.this, requestCode);
        }

      }
    }));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Kotlin null checks: a null permissions or grantResults array throws before anything else
    // runs.
    Intrinsics.checkParameterIsNotNull(permissions, "permissions");
    Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    int contactsRequestCode = PermissionHelper.Companion.getContactsRequestCode();
    // Other request codes only reach the superclass.
    if (requestCode == contactsRequestCode) {
      PermissionHelper helper = this.permissionsManager;
      if (helper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
      }

      // The grant is judged by the helper, not by grantResults.
      if (helper.hasContactsPermission()) {
        WalletAnalytics analytics = this.growAnalytics;
        if (analytics == null) {
          Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
        }

        analytics.logContactsPermissionsGranted();
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_requestContactsPermissionFragment_to_contactChooserFragment);
      } else {
        helper = this.permissionsManager;
        if (helper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
        }

        boolean denied;
        // Same derivation as in onViewCreated, repeated because the refusal may have just made the
        // denial permanent.
        if (!helper.hasFragmentContactsPermission(this)) {
          PreferencesStore preferences = this.userPreferences;
          if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
          }

          if (preferences.hasReadContactsPermissionBeenRequested()) {
            denied = true;
          } else {
            denied = false;
          }
        } else {
          denied = false;
        }

        this.permanentlyDenied = denied;
        // When the recheck gives false, the first-request screen stays, so the user can tap again
        // and trigger another request.
        if (denied) {
          this.setupContent();
          this.bindActionButton();
        }
      }
    }

  }

  private HashMap viewCache;

  /**
   * Static accessor the click listener uses to read the private flag.
   */
  public static final boolean isPermanentlyDenied(ReadContactsPermissionFragment instance) {
    return instance.permanentlyDenied;
  }

  /**
   * Returns permissionsManager, throwing Kotlin's uninitialized-property exception when it is
   * unset; updateButtons and getGrowAnalytics do the same for userPreferences and growAnalytics.
   */
  public final PermissionHelper updateImageSize() {
    PermissionHelper helper = this.permissionsManager;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("permissionsManager");
    }

    return helper;
  }

  public final PreferencesStore updateButtons() {
    PreferencesStore preferences = this.userPreferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
    }

    return preferences;
  }

  public final WalletAnalytics getGrowAnalytics() {
    WalletAnalytics analytics = this.growAnalytics;
    if (analytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
    }

    return analytics;
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public View findCachedView(int i) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(i);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(i);
      this.viewCache.put(i, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }
}
