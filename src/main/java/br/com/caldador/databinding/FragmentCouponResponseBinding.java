package br.com.caldador.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.caldador.R;

public abstract class FragmentCouponResponseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backToMapButton;

  @NonNull
  public final ImageView couponResponseImage;

  @NonNull
  public final TextView couponResponseText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar sendCouponProgressBar;

  @NonNull
  public final TextView sendCouponProgressText;

  @Bindable
  protected Boolean mIsSuccessful;

  @Bindable
  protected Boolean mIsLoading;

  @NonNull
  public final MaterialButton tryAgainButton;

  protected FragmentCouponResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backToMapButton, ImageView couponResponseImage,
      TextView couponResponseText, Guideline guideline, ProgressBar sendCouponProgressBar,
      TextView sendCouponProgressText, MaterialButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToMapButton = backToMapButton;
    this.couponResponseImage = couponResponseImage;
    this.couponResponseText = couponResponseText;
    this.guideline = guideline;
    this.sendCouponProgressBar = sendCouponProgressBar;
    this.sendCouponProgressText = sendCouponProgressText;
    this.tryAgainButton = tryAgainButton;
  }

  public abstract void setIsSuccessful(@Nullable Boolean isSuccessful);

  @Nullable
  public Boolean getIsSuccessful() {
    return mIsSuccessful;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentCouponResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCouponResponseBinding>inflateInternal(inflater, br.com.caldador.R.layout.fragment_coupon_response, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCouponResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCouponResponseBinding>inflateInternal(inflater, br.com.caldador.R.layout.fragment_coupon_response, null, false, bindingComponent);
  }

  public static FragmentCouponResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponResponseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCouponResponseBinding)bind(bindingComponent, view, br.com.caldador.R.layout.fragment_coupon_response);
  }
}
