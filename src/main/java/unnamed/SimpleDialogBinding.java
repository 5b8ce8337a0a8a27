/*
 * Holds a layout's confirm button, scroll container, title and message as public fields and
 * inflates it through the data binding runtime. No variables are bound, so a subclass only
 * supplies the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBinding extends ViewDataBinding {
  
  public final Button confirmButton;
  
  public final ScrollView contentScroll;
  
  public final TextView messageText;
  
  public final TextView titleText;
  
  /**
   * titleText and messageText are both TextView and arrive by position, so swapping them in a
   * subclass call compiles but exchanges the two views.
   */
  protected SimpleDialogBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ScrollView contentScroll, TextView titleText, TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.contentScroll = contentScroll;
    this.titleText = titleText;
    this.messageText = messageText;
  }
  
  @Deprecated
  public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the layout named here; attachToParent decides whether the root joins parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_pin_contact_support, parent, attachToParent, bindingComponent);
  }
  
  public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
