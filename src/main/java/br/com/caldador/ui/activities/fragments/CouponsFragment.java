/*
 * Coupon list screen. onCreate gets the list view model through the factory supplied by the
 * hosting CouponsActivity. onViewCreated wires the two add buttons to navigation, observes the
 * coupon resource and starts the load. Each LOADING, SUCCESS or ERROR status toggles the progress
 * bar and either fills the list, switches to the empty state or shows a toast. Tapping a coupon
 * opens CouponDetailBottomSheet with the number of listed coupons that share its promotion id.
 */
package br.com.caldador.ui.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.caldador.ui.activities.CouponsActivity;

import com.google.android.material.button.MaterialButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.Coupon;
import unnamed.CouponAdapter;
import unnamed.CouponsListViewModel;
import unnamed.FragmentCouponsBinding;
import unnamed.MapViewModelFactory;
import unnamed.R;
import unnamed.Resource;
import unnamed.Status2;

public final class CouponsFragment extends Fragment {
   /**
    * Maps view ids to views found in this fragment's view; it is cleared in onDestroyView.
    */
   private HashMap viewCache;
   private CouponsListViewModel viewModel;
   private FragmentCouponsBinding binding;
   /**
    * Set only when the host activity is a CouponsActivity; otherwise it stays null.
    */
   private MapViewModelFactory factory;
   
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }
         
         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }
      
      return view;
   }
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The factory must be resolved before the provider is asked for the view model.
      this.resolveFactory();
      ViewModel viewModel = ViewModelProviders.of(this, this.factory).get(CouponsListViewModel.class);
      this.viewModel = (CouponsListViewModel) viewModel;
   }
   
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      FragmentCouponsBinding binding = FragmentCouponsBinding.inflate(inflater);
      // The binding is kept for the helpers that toggle the progress bar, list and empty views.
      this.binding = binding;
      return binding.getRoot();
   }
   
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      RecyclerView recyclerView = this.binding.couponsRecyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      ((MaterialButton) this.findCachedViewById(R.id.addCouponButton)).setOnClickListener(new AddCouponClickListener(view));
      ((MaterialButton) this.findCachedViewById(R.id.addCouponSmallButton)).setOnClickListener(new AddCouponSmallClickListener(view));
      // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
      this.viewModel.getCoupons().observe(this.getViewLifecycleOwner(), new Observer<Resource<? extends List<Coupon>>>() {
         @Override
         public void onChanged(Resource<? extends List<Coupon>> resource) {
            // A null resource or a null status is ignored.
            Status2 status = resource != null ? resource.getStatus() : null;
            if (status != null) {
               switch (status) {
               case LOADING:
                  showLoading(true);
                  break;
               case SUCCESS:
                  // On success the list is shown first and the progress bar is hidden afterwards;
                  // on error, only the progress bar is hidden before the message is shown.
                  showCoupons(resource.getData());
                  showLoading(false);
                  break;
               case ERROR:
                  showLoading(false);
                  Toast.makeText(requireContext(), (CharSequence) resource.getMessage(), Toast.LENGTH_LONG).show();
                  break;
               default:
                  break;
               }
            }
         }
      });
      // The load starts only after the observer is registered.
      this.viewModel.loadCoupons();
   }
   
   private final void showLoading(boolean show) {
      if (show) {
         ProgressBar progressBar = this.binding.couponsProgressBar;
         progressBar.setVisibility(View.VISIBLE);
      } else {
         ProgressBar progressBar = this.binding.couponsProgressBar;
         progressBar.setVisibility(View.GONE);
      }
   }
   
   private final void showCoupons(final List<Coupon> coupons) {
      // Only a non-null empty list shows the empty state. A null list takes the other branch and
      // is given to the adapter as an empty list, leaving the empty list area visible.
      if (coupons != null && coupons.isEmpty()) {
         ConstraintLayout couponsView = this.binding.couponsView;
         couponsView.setVisibility(View.GONE);
         ConstraintLayout emptyView = this.binding.emptyView;
         emptyView.setVisibility(View.VISIBLE);
      } else {
         ConstraintLayout emptyView = this.binding.emptyView;
         emptyView.setVisibility(View.GONE);
         ConstraintLayout couponsView = this.binding.couponsView;
         couponsView.setVisibility(View.VISIBLE);
         RecyclerView recyclerView = this.binding.couponsRecyclerView;
         // The first successful load creates the adapter, and later loads reuse it through
         // updateCoupons.
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter instanceof CouponAdapter) {
            ((CouponAdapter) adapter).updateCoupons(coupons != null ? coupons : Collections.<Coupon>emptyList());
         } else {
            RecyclerView couponsRecyclerView = this.binding.couponsRecyclerView;
            List<Coupon> adapterCoupons = coupons != null ? coupons : Collections.<Coupon>emptyList();
            CouponAdapter.OnCouponClickListener clickListener = new CouponAdapter.OnCouponClickListener() {
               @Override
               public void onCouponClick(Coupon coupon) {
                  // How many coupons in the list share the clicked coupon's promotion value
                  int couponRepeatedCount = 0;
                  // The count includes the clicked coupon when it is in the list; for example,
                  // with promotion ids A, A, B, a click on an A coupon gives 2.
                  if (coupons != null) {
                     for (Coupon item : coupons) {
                        if (Objects.equals(item.getPromotion().getId(), coupon.getPromotion().getId())) {
                           couponRepeatedCount++;
                        }
                     }
                  }
                  
                  CouponDetailBottomSheet bottomSheet = CouponDetailBottomSheet.Companion.newInstance(coupon, couponRepeatedCount);
                  FragmentManager fragmentManager = CouponsFragment.this.getFragmentManager();
                  // When there is no fragment manager, the click does nothing.
                  if (fragmentManager != null) {
                     bottomSheet.show(fragmentManager, "ModalBottomSheet");
                  }
               }
            };
            couponsRecyclerView.setAdapter(new CouponAdapter(adapterCoupons, clickListener));
         }
      }
   }
   
   private final void resolveFactory() {
      // requireActivity throws if the fragment is not attached, so this must run only while
      // attached, as it does from onCreate.
      FragmentActivity activity = this.requireActivity();
      if (activity instanceof CouponsActivity) {
         this.factory = ((CouponsActivity) activity).getFactory();
      }
   }
   
   public void clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }
   }
   
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache so that views from the destroyed hierarchy are not reused.
      this.clearFindViewByIdCache();
   }
}
