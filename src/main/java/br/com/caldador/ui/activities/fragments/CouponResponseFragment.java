package br.com.caldador.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import br.com.caldador.ui.activities.CouponsActivity;

import unnamed.ButtonPanelBinding;
import unnamed.CouponValidationViewModel;
import unnamed.MapViewModelFactory;
import unnamed.Resource;
import unnamed.Status2;

/**
 * The redeem result (destination couponResponseFragment of the coupons graph): sends the code it
 * gets as couponCode to validation and shows the progress panel, then the result with its buttons.
 * The layout fragment_coupon_response is bound by ButtonPanelBinding: its "expanded" panel is the
 * progress (sendCouponProgressBar) and its "loading" flag picks the success side (back-to-map
 * button) over the failure side (try-again button).
 */
public final class CouponResponseFragment extends Fragment {
   private CouponValidationViewModel viewModel;
   private ButtonPanelBinding binding;
   private MapViewModelFactory factory;
   private String couponCode;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FragmentActivity activity = this.requireActivity();
      if (activity instanceof CouponsActivity) {
         this.factory = ((CouponsActivity) activity).getFactory();
      }
      this.viewModel = ViewModelProviders.of(this, this.factory).get(CouponValidationViewModel.class);
      this.couponCode = CouponResponseFragmentArgs.fromBundle(this.requireArguments()).getCouponCode();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ButtonPanelBinding binding = ButtonPanelBinding.inflate(inflater);
      this.binding = binding;
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Back to the map closes the coupons screen; trying again sends the same code once more.
      this.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            requireActivity().finish();
         }
      });
      this.binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View button) {
            viewModel.validateCoupon(couponCode);
         }
      });
      this.viewModel.getValidation().observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
         @Override
         public void onChanged(Resource<Boolean> resource) {
            Status2 status = resource != null ? resource.getStatus() : null;
            if (status != null) {
               showResult(status == Status2.LOADING, status == Status2.SUCCESS);
            }
         }
      });
      // A recreated view keeps the last result instead of sending the code again.
      if (this.viewModel.getValidation().getValue() == null) {
         this.viewModel.validateCoupon(this.couponCode);
      }
   }

   private void showResult(boolean isLoading, boolean isSuccessful) {
      this.binding.setExpanded(isLoading);
      this.binding.setLoading(isSuccessful);
      this.binding.executePendingBindings();
   }
}
