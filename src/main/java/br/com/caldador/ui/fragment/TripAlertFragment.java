/*
 * Shows a non-cancelable dialog built from a TripAlertConfiguration: a remote image, title, text,
 * a colored action button and a close button. Factory.newInstance puts the configuration and the
 * priority name into the arguments, and onCreate restores both. onActivityCreated prepares the
 * window, routes the two taps to the TripAlertListener and then binds the configuration to the
 * views. Views come from findCachedView, whose map is emptied in onDestroyView. The fragment does
 * not close itself; the listener decides.
 */
package br.com.caldador.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;

import unnamed.BundleParcelableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import br.com.caldador.R;

public final class TripAlertFragment extends BaseDialogFragment {
  public static final TripAlertFragment.Factory FACTORY = new TripAlertFragment.Factory(null);

  public TripAlertFragment() {
    super(FragmentPriority.low);
  }

  /**
   * Null until onCreate finds arguments; while it is null, bindConfiguration leaves the layout
   * unchanged.
   */
  private TripAlertConfiguration configuration = null;
  private TripAlertListener listener = null;

  public final void setListener(TripAlertListener listener) {
    this.listener = listener;
  }

  public final TripAlertListener getListener() {
    return this.listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle it = getArguments();
    if (it != null) {
      this.configuration = BundleParcelableKt.getParcelableByName(it, TripAlertConfiguration.class);
      // A missing priority falls back to low; an unknown name makes valueOf throw.
      setPriority(FragmentPriority.valueOf(it.getString("priority", "low")));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_trip_alert, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((Button) this.findCachedView(R.id.actionButton)).setTransformationMethod(null);
    // The preceding call removes the button's text transformation so its label shows exactly as
    // configured. This block makes the window background transparent, so only the layout is drawn.
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
    }

    Dialog currentDialog = this.getDialog();
    if (currentDialog != null) {
      currentDialog.setCanceledOnTouchOutside(false);
    }

    // With the previous call, neither back presses nor outside taps close the dialog.
    setCancelable(false);
    ((Button) this.findCachedView(R.id.actionButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View it) {
        if (listener != null) {
          listener.onActionClicked(TripAlertFragment.this);
        }
      }
    }));
    ((ImageButton) this.findCachedView(R.id.closeButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View it) {
        if (listener != null) {
          listener.onCloseClicked(TripAlertFragment.this);
        }
      }
    }));
    // Bound last, after the listeners are attached, using the configuration restored in onCreate.
    this.bindConfiguration(this.configuration);
  }

  /**
   * The image loads asynchronously through Picasso into imageView. An empty background string
   * keeps the layout's own background, and any other value is parsed. Title and text both take
   * textColor, and the action button gets its label and a drawable built from buttonColor.
   */
  private final void bindConfiguration(final TripAlertConfiguration configuration) {
    if (configuration != null) {
      RequestCreator request = Picasso.get().load(configuration.getImageUrl());
      if (request != null) {
        request.into((ImageView) this.findCachedView(R.id.imageView));
      }

      if (!Intrinsics.areEqual(configuration.getBackgroundColor(), "")) {
        ((LinearLayout) this.findCachedView(R.id.mainContentLayout)).setBackgroundColor(configuration.getBackgroundColorValue());
      }

      TextView titleTextView = (TextView) this.findCachedView(R.id.titleTextView);
      titleTextView.setText((CharSequence) configuration.getTitle());
      ((TextView) this.findCachedView(R.id.titleTextView)).setTextColor(configuration.getTextColorValue());
      TextView textTextView = (TextView) this.findCachedView(R.id.textTextView);
      textTextView.setText((CharSequence) configuration.getText());
      ((TextView) this.findCachedView(R.id.textTextView)).setTextColor(configuration.getTextColorValue());
      Button actionButton = (Button) this.findCachedView(R.id.actionButton);
      actionButton.setText((CharSequence) configuration.getButtonText());
      Button button = (Button) this.findCachedView(R.id.actionButton);
      button.setBackground(configuration.buildButtonDrawable());
    }
  }

  private HashMap viewCache;

  /**
   * Keeps this fragment's own id-to-view map. Returns null before the view is created or after it
   * is destroyed, and retries lookups that found nothing.
   */
  @Override
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the base class clears its map, so views from a destroyed hierarchy are not
    // reused.
    this.clearViewCache();
  }

  public static final class Factory {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Both arguments must be non-null. The configuration is stored with putParcelableByName, the
     * counterpart of the getParcelableByName call in onCreate, and priority is stored as its enum
     * name.
     */
    public final TripAlertFragment newInstance(TripAlertConfiguration configuration, FragmentPriority priority) {
      Intrinsics.checkParameterIsNotNull(configuration, "configuration");
      Intrinsics.checkParameterIsNotNull(priority, "priority");
      TripAlertFragment res = new TripAlertFragment();
      Bundle output = BundleParcelableKt.putParcelableByName(new Bundle(), (Parcelable) configuration);
      output.putString("priority", priority.name());
      res.setArguments(output);
      return res;
    }
  }
}
