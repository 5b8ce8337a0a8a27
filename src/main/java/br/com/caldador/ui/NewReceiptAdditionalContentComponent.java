/*
 * A compound LinearLayout that inflates its own layout into itself and shows four icon rows with a
 * title and subtitle, for time, distance, calories and CO2. onFinishInflate looks up the child
 * fields, and bindAdditionalContent then hands each row its part of a
 * NewReceiptAdditionalContentConfiguration. Calories is the only optional row: without a
 * configuration it is hidden instead of bound.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NewReceiptAdditionalContentComponent extends LinearLayout {

    private LinearLayout wrapperLayout;
    private ImageWithTitleAndSubtitleComponent timeComponent;
    private ImageWithTitleAndSubtitleComponent distanceComponent;
    private ImageWithTitleAndSubtitleComponent caloriesComponent;
    private ImageWithTitleAndSubtitleComponent co2Component;

    public NewReceiptAdditionalContentComponent(Context context) {
        super(context);
        // Inflating with this as root adds the layout's views as children of this component. All
        // three constructors do this, so every creation path gets the same children.
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptAdditionalContentComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    public NewReceiptAdditionalContentComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getResourceId(), this);
    }

    /**
     * Android calls this after the view is inflated from XML. It is the only place the child
     * fields are set, so bindAdditionalContent must come after it.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View view;
        view = findViewById(R.id.wrapperLinearLayout);
        // Throws at once, naming the id, if the layout lacks this view, rather than failing later
        // at bind time.
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.wrapperLinearLayout)");
        this.wrapperLayout = (LinearLayout) view;

        view = findViewById(R.id.timeComponent);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.timeComponent)");
        this.timeComponent = (ImageWithTitleAndSubtitleComponent) view;

        view = findViewById(R.id.distanceComponent);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.distanceComponent)");
        this.distanceComponent = (ImageWithTitleAndSubtitleComponent) view;

        view = findViewById(R.id.caloriesComponent);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.caloriesComponent)");
        this.caloriesComponent = (ImageWithTitleAndSubtitleComponent) view;

        view = findViewById(R.id.co2Component);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.co2Component)");
        this.co2Component = (ImageWithTitleAndSubtitleComponent) view;
    }

    public void bindAdditionalContent(NewReceiptAdditionalContentConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");

        ImageWithTitleAndSubtitleComponent timeComponent = this.timeComponent;
        // If bind runs before onFinishInflate, this throws UninitializedPropertyAccessException
        // naming the field, instead of a NullPointerException.
        if (timeComponent == null) Intrinsics.throwUninitializedPropertyAccessException("timeComponent");
        // Time, distance and CO2 are bound without a null test, unlike calories.
        timeComponent.bind(configuration.getTimeConfiguration());

        ImageWithTitleAndSubtitleComponent distanceComponent = this.distanceComponent;
        if (distanceComponent == null) Intrinsics.throwUninitializedPropertyAccessException("distanceComponent");
        distanceComponent.bind(configuration.getDistanceConfiguration());

        ImageWithTitleAndSubtitleConfiguration caloriesConfiguration = configuration.getCaloriesConfiguration();
        if (caloriesConfiguration != null) {
            ImageWithTitleAndSubtitleComponent caloriesComponent = this.caloriesComponent;
            if (caloriesComponent == null) Intrinsics.throwUninitializedPropertyAccessException("caloriesComponent");
            caloriesComponent.bind(caloriesConfiguration);

        } else {
            ImageWithTitleAndSubtitleComponent caloriesComponent = this.caloriesComponent;
            if (caloriesComponent == null) Intrinsics.throwUninitializedPropertyAccessException("caloriesComponent");
            // Only this hiding path touches visibility. A later call whose configuration has
            // calories does not set the row back to VISIBLE in this method.
            caloriesComponent.setVisibility(GONE);
        }

        ImageWithTitleAndSubtitleComponent co2Component = this.co2Component;
        if (co2Component == null) Intrinsics.throwUninitializedPropertyAccessException("co2Component");
        co2Component.bind(configuration.getCo2Configuration());
    }

    private int getResourceId() {
        return R.layout.new_receipt_additional_content_component;
    }

}
