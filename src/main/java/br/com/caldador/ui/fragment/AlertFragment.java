/*
 * Shows a non-cancelable alert dialog whose image, title, message, two buttons, close button and
 * loading animation are each switched on by arguments. Factory.newInstance packs these choices
 * into the argument Bundle, and onCreate unpacks them into fields. onActivityCreated then wires
 * the three click handlers to the AlertListener and calls bindViews to apply the fields to the
 * inflated layout. Views are looked up through findCachedView, whose map is cleared in
 * onDestroyView so a recreated view is searched afresh. The fragment never dismisses itself; each
 * button only reports to the listener.
 */
package br.com.caldador.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.caldador.R;

public final class AlertFragment extends BaseDialogFragment {
  /**
   * Shared entry point for building instances; going through FACTORY.newInstance puts the choices
   * into the arguments, so they are restored when the fragment is recreated.
   */
  public static final AlertFragment.Factory FACTORY = new AlertFragment.Factory(null);

  public AlertFragment() {
    // Starts at low priority; onCreate overwrites it from the arguments when they exist.
    super(FragmentPriority.low);
  }

  /**
   * Resource ids; zero means the matching view is left as the layout declares it.
   */
  private int imageRes = 0;
  private int titleRes = 0;
  private int messageRes = 0;
  private int buttonTextRes = 0;
  private int textButtonTextRes = 0;
  /**
   * These defaults apply only when there are no arguments; when arguments exist, a missing key
   * reads as false for both flags.
   */
  private boolean showCloseButton = true;
  private boolean showLoading = false;
  /**
   * Null is allowed: every click handler checks it, so taps are then ignored.
   */
  private AlertListener listener = null;
  private HashMap viewCache;

  /**
   Set the listener that will be notify about button touches.
   @param listener Alert listener. Helps keeping track about buttons touches
   */
  public final void setListener(AlertListener listener) {
    this.listener = listener;
  }

  public final AlertListener getListener() {
    return this.listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keys must match those written by Factory.newInstance. getInt yields 0 for a missing key, so
    // an absent resource counts as not set.
    Bundle it = getArguments();
    if (it != null) {
      imageRes = it.getInt("image");
      titleRes = it.getInt("title");
      messageRes = it.getInt("message");
      buttonTextRes = it.getInt("button_text");
      textButtonTextRes = it.getInt("text_button_text");
      showCloseButton = it.getBoolean("show_close_button");
      showLoading = it.getBoolean("show_loading_animation");
      // Priority travels as the enum name. A missing name falls back to low, and an unknown one
      // makes valueOf throw IllegalArgumentException.
      setPriority(FragmentPriority.valueOf(it.getString("priority", "low")));
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_grow_alert, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // A transparent window background means only the inflated layout is drawn, not the dialog
        // window's default background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }
    Dialog currentDialog = getDialog();
    if (currentDialog != null) {
      currentDialog.setCanceledOnTouchOutside(false);
    }
    // Together with the previous call, this stops back presses and outside taps from closing the
    // alert; closing is left to the listener.
    setCancelable(false);
    ((MaterialButton) findCachedView(R.id.growAlertButton)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        if (listener != null) {
          listener.onButtonClicked(AlertFragment.this);
        }
      }
    });
    ((FloatingActionButton) findCachedView(R.id.growAlertCloseButton)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        if (listener != null) {
          listener.onCloseClicked(AlertFragment.this);
        }
      }
    });
    ((MaterialButton) findCachedView(R.id.growAlertTextButton)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        if (listener != null) {
          listener.onTextButtonClicked(AlertFragment.this);
        }
      }
    });
    // Runs after the listeners are attached, once the view hierarchy exists, so findCachedView
    // finds real views here.
    bindViews();
  }

  /**
   * Each block acts only when its resource id is non-zero or its flag is true; otherwise the view
   * keeps its layout visibility. Example: titleRes 0 with messageRes set leaves the title
   * untouched and shows only the message.
   */
  private void bindViews() {
    if (this.imageRes != 0) {
      ((ImageView) findCachedView(R.id.growAlertImageView)).setImageResource(this.imageRes);
      ImageView imageView = (ImageView) findCachedView(R.id.growAlertImageView);
      if (imageView != null) {
        imageView.setVisibility(View.VISIBLE);
      }
    }
    if (this.titleRes != 0) {
      ((TextView) findCachedView(R.id.growAlertTitleTextView)).setText(this.titleRes);
      TextView titleView = (TextView) findCachedView(R.id.growAlertTitleTextView);
      if (titleView != null) {
        titleView.setVisibility(View.VISIBLE);
      }
    }
    if (this.messageRes != 0) {
      ((TextView) findCachedView(R.id.growAlertMessageTextView)).setText(this.messageRes);
      TextView messageView = (TextView) findCachedView(R.id.growAlertMessageTextView);
      if (messageView != null) {
        messageView.setVisibility(View.VISIBLE);
      }
    }
    if (this.buttonTextRes != 0) {
      ((MaterialButton) findCachedView(R.id.growAlertButton)).setText(this.buttonTextRes);
      MaterialButton button = (MaterialButton) findCachedView(R.id.growAlertButton);
      if (button != null) {
        button.setVisibility(View.VISIBLE);
      }
    }
    if (this.textButtonTextRes != 0) {
      ((MaterialButton) findCachedView(R.id.growAlertTextButton)).setText(this.textButtonTextRes);
      MaterialButton textButton = (MaterialButton) findCachedView(R.id.growAlertTextButton);
      if (textButton != null) {
        textButton.setVisibility(View.VISIBLE);
      }
    }
    // A false flag does not hide the close button; it only skips show().
    if (this.showCloseButton) ((FloatingActionButton) findCachedView(R.id.growAlertCloseButton)).show();
    if (this.showLoading) {
      LottieAnimationView loadingView = (LottieAnimationView) findCachedView(R.id.growAlertLoadingAnimationView);
      if (loadingView != null) {
        loadingView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Looks up each id once and keeps the result in this class's own map. Returns null before the
   * view exists or after it is destroyed. A null from findViewById is stored, but because get then
   * yields null, the lookup is retried on the next call.
   */
  @Override
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base class clears its map, dropping references into the destroyed hierarchy
    // so a new view is never served stale ones.
    clearViewCache();
  }

  public static final class Factory {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    // Kotlin default arguments: every bit set in mask selects the default value of that parameter
    public static AlertFragment newInstance$default(
        AlertFragment.Factory factory, int image, int title, int message,
        int buttonText, int textButtonText, boolean showCloseButton,
        boolean showLoadingAnimation, FragmentPriority priority, int mask, Object unused
    ) {
      // Example: mask 0x21 sets bits 1 and 0x20, so image becomes 0 and showCloseButton becomes
      // true, while every other argument passes through unchanged.
      return factory.newInstance((mask & 1) != 0 ? 0 : image, (mask & 2) != 0 ? 0 : title,
          (mask & 4) != 0 ? 0 : message, (mask & 8) != 0 ? 0 : buttonText,
          (mask & 0x10) != 0 ? 0 : textButtonText, (mask & 0x20) != 0 ? true : showCloseButton,
          (mask & 0x40) != 0 ? false : showLoadingAnimation,
          (mask & 0x80) != 0 ? FragmentPriority.low : priority);
    }

    /**
     * Stores every choice under the keys onCreate reads; priority must be non-null because its
     * name is what gets stored.
     */
    public final AlertFragment newInstance(
        int image, int title, int message,
        int buttonText, int textButtonText, boolean showCloseButton,
        boolean showLoadingAnimation, FragmentPriority priority
    ) {
      Intrinsics.checkParameterIsNotNull(priority, "priority");
      AlertFragment res = new AlertFragment();
      Bundle output = new Bundle();
      output.putInt("image", image);
      output.putInt("title", title);
      output.putInt("message", message);
      output.putInt("button_text", buttonText);
      output.putInt("text_button_text", textButtonText);
      output.putBoolean("show_close_button", showCloseButton);
      output.putBoolean("show_loading_animation", showLoadingAnimation);
      output.putString("priority", priority.name());
      res.setArguments(output);
      return res;
    }
  }
}
