/*
 * Binds a CurrentBalance to a summary screen. The document status shows or hides an image, the
 * auto-refill opt-in picks the label, icon and color of subtitleText, and the balance and the
 * user's name fill two more text views. setSummaryModel, or setVariable with id 1, stores the
 * model, sets its dirty bit and requests a rebind. executeBindings later copies and clears the
 * bits under the lock and reads the model once. Each getter in the chain may return null, and
 * every null falls back to the same output as a missing model.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.selrabex.ui.CardComponent;
import com.selrabex.ui.CardMessageComponent;
import com.selrabex.ui.ImageWithTitleComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckoutApprovalBinding extends CheckoutSummaryBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * The image at slot 2. The parent class has no field for it, and its visibility follows the
   * approved state.
   */
  private final ImageView mboundView2;
  
  private long dirtyFlags = -1L;
  
  public CheckoutApprovalBinding(DataBindingComponent bindingComponent, View root) {
    // 24 slots: 0 to 4 come from binding tags and 5 to 23 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  private CheckoutApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent constructor by position, so each index must match that parameter's
    // place; for example, slot 1 becomes amountText and slot 4 becomes subtitleText.
    super(bindingComponent, root, 0, (Button)bindings[11], (ImageWithTitleComponent)bindings[23], (ImageWithTitleComponent)bindings[22], (ImageWithTitleComponent)bindings[21], (ConstraintLayout)bindings[13], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[5], (Group)bindings[6], (ScrollView)bindings[0], (Group)bindings[12], (ImageView)bindings[16], (ImageView)bindings[14], (ConstraintLayout)bindings[8], (ProgressBar)bindings[7], (TextView)bindings[15], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[10], (TextView)bindings[1], (CardComponent)bindings[20], (CardComponent)bindings[19], (CardComponent)bindings[18], (CardMessageComponent)bindings[17]);
    // Clears the tags of the five tag-found views (slots 0 to 4) once they have been captured.
    this.contentScroll.setTag(null);
    this.mboundView2 = (ImageView)bindings[2];
    this.mboundView2.setTag(null);
    this.subtitleText.setTag(null);
    this.bodyText.setTag(null);
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so any pending 0x1 is folded in; the 0x3 guard in
      // executeBindings passes on 0x2 alone.
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void setSummaryModel(CurrentBalance summaryModel) {
    // The field is written before the bit is set, so the pass that requestRebind triggers reads
    // this model.
    this.summaryModel = summaryModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Notifies with id 1, the same id that setVariable routes to this setter.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  // Dirty bits: 0x1 summaryModel, 0x2 full rebind.
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (1 == variableId) {
          // A value that is not a CurrentBalance throws ClassCastException here; null passes
          // through and clears the model.
          setSummaryModel((CurrentBalance) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter call during this pass sets fresh bits
      // and triggers another pass instead of being wiped.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Read once so the whole pass works from one model, even if the setter runs in the meantime.
    CurrentBalance currentBalance = this.summaryModel;
    int approvedVisibility = 0;
    // Nonzero when the model changed (0x1) or a full rebind is due (0x2); otherwise no view is
    // touched.
    long changedFlags = flags & 0x3L;
    String statusLabel;
    int statusColor;
    String fullName;
    String formattedBalance;
    Drawable statusIcon;
    if (changedFlags != 0L) {
      VerificationStatus verificationStatus;
      MonetaryAmount monetaryAmount;
      UserData userData;
      UserWalletConfig userWalletConfig;
      if (currentBalance != null) {
        verificationStatus = currentBalance.getDocumentStatus();
        monetaryAmount = currentBalance.getFormattedBalance();
        userData = currentBalance.getUserData();
        userWalletConfig = currentBalance.getUserWalletConfig();
      } else {
        userWalletConfig = null;
        verificationStatus = null;
        monetaryAmount = null;
        userData = null;
      } 
      boolean approved;
      // Only APPROVED counts; any other status, or a null status, leaves approved false.
      if (verificationStatus == VerificationStatus.APPROVED) {
        approved = true;
      } else {
        approved = false;
      } 
      if (changedFlags != 0L)
        if (approved) {
          flags |= 0x80L;
        } else {
          flags |= 0x40L;
        }  
      Currency2 currency;
      String amount;
      if (monetaryAmount != null) {
        currency = monetaryAmount.getCurrency();
        amount = monetaryAmount.getFormattedAmount();
      } else {
        amount = null;
        currency = null;
      } 
      String firstName;
      String lastName;
      if (userData != null) {
        firstName = userData.getFirstName();
        lastName = userData.getLastName();
      } else {
        lastName = null;
        firstName = null;
      } 
      AutoRefill autoRefill;
      if (userWalletConfig != null) {
        autoRefill = userWalletConfig.getAutoRefill();
      } else {
        autoRefill = null;
      } 
      // 0 and 8 are View.VISIBLE and View.GONE, so the image is gone unless the status is
      // APPROVED.
      if (approved) {
        approvedVisibility = 0;
      } else {
        approvedVisibility = 8;
      } 
      // Resources come from amountText, the view that shows the result; a missing userData passes
      // two nulls as format arguments.
      fullName = this.amountText.getResources().getString(R.string.wallet_full_name, new Object[] { firstName, lastName });
      String symbol = (currency != null) ? currency.getSymbol() : null;
      boolean optIn;
      if (autoRefill != null) {
        optIn = autoRefill.getOptIn();
      } else {
        // With no wallet config or no auto-refill, opt-in counts as off.
        optIn = false;
      } 
      if ((flags & 0x3L) != 0L) {
        long optInFlags;
        long colorFlags;
        if (optIn) {
          optInFlags = flags | 0x8L | 0x20L;
          colorFlags = 512L;
        } else {
          optInFlags = flags | 0x4L | 0x10L;
          colorFlags = 256L;
        } 
        flags = optInFlags | colorFlags;
      } 
      // Joins the symbol and the amount with one space; for example, symbol "$" and amount "12.50"
      // give "$ 12.50".
      formattedBalance = String.format("%s %s", new Object[] { symbol, amount });
      // optIn drives three outputs together: on gives wallet_auto_refill_on,
      // shape_vd_auto_refill_on and statusGreen, and off gives the _off resources and redText.
      statusLabel = this.subtitleText.getResources().getString(optIn ? R.string.wallet_auto_refill_on : R.string.wallet_auto_refill_off);
      statusIcon = getDrawableFromResource(this.subtitleText, optIn ? R.drawable.shape_vd_auto_refill_on : R.drawable.shape_vd_auto_refill_off);
      TextView colorTarget;
      int colorId;
      if (optIn) {
        colorTarget = this.subtitleText;
        colorId = R.color.statusGreen;
      } else {
        colorTarget = this.subtitleText;
        colorId = R.color.redText;
      } 
      statusColor = getColorFromResource(colorTarget, colorId);
    } else {
      // Defaults for a pass with neither bit set. They are never applied, because the writes below
      // use the same 0x3 test.
      statusColor = 0;
      formattedBalance = null;
      statusLabel = null;
      fullName = null;
      statusIcon = null;
    } 
    if ((flags & 0x3L) != 0L) {
      // All six view properties are written together, so any model change refreshes them all at
      // once.
      this.mboundView2.setVisibility(approvedVisibility);
      TextViewBindingAdapter.setDrawableStart(this.subtitleText, statusIcon);
      TextViewBindingAdapter.setText(this.subtitleText, statusLabel);
      this.subtitleText.setTextColor(statusColor);
      TextViewBindingAdapter.setText(this.bodyText, formattedBalance);
      TextViewBindingAdapter.setText(this.amountText, fullName);
    } 
  }
  
  static {
    // The id table covers slots 5 to 23 only and is filled once at class load.
    sViewsWithIds.put(R.id.thirdItemLayout, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.footerLayout, 8);
    sViewsWithIds.put(R.id.secondItemLayout, 9);
    sViewsWithIds.put(R.id.statusText, 10);
    sViewsWithIds.put(R.id.submitButton_00cf, 11);
    sViewsWithIds.put(R.id.secondItemGroup, 12);
    sViewsWithIds.put(R.id.firstItemLayout, 13);
    sViewsWithIds.put(R.id.secondIcon, 14);
    sViewsWithIds.put(R.id.titleText_0423, 15);
    sViewsWithIds.put(R.id.firstIcon, 16);
    sViewsWithIds.put(R.id.messageCard, 17);
    sViewsWithIds.put(R.id.thirdCard, 18);
    sViewsWithIds.put(R.id.secondCard, 19);
    sViewsWithIds.put(R.id.firstCard, 20);
    sViewsWithIds.put(R.id.thirdItemImage, 21);
    sViewsWithIds.put(R.id.secondItemImage, 22);
    sViewsWithIds.put(R.id.firstItemImage, 23);
  }
}
