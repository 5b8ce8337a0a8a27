/*
 * Holds the views of a row with an icon, a progress bar, a retry button and two texts as public
 * fields, plus a nullable loading flag whose setter a subclass implements. Both inflate methods
 * create the layout without a parent, and the shorter one uses the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressRowBinding extends ViewDataBinding {
  
  public final TextView captionText;
  
  public final Guideline bottomGuideline;
  
  public final ImageView iconImage;
  
  public final TextView messageText;
  
  public final ProgressBar progressBar;
  
  public final MaterialButton retryButton;
  
  public final Guideline topGuideline;
  
  /**
   * Null is allowed; setLoading is the path that stores it.
   */
  protected Boolean loading;
  
  public abstract void setLoading(Boolean loading);
  
  /**
   * Views come by position; the two Guideline and the two TextView parameters can be swapped with
   * no compile error.
   */
  protected ProgressRowBinding(Object bindingComponent, View root, int localFieldCount, Guideline topGuideline, ImageView iconImage, ProgressBar progressBar, MaterialButton retryButton, TextView messageText, Guideline bottomGuideline, TextView captionText) {
    super(bindingComponent, root, localFieldCount);
    this.topGuideline = topGuideline;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.bottomGuideline = bottomGuideline;
    this.captionText = captionText;
  }
  
  @Deprecated
  public static ProgressRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false mean the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_code, null, false, bindingComponent);
  }
  
  public static ProgressRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
