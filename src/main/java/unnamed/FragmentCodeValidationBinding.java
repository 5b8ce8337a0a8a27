package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.caldador.ui.views.PinEntryView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_code_validation under its generated name, which the screens use. PinEntryBinding builds it; the
 * fields below name the views of PinEntryBaseBinding as the screen knows them.
 */
public abstract class FragmentCodeValidationBinding extends PinEntryBaseBinding {
  public final TextView codeErrorTextView;

  public final MaterialButton resendCodeByWhatsappButton;

  public final MaterialButton sendCodeBySmsButton;

  public final TextView waitToResendCodeTextView;

  protected FragmentCodeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pinLabel, PinEntryView pinEntry, ImageView backIcon, ConstraintLayout keypadLayout, ImageView clearIcon, ImageView eyeIcon, TextView hintText, ProgressBar spinner, ConstraintLayout footerLayout, MaterialButton confirmButton, MaterialButton cancelButton, ImageView logo, ConstraintLayout headerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount, pinLabel, pinEntry, backIcon, keypadLayout, clearIcon, eyeIcon, hintText, spinner, footerLayout, confirmButton, cancelButton, logo, headerLayout, titleText);
    this.codeErrorTextView = pinLabel;
    this.resendCodeByWhatsappButton = confirmButton;
    this.sendCodeBySmsButton = cancelButton;
    this.waitToResendCodeTextView = titleText;
  }

  public Boolean getIsBusy() {
    return busy;
  }

  public void setIsBusy(Boolean busy) {
    setBusy(busy);
  }

  public Boolean getIsComplete() {
    return complete;
  }

  public void setIsComplete(Boolean complete) {
    setComplete(complete);
  }

  public Boolean getIsError() {
    return error;
  }

  public void setIsError(Boolean error) {
    setError(error);
  }

  public static FragmentCodeValidationBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCodeValidationBinding>inflateInternal(inflater, R.layout.fragment_code_validation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
