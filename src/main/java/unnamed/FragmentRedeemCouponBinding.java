package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_redeem_coupon under its generated name, which the screens use. TextInputFormBinding builds it; the
 * fields below name the views of AvatarFieldBinding as the screen knows them.
 */
public abstract class FragmentRedeemCouponBinding extends AvatarFieldBinding {
  public final TextInputEditText redeemCouponTextInputEditText;

  public final TextInputLayout redeemCouponTextInputLayout;

  protected FragmentRedeemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, Guideline topGuide, MaterialButton editButton, TextInputEditText nameInput, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount, avatarView, topGuide, editButton, nameInput, nameLayout);
    this.redeemCouponTextInputEditText = nameInput;
    this.redeemCouponTextInputLayout = nameLayout;
  }

  public static FragmentRedeemCouponBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRedeemCouponBinding>inflateInternal(inflater, R.layout.fragment_redeem_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }
}
