package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_wallet_pin_contact_support under its generated name, which the screens use. ButtonScrollViewBindingImpl builds it; the
 * fields below name the views of SimpleDialogBinding as the screen knows them.
 */
public abstract class FragmentWalletPinContactBinding extends SimpleDialogBinding {
  protected FragmentWalletPinContactBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton, ScrollView contentScroll, TextView titleText, TextView messageText) {
    super(bindingComponent, root, localFieldCount, confirmButton, contentScroll, titleText, messageText);
  }

  public static FragmentWalletPinContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWalletPinContactBinding>inflateInternal(inflater, R.layout.fragment_wallet_pin_contact_support, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
