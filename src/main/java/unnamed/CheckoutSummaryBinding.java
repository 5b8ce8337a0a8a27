/*
 * Holds the views of a summary layout as public final fields, keeps the CurrentBalance that a
 * subclass binds, and inflates the layout through the data binding runtime. A subclass passes
 * every view to the protected constructor by position and implements setSummaryModel, where the
 * model is stored and a rebind is scheduled. The view fields are set once at construction;
 * summaryModel is the only field that changes afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrabex.ui.CardComponent;
import com.selrabex.ui.CardMessageComponent;
import com.selrabex.ui.ImageWithTitleComponent;

public abstract class CheckoutSummaryBinding extends ViewDataBinding {
  
  public final TextView amountText;
  
  public final TextView bodyText;
  
  public final ScrollView contentScroll;
  
  public final Group firstItemGroup;
  
  public final ImageView firstIcon;
  
  public final ImageWithTitleComponent firstItemImage;
  
  public final ConstraintLayout firstItemLayout;
  
  public final ConstraintLayout footerLayout;
  
  public final ProgressBar loadingIndicator;
  
  public final CardMessageComponent messageCard;
  
  public final Group secondItemGroup;
  
  public final ImageView secondIcon;
  
  public final ImageWithTitleComponent secondItemImage;
  
  public final ConstraintLayout secondItemLayout;
  
  public final Button submitButton;
  
  public final TextView subtitleText;
  
  public final TextView titleText;
  
  public final ImageWithTitleComponent thirdItemImage;
  
  public final ConstraintLayout thirdItemLayout;
  
  public final CardComponent firstCard;
  
  public final CardComponent secondCard;
  
  public final CardComponent thirdCard;
  
  public final TextView statusText;
  
  /**
   * A subclass reads this during each binding pass; null is a valid value.
   */
  protected CurrentBalance summaryModel;
  
  /**
   * Setting summaryModel directly instead of through this method would mark nothing dirty, so the
   * views would not update.
   */
  public abstract void setSummaryModel(CurrentBalance summaryModel);
  
  /**
   * Parameter order differs from field order, and many parameters share a type (three
   * ImageWithTitleComponent, four ConstraintLayout, five TextView). Any change here must be
   * matched in every subclass call, or views swap silently.
   */
  protected CheckoutSummaryBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, ImageWithTitleComponent firstItemImage, ImageWithTitleComponent secondItemImage, ImageWithTitleComponent thirdItemImage, ConstraintLayout firstItemLayout, ConstraintLayout secondItemLayout, ConstraintLayout thirdItemLayout, Group firstItemGroup, ScrollView contentScroll, Group secondItemGroup, ImageView firstIcon, ImageView secondIcon, ConstraintLayout footerLayout, ProgressBar loadingIndicator, TextView titleText, TextView subtitleText, TextView bodyText, TextView statusText, TextView amountText, CardComponent firstCard, CardComponent secondCard, CardComponent thirdCard, CardMessageComponent messageCard) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.firstItemImage = firstItemImage;
    this.secondItemImage = secondItemImage;
    this.thirdItemImage = thirdItemImage;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
    this.firstItemGroup = firstItemGroup;
    this.contentScroll = contentScroll;
    this.secondItemGroup = secondItemGroup;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.footerLayout = footerLayout;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.messageCard = messageCard;
  }
  
  @Deprecated
  public static CheckoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Inflates the layout named here and returns the binding built for it, attaching the root to
    // parent only when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_home, parent, attachToParent, bindingComponent);
  }
  
  public static CheckoutSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
