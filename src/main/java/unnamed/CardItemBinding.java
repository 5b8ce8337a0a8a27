/*
 * Holds final references to the button, root layout, image and two text views of one layout. Its
 * inflate methods build the binding into a parent the caller chooses.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, ImageView iconView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is given, the inflated
   * views are added to root.
   */
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Unlike the other inflate methods in this package, this one inflates against the passed
    // parent, so layout parameters come from root when it is not null.
    return inflateInternal(inflater, R.layout.fragment_generic_message, root, attachToRoot, bindingComponent);
  }
}
