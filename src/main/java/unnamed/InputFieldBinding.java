/*
 * Declares final references to an input field with its layout, a progress bar, a container, a
 * submit button and an image. It also declares a Boolean variable, enabled, that a subclass
 * applies in setEnabled. inflate builds the binding from the layout with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final ProgressBar progressBar;

  public final ConstraintLayout inputContainer;

  public final MaterialButton submitButton;

  public final ImageView iconView;

  /**
   * Boxed Boolean; null until setEnabled runs.
   */
  protected Boolean mEnabled;

  /**
   * The subclass must pass the views in this parameter order, since each is stored into the field
   * in the same position.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout, ProgressBar progressBar,
      ConstraintLayout inputContainer, MaterialButton submitButton, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.inputContainer = inputContainer;
    this.submitButton = submitButton;
    this.iconView = iconView;
  }

  public abstract void setEnabled(Boolean enabled);

  public static InputFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFieldBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Returns a binding whose root is detached; the caller adds it to a parent.
    return inflateInternal(inflater, R.layout.fragment_document_validation, null, false, bindingComponent);
  }
}
