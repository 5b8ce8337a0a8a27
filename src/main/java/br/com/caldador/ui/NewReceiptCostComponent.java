/*
 * A compound LinearLayout for a receipt's cost breakdown, with four cells: cost, discount, charge
 * and coupon. After onFinishInflate resolves them, bindCost binds each cell from the matching
 * getter of NewReceiptCostConfiguration. Cost, discount and coupon are optional and are hidden
 * when their configuration is null. The charge cell is always bound.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewReceiptCostComponent extends LinearLayout {

    private LinearLayout wrapperLayout;
    private BasicCell costCell;
    private BasicCell discountCell;
    private BasicCell chargeCell;
    private BasicCell couponCell;

    public NewReceiptCostComponent(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptCostComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptCostComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    /**
     * Runs when this view is inflated from XML. It is the only place the wrapper and the four
     * cells are assigned, so bindCost depends on it having run.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View view;
        view = findViewById(R.id.wrapperLinearLayout);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        this.wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.costCell);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.costCell)");
        // The cast throws ClassCastException if the view with this id is not a BasicCell.
        this.costCell = (BasicCell) view;

        view = findViewById(R.id.discountCell);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.discountCell)");
        this.discountCell = (BasicCell) view;

        view = findViewById(R.id.chargeCell);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.chargeCell)");
        this.chargeCell = (BasicCell) view;

        view = findViewById(R.id.couponCell);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.couponCell)");
        this.couponCell = (BasicCell) view;
    }

    public void bindCost(NewReceiptCostConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");

        // Example: a configuration with cost and charge but null discount and coupon leaves
        // costCell and chargeCell bound and the other two GONE.
        BasicCellConfiguration costCellConfiguration = configuration.getCostCellConfiguration();
        if (costCellConfiguration != null) {
            BasicCell costCell = this.costCell;
            // Throws UninitializedPropertyAccessException naming the cell if bindCost runs before
            // onFinishInflate.
            if (costCell == null) Intrinsics.throwUninitializedPropertyAccessException("costCell");
            costCell.bind(costCellConfiguration);
        } else {
            BasicCell costCell = this.costCell;
            if (costCell == null) Intrinsics.throwUninitializedPropertyAccessException("costCell");
            costCell.setVisibility(GONE);
        }

        BasicCellConfiguration discountCellConfiguration = configuration.getDiscountCellConfiguration();
        if (discountCellConfiguration != null) {
            BasicCell discountCell = this.discountCell;
            if (discountCell == null) Intrinsics.throwUninitializedPropertyAccessException("discountCell");
            discountCell.bind(discountCellConfiguration);
        } else {
            BasicCell discountCell = this.discountCell;
            if (discountCell == null) Intrinsics.throwUninitializedPropertyAccessException("discountCell");
            discountCell.setVisibility(GONE);
        }

        // There is no null test here, unlike the other cells. The getter's result goes straight to
        // bind, and this method never hides the charge cell.
        BasicCellConfiguration chargeCellConfiguration = configuration.getChargeCellConfiguration();
        {
            BasicCell chargeCell = this.chargeCell;
            if (chargeCell == null) Intrinsics.throwUninitializedPropertyAccessException("chargeCell");
            chargeCell.bind(chargeCellConfiguration);
        }

        BasicCellConfiguration couponCellConfiguration = configuration.getCouponCellConfiguration();
        if (couponCellConfiguration != null) {
            BasicCell couponCell = this.couponCell;
            if (couponCell == null) Intrinsics.throwUninitializedPropertyAccessException("couponCell");
            couponCell.bind(couponCellConfiguration);
        } else {
            BasicCell couponCell = this.couponCell;
            if (couponCell == null) Intrinsics.throwUninitializedPropertyAccessException("couponCell");
            // Hiding is one-way in this method: no path sets a cell back to VISIBLE.
            couponCell.setVisibility(GONE);
        }
    }

    private int getResourceId() {
        return R.layout.new_receipt_cost_component;
    }

}
