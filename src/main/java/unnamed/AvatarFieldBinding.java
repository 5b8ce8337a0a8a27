/*
 * Gives typed access to five views of one inflated layout: an image, a guideline, a button, and a
 * text input with its layout wrapper. A subclass passes the views in through the constructor, and
 * the static inflate methods build an instance from the layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AvatarFieldBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final Guideline topGuide;

  public final MaterialButton editButton;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameLayout;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
   * each view in a final field that stays fixed for the life of the binding.
   */
  protected AvatarFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, Guideline topGuide, MaterialButton editButton,
      TextInputEditText nameInput, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.topGuide = topGuide;
    this.editButton = editButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
  }

  public static AvatarFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvatarFieldBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_redeem_coupon, null, false, bindingComponent);
  }
}
