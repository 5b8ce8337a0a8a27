/*
 * Declares the typed view fields of one layout's binding and its two Boolean variables, expanded
 * and loading. A subclass implements the setters that store those variables and redraw the views.
 * Callers create instances through inflate, which inflates the layout with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final ImageView iconView;

  public final TextView titleText;

  public final Guideline divider;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final MaterialButton secondaryButton;

  /**
   * Stored as a boxed Boolean so it can be null before a setter runs; the setters in
   * ButtonPanelBindingImpl assign these fields.
   */
  protected Boolean mExpanded;

  protected Boolean mLoading;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, ImageView iconView, TextView titleText, Guideline divider,
      ProgressBar progressBar, TextView subtitleText, MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.divider = divider;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setLoading(Boolean loading);

  public static ButtonPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with a null parent and attachToRoot false, so the returned root is not
   * added to any view group and the caller must attach it.
   */
  @Deprecated
  public static ButtonPanelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_coupon_response, null, false, bindingComponent);
  }
}
