package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_message_sent_validation under its generated name, which the screens use. SummaryPanelBindingImpl builds it; the
 * fields below name the views of SummaryPanelBinding as the screen knows them.
 */
public abstract class FragmentMessageSentValidationBinding extends SummaryPanelBinding {
  public final TextView alternativeOptionsTextView;

  public final MaterialButton receiveCodeBySmsButton;

  public final MaterialButton receiveCodeByWhatsAppButton;

  public final ProgressBar validationProgressBar;

  public final TextView waitingValidationTextView;

  protected FragmentMessageSentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Guideline startGuide, MaterialButton primaryButton, MaterialButton secondaryButton, TextView subtitleText, Guideline endGuide, ProgressBar progressBar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount, titleText, startGuide, primaryButton, secondaryButton, subtitleText, endGuide, progressBar, footerText);
    this.alternativeOptionsTextView = titleText;
    this.receiveCodeBySmsButton = primaryButton;
    this.receiveCodeByWhatsAppButton = secondaryButton;
    this.validationProgressBar = progressBar;
    this.waitingValidationTextView = footerText;
  }

  public static FragmentMessageSentValidationBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMessageSentValidationBinding>inflateInternal(inflater, R.layout.fragment_message_sent_validation, null, false, DataBindingUtil.getDefaultComponent());
  }
}
