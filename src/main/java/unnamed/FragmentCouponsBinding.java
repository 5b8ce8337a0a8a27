package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_coupons under its generated name, which the screens use. RecyclerListBindingImpl builds it; the
 * fields below name the views of RecyclerListBinding as the screen knows them.
 */
public abstract class FragmentCouponsBinding extends RecyclerListBinding {
  public final ProgressBar couponsProgressBar;

  public final RecyclerView couponsRecyclerView;

  public final ConstraintLayout couponsView;

  public final ConstraintLayout emptyView;

  protected FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton, TextView titleText, ProgressBar loadingBar, RecyclerView recyclerList, ConstraintLayout emptyLayout, TextView countText, ConstraintLayout contentLayout, ImageView iconView, Guideline headerGuide) {
    super(_bindingComponent, _root, _localFieldCount, cancelButton, confirmButton, titleText, loadingBar, recyclerList, emptyLayout, countText, contentLayout, iconView, headerGuide);
    this.couponsProgressBar = loadingBar;
    this.couponsRecyclerView = recyclerList;
    this.couponsView = emptyLayout;
    this.emptyView = contentLayout;
  }

  public static FragmentCouponsBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCouponsBinding>inflateInternal(inflater, R.layout.fragment_coupons, null, false, DataBindingUtil.getDefaultComponent());
  }
}
