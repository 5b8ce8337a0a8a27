/*
 * Abstract data-binding class for a sign-in style form layout. It holds final references to the
 * layout's views and two bindable variables, a ReferralInfo model and a loading flag. A concrete
 * subclass implements setModel and setLoading so that setting either variable refreshes the bound
 * views, and callers reach the views directly through the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AuthFormBinding extends ViewDataBinding {
  /**
   * Backing field for the model variable returned by getModel; it stays null until something
   * assigns it.
   */
  protected ReferralInfo model;

  /**
   * Backing field for the loading variable; as a Boolean it can be null as well as true or false.
   */
  protected Boolean loading;

  public final TextView errorText;

  public final TextView helperText;

  public final ConstraintLayout containerLayout;

  public final Guideline guideline;

  public final ConstraintLayout headerLayout;

  public final ImageView backIcon;

  public final ImageView closeIcon;

  public final ImageView infoIcon;

  public final TextInputEditText inputEditText;

  public final TextInputLayout inputLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final MaterialButton submitButton;

  /**
   * Each view argument is stored in the field of the same name, and the first three arguments are
   * passed unchanged to ViewDataBinding.
   */
  protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, TextView helperText, ConstraintLayout containerLayout, Guideline guideline,
      ConstraintLayout headerLayout, ImageView backIcon, ImageView closeIcon, ImageView infoIcon,
      TextInputEditText inputEditText, TextInputLayout inputLayout, TextView subtitleText,
      TextView titleText, ProgressBar progressBar, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.helperText = helperText;
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.infoIcon = infoIcon;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  public ReferralInfo getModel() {
    return model;
  }

  /**
   * Implemented by the concrete binding; getModel only returns the stored field, so it reflects
   * whatever that implementation keeps there.
   */
  public abstract void setModel(ReferralInfo model);

  public abstract void setLoading(Boolean loading);
}
