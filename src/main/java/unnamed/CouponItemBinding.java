package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of coupon_item under its generated name, which the screens use. IconCardBinding builds it; the
 * fields below name the views of IconCardBaseBinding as the screen knows them.
 */
public abstract class CouponItemBinding extends IconCardBaseBinding {
  public final TextView couponCount;

  public final TextView couponTitle;

  public final TextView couponMessage;

  public final TextView couponExpiration;

  public final ImageView background2;

  public final ImageView background3;

  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, ImageView closeIcon, TextView title, TextView subtitle, ImageView badgeIcon, TextView caption, TextView footer, Guideline topGuide, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount, leftIcon, rightIcon, closeIcon, title, subtitle, badgeIcon, caption, footer, topGuide, confirmButton);
    this.couponCount = title;
    this.couponTitle = footer;
    this.couponMessage = caption;
    this.couponExpiration = subtitle;
    this.background2 = rightIcon;
    this.background3 = closeIcon;
  }

  public static CouponItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, R.layout.coupon_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
