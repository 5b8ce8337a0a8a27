/*
 * Declares final references to eight views of one layout: three texts, two buttons, two guidelines
 * and a progress bar. It has no variables, and inflate builds the binding from the layout resource
 * with no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SummaryPanelBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Guideline startGuide;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextView subtitleText;

  public final Guideline endGuide;

  public final ProgressBar progressBar;

  public final TextView footerText;

  /**
   * Each argument is stored in the final field of the same role, so a subclass must keep this
   * parameter order.
   */
  protected SummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline startGuide, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextView subtitleText, Guideline endGuide,
      ProgressBar progressBar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startGuide = startGuide;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.endGuide = endGuide;
    this.progressBar = progressBar;
    this.footerText = footerText;
  }

  /**
   * Delegates with the default binding component, which is null when none has been set.
   */
  public static SummaryPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryPanelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Passing null and false leaves the root unattached; the caller adds it to a parent.
    return inflateInternal(inflater, R.layout.fragment_message_sent_validation, null, false, bindingComponent);
  }
}
