package br.com.caldador.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.caldador.R;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView background3;

  @NonNull
  public final TextView couponCount;

  @NonNull
  public final TextView couponExpiration;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button seeDetailsButton;

  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background1, ImageView background2, ImageView background3, TextView couponCount,
      TextView couponExpiration, ImageView couponImage, TextView couponMessage,
      TextView couponTitle, Guideline guideline, Button seeDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background1 = background1;
    this.background2 = background2;
    this.background3 = background3;
    this.couponCount = couponCount;
    this.couponExpiration = couponExpiration;
    this.couponImage = couponImage;
    this.couponMessage = couponMessage;
    this.couponTitle = couponTitle;
    this.guideline = guideline;
    this.seeDetailsButton = seeDetailsButton;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, br.com.caldador.R.layout.coupon_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CouponItemBinding>inflateInternal(inflater, br.com.caldador.R.layout.coupon_item, null, false, bindingComponent);
  }

  public static CouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CouponItemBinding)bind(bindingComponent, view, br.com.caldador.R.layout.coupon_item);
  }
}
