/*
 * Holds a row layout's five views as public fields, plus two bindable values, amount and
 * showDetails, whose setters a subclass implements. Both inflate methods create the root with no
 * parent, so the caller must attach it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DetailRowBinding extends ViewDataBinding {
  
  public final MaterialButton actionButton;
  
  public final Guideline guideline;
  
  public final ImageView iconImage;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  /**
   * Nullable; a subclass formats it into the row's text.
   */
  protected Integer amount;
  
  /**
   * A nullable Boolean; a subclass reads it on each binding pass.
   */
  protected Boolean showDetails;
  
  public abstract void setAmount(Integer amount);
  
  public abstract void setShowDetails(Boolean showDetails);
  
  /**
   * Views come by position; titleText and subtitleText share a type, so swapping them still
   * compiles.
   */
  protected DetailRowBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, Guideline guideline, TextView titleText, TextView subtitleText, ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }
  
  @Deprecated
  public static DetailRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false mean the returned root is attached to nothing.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rides_response, null, false, bindingComponent);
  }
  
  public static DetailRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
