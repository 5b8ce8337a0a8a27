/*
 * Holds the views of an inflated layout as public final fields so callers reach them directly
 * rather than searching by id. A concrete subclass finds the views and passes them to the
 * protected constructor, which assigns each field exactly once. The two static inflate methods
 * create the layout through the data binding runtime, and the shorter one supplies the default
 * binding component. No bound variables are declared, so after construction the class only carries
 * view references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionGridBinding extends ViewDataBinding {
  
  public final Button eighthButton;
  
  public final Button fifthButton;
  
  public final MaterialCardView fifthCard;
  
  public final Button firstButton;
  
  public final MaterialCardView firstCard;
  
  public final Button fourthButton;
  
  public final MaterialCardView fourthCard;
  
  public final TextView footerText;
  
  public final Button ninthButton;
  
  public final Button secondButton;
  
  public final MaterialCardView secondCard;
  
  public final Button seventhButton;
  
  public final Button sixthButton;
  
  public final MaterialCardView sixthCard;
  
  public final Button tenthButton;
  
  public final Button thirdButton;
  
  public final MaterialCardView thirdCard;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  public final ConstraintLayout rootLayout;
  
  public final ImageButton closeButton;
  
  public final ScrollView contentScroll;
  
  /**
   * Views arrive by position, and this parameter order differs from the field declaration order.
   * Many parameters share a type (ten Button, six MaterialCardView, three TextView), so a
   * reordered argument still compiles but silently puts the wrong view in a field.
   */
  protected ActionGridBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton, Button ninthButton, Button tenthButton, ImageButton closeButton, ScrollView contentScroll, ConstraintLayout rootLayout, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, MaterialCardView fifthCard, MaterialCardView sixthCard, TextView titleText, TextView subtitleText, TextView footerText) {
    // localFieldCount tells the base class how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.rootLayout = rootLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
  
  @Deprecated
  public static ActionGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the layout named in this call and returns the binding the runtime builds for it;
    // attachToParent decides whether the new root is added to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_pin, parent, attachToParent, bindingComponent);
  }
  
  public static ActionGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but the component comes from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
