/*
 * Shows a wallet balance card with two tap areas and passes each tap to a click listener. onCreate
 * injects members, gets a WalletShortcutViewModel from the injected factory, and starts an
 * asynchronous ready-to-pay check whose answer is stored in isPaymentReady. Once the view exists,
 * observeViewModel fills the balance text and picks the add or pay icon and label from each
 * configuration. onResume asks the view model to refresh, so the balance reloads each time the
 * fragment returns to the foreground. Views are looked up through a per-fragment cache that is
 * emptied when the view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.wallet.PaymentsClient;
import com.selrabex.pay.googlepay.GooglePayRequests;

import java.math.BigDecimal;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dagger.android.support.AndroidSupportInjection;

public final class AddBalanceShortcutFragment extends Fragment{
    /**
     * Maps a layout id to its looked-up view. It is created lazily in findCachedViewById and
     * cleared in onDestroyView, so it never keeps views from a destroyed layout.
     */
    private HashMap viewCache;
    /**
     * Public so AddBalanceShortcutFragmentInjector can assign it; it must be set before onCreate
     * reads it.
     */
    public MapViewModelFactory viewModelFactory;
    public WalletShortcutViewModel viewModel;
    private PaymentsClient paymentsClient;
    /**
     * Stays false until the ready-to-pay callback answers, so a tap before that reports false.
     */
    private boolean isPaymentReady;
    private AddBalanceClickListener clickListener;
    /**
     * Returns null until a listener is set; both tap handlers then do nothing.
     */
    public final AddBalanceClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_wallet_shortcut_2, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…tcut_2, container, false)");
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before viewModelFactory is read below. Otherwise the field is null
        // and the uninitialized-property exception is thrown.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        MapViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        ViewModel provided = ViewModelProviders.of(this, factory).get(WalletShortcutViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(provided, "ViewModelProviders.of(th…cutViewModel::class.java]");
        this.viewModel = (WalletShortcutViewModel)provided;
        GooglePayRequests googlePay = GooglePayRequests.instance;
        Activity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // requireActivity throws if the fragment is not attached. During onCreate it is attached,
        // so the client is built for the host activity.
        this.paymentsClient = googlePay.createPaymentsClient(activity);
        googlePay = GooglePayRequests.instance;
        PaymentsClient client = this.paymentsClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsClient");
        }
        // The result arrives later through the callback; until then isPaymentReady keeps its
        // previous value.
        googlePay.isReadyToPay(client, new Function1() {
            @Override
            public Object invoke(Object result) {
                // Generic Function1 entry point: it unboxes the Boolean and delegates to the typed
                // overload below.
                this.invoke(((Boolean)result).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean ready) {
                AddBalanceShortcutFragment.setPaymentReady(AddBalanceShortcutFragment.this, ready);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observation starts here rather than in onCreate because the handlers look up views,
        // which exist only after onCreateView.
        this.observeViewModel();
    }

    private final void observeViewModel() {
        WalletShortcutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The fragment itself is the lifecycle owner, so updates are delivered while the fragment
        // is at least started.
        model.getConfiguration().observe(this, new Observer<WalletShortcutFragmentConfiguration>() {
            @Override
            public final void onChanged(WalletShortcutFragmentConfiguration configuration) {
                // A null configuration leaves the card as it was.
                if (configuration != null) {
                    TextView balanceValueView = (TextView)AddBalanceShortcutFragment.this.findCachedViewById(R.id.textViewMyBalanceValue);
                    Intrinsics.checkExpressionValueIsNotNull(balanceValueView, "textViewMyBalanceValue");
                    TextViewExtensionsKt.setAttributedText(balanceValueView, configuration.getTitle());
                    MonetaryAmount monetaryAmount =  configuration.getMonetaryAmount();
                    // Zero counts as having a balance: 0.00 compares equal to ZERO, which gives
                    // true and the add-balance variant. An amount of -5.00 gives false and the
                    // pay-balance variant, and so does a missing amount.
                    final boolean hasBalance = monetaryAmount != null && monetaryAmount.getAmount().compareTo(BigDecimal.ZERO) >= 0;

                    if (hasBalance) {
                        ((AppCompatImageView)AddBalanceShortcutFragment.this.findCachedViewById(R.id.imageViewAddBalance)).setImageResource(R.drawable.vd_ic_add_balance);
                        TextView addBalanceText = (TextView)AddBalanceShortcutFragment.this.findCachedViewById(R.id.textViewAddBalance);
                        Intrinsics.checkExpressionValueIsNotNull(addBalanceText, "textViewAddBalance");
                        addBalanceText.setText(AddBalanceShortcutFragment.this.getString(R.string.wallet_add_balance));
                    } else {
                        ((AppCompatImageView)AddBalanceShortcutFragment.this.findCachedViewById(R.id.imageViewAddBalance)).setImageResource(R.drawable.vd_ic_add_balance_negative);
                        TextView addBalanceText = (TextView)AddBalanceShortcutFragment.this.findCachedViewById(R.id.textViewAddBalance);
                        Intrinsics.checkExpressionValueIsNotNull(addBalanceText, "textViewAddBalance");
                        addBalanceText.setText(AddBalanceShortcutFragment.this.getString(R.string.wallet_pay_balance));
                    }

                    // Both listeners are set again on every configuration, replacing the earlier
                    // ones, so the captured hasBalance is always the latest value.
                    View clickableArea = AddBalanceShortcutFragment.this.findCachedViewById(R.id.viewClickableAreaTop);
                    clickableArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            AddBalanceClickListener listener = AddBalanceShortcutFragment.this.getClickListener();
                            if (listener != null) {
                                listener.onDismiss();
                            }

                        }
                    });
                    clickableArea = AddBalanceShortcutFragment.this.findCachedViewById(R.id.viewClickableAreaBottom);
                    clickableArea.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            AddBalanceClickListener listener = AddBalanceShortcutFragment.this.getClickListener();
                            if (listener != null) {
                                // isPaymentReady is read at tap time, not when the configuration
                                // arrives, so a readiness answer that comes later is still
                                // reported.
                                listener.onConfirm(hasBalance, AddBalanceShortcutFragment.isPaymentReady(AddBalanceShortcutFragment.this));
                            }

                        }
                    });
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        WalletShortcutViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        model.refresh();
    }

    /**
     * Static accessor the anonymous callback uses to write the private flag.
     */
    public static final void setPaymentReady(AddBalanceShortcutFragment fragment, boolean ready) {
        fragment.isPaymentReady = ready;
    }

    public static final boolean isPaymentReady(AddBalanceShortcutFragment fragment) {
        return fragment.isPaymentReady;
    }

    /**
     * Returns the cached view for an id, or finds it under the root view and caches it. Returns
     * null when the fragment has no view. A lookup that finds nothing caches null, which counts as
     * a miss, so it is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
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

    public void clearCachedViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view is destroyed means a recreated view is looked up
        // afresh instead of reusing old instances.
        this.clearCachedViews();
    }
}
