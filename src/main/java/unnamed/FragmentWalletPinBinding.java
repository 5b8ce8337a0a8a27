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

/**
 * Binding of fragment_wallet_pin under its generated name, which the screens use. ActionGridCardsBinding builds it; the
 * fields below name the views of ActionGridBinding as the screen knows them.
 */
public abstract class FragmentWalletPinBinding extends ActionGridBinding {
  protected FragmentWalletPinBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton, Button ninthButton, Button tenthButton, ImageButton closeButton, ScrollView contentScroll, ConstraintLayout rootLayout, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, MaterialCardView fourthCard, MaterialCardView fifthCard, MaterialCardView sixthCard, TextView titleText, TextView subtitleText, TextView footerText) {
    super(bindingComponent, root, localFieldCount, firstButton, secondButton, thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, eighthButton, ninthButton, tenthButton, closeButton, contentScroll, rootLayout, firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, titleText, subtitleText, footerText);
  }

  public static FragmentWalletPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWalletPinBinding>inflateInternal(inflater, R.layout.fragment_wallet_pin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
