package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_wallet_pin_set under its generated name, which the screens use. ScrollTextBindingImpl builds it; the
 * fields below name the views of ScrollTextBinding as the screen knows them.
 */
public abstract class FragmentWalletPinSetBinding extends ScrollTextBinding {
  protected FragmentWalletPinSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount, scrollView, titleText, subtitleText);
  }

  public static FragmentWalletPinSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWalletPinSetBinding>inflateInternal(inflater, R.layout.fragment_wallet_pin_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
