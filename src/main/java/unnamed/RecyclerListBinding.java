/*
 * Declares final references to ten views of a list screen: two buttons, a title and a count text,
 * a progress bar, a RecyclerView, two constraint layouts, an image and a guideline. It declares no
 * variables, so callers drive these views directly. inflate builds the binding from the layout
 * with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton confirmButton;

  public final TextView titleText;

  public final ProgressBar loadingBar;

  public final RecyclerView recyclerList;

  public final ConstraintLayout emptyLayout;

  public final TextView countText;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final Guideline headerGuide;

  /**
   * Stores each view into its final field in parameter order; a subclass must pass them in this
   * same order.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, TextView titleText,
      ProgressBar loadingBar, RecyclerView recyclerList, ConstraintLayout emptyLayout,
      TextView countText, ConstraintLayout contentLayout, ImageView iconView,
      Guideline headerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.recyclerList = recyclerList;
    this.emptyLayout = emptyLayout;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.headerGuide = headerGuide;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflated with a null parent and attachToRoot false, so the root comes back detached for the
    // caller to attach.
    return inflateInternal(inflater, R.layout.fragment_coupons, null, false, bindingComponent);
  }
}
