package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_send_code under its generated name, which the screens use. ProgressRowLoadingBinding builds it; the
 * fields below name the views of ProgressRowBinding as the screen knows them.
 */
public abstract class FragmentSendCodeBinding extends ProgressRowBinding {
  public final MaterialButton sendMessageButton;

  protected FragmentSendCodeBinding(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, ImageView iconImage, ProgressBar progressBar, MaterialButton retryButton, TextView messageText, Guideline bottomGuideline, TextView captionText) {
    super(bindingComponent, root, localFieldCount, topGuideline, iconImage, progressBar, retryButton, messageText, bottomGuideline, captionText);
    this.sendMessageButton = retryButton;
  }

  public Boolean getLoading() {
    return loading;
  }

  public static FragmentSendCodeBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSendCodeBinding>inflateInternal(inflater, R.layout.fragment_send_code, null, false, DataBindingUtil.getDefaultComponent());
  }
}
