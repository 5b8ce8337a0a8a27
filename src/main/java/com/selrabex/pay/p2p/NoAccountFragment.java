/*
 * Shows the message screen used when a chosen contact has no account, and lets the user send them
 * an invite. After Dagger fills growAnalytics in onCreate, setupContent logs the opening, sizes
 * and sets the image, and formats the title, subtitle and button text with the contact name from
 * the lazily parsed navigation arguments. Tapping the button logs the invite and navigates by deep
 * link with slide animations. Views are looked up through a per-fragment id-to-View map that is
 * emptied in onDestroyView.
 */
package com.selrabex.pay.p2p;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import unnamed.GenericMessageFragment;
import unnamed.R;
import unnamed.WalletAnalytics;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

public final class NoAccountFragment extends GenericMessageFragment {
  static final KProperty[] argsDelegates = { (KProperty) Reflection.property1(new PropertyReference1Impl(
          Reflection.getOrCreateKotlinClass(NoAccountFragment.class), "args", "getArgs()Lcom/selrabex/pay/p2p/NoAccountFragmentArgs;"))
  };

  // Navigation arguments, read lazily from the fragment's argument bundle.
  private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NoAccountFragmentArgs.class), new Function0() {
    @Override
    public Object invoke() {
      Bundle arguments = NoAccountFragment.this.getArguments();
      // Runs on first access to the arguments; a fragment created without an argument bundle fails
      // there with IllegalStateException.
      if (arguments == null) {
        throw new IllegalStateException("Fragment " + NoAccountFragment.this + " has null arguments");
      }
      return arguments;
    }
  });

  public WalletAnalytics growAnalytics;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidSupportInjection.inject((Fragment) this);
  }

  @Override
  public void setupContent() {
    WalletAnalytics analytics = this.growAnalytics;
    // A null field is passed by name to Intrinsics.checkParameterIsNotNull before logNoAccountOpened is called.
    if (analytics == null) {
      // Throws Kotlin's uninitialized-property exception naming growAnalytics, so nothing below
      // runs on a fragment that was never injected.
      Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
    }

    analytics.logNoAccountOpened();
    // getDimension returns pixels as a float, truncated here; using the same value for both sides
    // gives a square image.
    int imageSize = (int)this.getResources().getDimension(R.dimen.read_contacts_permission_image_view_size);
    this.setImageHeight(imageSize);
    this.setImageWidth(imageSize);
    ((ImageView) this.findCachedView(R.id.imageView)).setImageResource(R.drawable.vd_ic_p2p_no_grin_account);
    TextView textView = (TextView) this.findCachedView(R.id.textViewTitle);
    // Each updateButtons call returns the same lazily built arguments object, so all three strings
    // get one contact name for their format placeholder.
    textView.setText((CharSequence) this.getString(R.string.prompt_money_transfer_failed_no_account_title, new Object[]{this.updateButtons().getContactName()}));
    textView = (TextView) this.findCachedView(R.id.textViewSubtitle);
    textView.setText((CharSequence)this.getString(R.string.prompt_money_transfer_failed_no_account_message, new Object[]{this.updateButtons().getContactName()}));
    Button button = (Button) this.findCachedView(R.id.buttonActionOk);
    button.setText((CharSequence)this.getString(R.string.prompt_action_invite, new Object[]{this.updateButtons().getContactName()}));
    ((Button) this.findCachedView(R.id.buttonActionOk)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        NoAccountFragment.this.updateImageSize().logNoAccountUserInvited();
        NavOptions options = (new NavOptions.Builder())
                .setEnterAnim(R.anim.anim_slide_in_right)
                .setExitAnim(R.anim.anim_slide_out_left)
                .setPopEnterAnim(R.anim.anim_slide_in_left)
                .setPopExitAnim(R.anim.anim_slide_out_right)
                .build();

        // Navigating by URI needs a matching deep link in the nav graph; NavController throws
        // IllegalArgumentException when none matches.
        androidx.navigation.fragment.NavHostFragment.findNavController(NoAccountFragment.this).navigate(Uri.parse("exampleapp://referralActivity"), options);
      }
    }));
  }

  private final NoAccountFragmentArgs updateButtons() {
    kotlin.Lazy lazyArgs = (kotlin.Lazy)this.argsLazy;
    KProperty property = argsDelegates[0];
    // The lazy parses NoAccountFragmentArgs from the bundle on first use and returns the same
    // object afterwards.
    return (NoAccountFragmentArgs)lazyArgs.getValue();
  }

  public final WalletAnalytics updateImageSize() {
    WalletAnalytics analytics = this.growAnalytics;
    if (analytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("growAnalytics");
    }

    return analytics;
  }

  private HashMap viewCache5;

  @Override
  public void clearViewCache() {
    if (this.viewCache5 != null) {
      this.viewCache5.clear();
    }

  }

  @Override
  public View findCachedView(int i) {
    // The map is created on the first lookup. A miss asks the current view root, and returns null
    // without caching if the fragment has no view yet.
    if (this.viewCache5 == null) {
      this.viewCache5 = new HashMap();
    }

    View view = (View)this.viewCache5.get(i);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(i);
      // A null result from findViewById is stored too, but get then still reads null, so that id
      // is looked up again next time.
      this.viewCache5.put(i, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the map after the view is destroyed keeps views from the old hierarchy from being
    // served once a new view is created.
    this.clearViewCache();
  }
}
