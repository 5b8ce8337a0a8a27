/*
 * A compound LinearLayout for a receipt's balance section, with three cells: previous balance,
 * trip charge and wallet balance. onFinishInflate resolves the cells from the inflated layout.
 * bindBalanceDetail shows the whole section only for a running trip, then binds each cell whose
 * configuration is present and hides the rest.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewReceiptBalanceDetailComponent extends LinearLayout {

    private LinearLayout wrapperLayout;
    private BasicCell previousBalance;
    private BasicCell tripCharge;
    private BasicCell walletBalance;

    public NewReceiptBalanceDetailComponent(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptBalanceDetailComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptBalanceDetailComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View view;
        view = findViewById(R.id.wrapperLinearLayout);
        // Each lookup throws at once, naming the id, if the layout lacks that view. The cast below
        // throws if the view is of another type.
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        this.wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.previousBalance);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.previousBalance)");
        this.previousBalance = (BasicCell) view;

        view = findViewById(R.id.tripCharge);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.tripCharge)");
        this.tripCharge = (BasicCell) view;

        view = findViewById(R.id.walletBalance);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.walletBalance)");
        this.walletBalance = (BasicCell) view;
    }

    public void bindBalanceDetail(NewReceiptBalanceDetailConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");

        // Visibility for the whole section is decided first, but the cells below are still bound
        // or hidden even when the section is GONE.
        setVisibility(configuration.isFromRunningTrip() ? VISIBLE : GONE);

        // Each of the three cells follows the same rule: a non-null configuration is bound, and
        // null hides the cell. For example, a configuration with only a current balance leaves
        // previousBalance and tripCharge GONE.
        BasicCellConfiguration previousBalanceConfiguration = configuration.getPreviousBalanceConfiguration();
        if (previousBalanceConfiguration != null) {
            BasicCell previousBalance = this.previousBalance;
            // Throws UninitializedPropertyAccessException naming the cell if this method runs
            // before onFinishInflate has set it.
            if (previousBalance == null) Intrinsics.throwUninitializedPropertyAccessException("previousBalance");
            previousBalance.bind(previousBalanceConfiguration);
        } else {
            BasicCell previousBalance = this.previousBalance;
            if (previousBalance == null) Intrinsics.throwUninitializedPropertyAccessException("previousBalance");
            previousBalance.setVisibility(GONE);
        }

        BasicCellConfiguration tripChargeConfiguration = configuration.getTripChargeConfiguration();
        if (tripChargeConfiguration != null) {
            BasicCell tripCharge = this.tripCharge;
            if (tripCharge == null) Intrinsics.throwUninitializedPropertyAccessException("tripCharge");
            tripCharge.bind(tripChargeConfiguration);
        } else {
            BasicCell tripCharge = this.tripCharge;
            if (tripCharge == null) Intrinsics.throwUninitializedPropertyAccessException("tripCharge");
            tripCharge.setVisibility(GONE);
        }

        // The current balance configuration feeds the cell held in walletBalance.
        BasicCellConfiguration currentBalanceConfiguration = configuration.getCurrentBalanceConfiguration();
        if (currentBalanceConfiguration != null) {
            BasicCell walletBalance = this.walletBalance;
            if (walletBalance == null) Intrinsics.throwUninitializedPropertyAccessException("walletBalance");
            walletBalance.bind(currentBalanceConfiguration);
        } else {
            BasicCell walletBalance = this.walletBalance;
            if (walletBalance == null) Intrinsics.throwUninitializedPropertyAccessException("walletBalance");
            // This method only ever hides cells and never sets one back to VISIBLE.
            walletBalance.setVisibility(GONE);
        }
    }

    private int getResourceId() {
        return R.layout.new_receipt_balance_detail_component;
    }

}
