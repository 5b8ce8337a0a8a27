/*
 * Declares a binding with final references to thirteen views of a form layout and one Boolean
 * variable, enabled. The views are two buttons, four labels, two containers, an error text, an
 * input field with its layout, a progress bar and an image. A subclass implements setEnabled, and
 * instances come from inflate, which inflates the layout with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  public final MaterialButton cancelButton;

  public final MaterialButton saveButton;

  public final TextView nameLabel;

  public final TextView emailLabel;

  public final TextView phoneLabel;

  public final TextView addressLabel;

  public final ConstraintLayout addressContainer;

  public final TextView errorText;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout actionContainer;

  public final ImageView avatarView;

  /**
   * Boxed so it can hold null before setEnabled is first called.
   */
  protected Boolean mEnabled;

  /**
   * Each view is kept in a final field; the argument order here must match the order in which the
   * subclass passes the views.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton saveButton, TextView nameLabel, TextView emailLabel,
      TextView phoneLabel, TextView addressLabel, ConstraintLayout addressContainer,
      TextView errorText, TextInputEditText inputField, TextInputLayout inputLayout,
      ProgressBar progressBar, ConstraintLayout actionContainer, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.addressContainer = addressContainer;
    this.errorText = errorText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.actionContainer = actionContainer;
    this.avatarView = avatarView;
  }

  /**
   * FormBindingImpl stores the value and schedules a rebind so the bound views follow it.
   */
  public abstract void setEnabled(Boolean enabled);

  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Null parent and attachToRoot false: the caller receives a detached root view and must attach
    // it.
    return inflateInternal(inflater, R.layout.fragment_phone, null, false, bindingComponent);
  }
}
