/*
 * A compact view that shows a status text, a battery icon and a battery text taken from a
 * BatteryInfoConfiguration. Each constructor inflates the same layout into this view,
 * onFinishInflate caches the three child views, and bind copies the configuration onto them. The
 * configuration decides whether the icon and the battery label are visible; bind never changes the
 * status label's visibility.
 */
package br.com.caldador.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoComponent extends LinearLayout {

    private TextView statusLabel;

    private ImageView batteryIconView;

    private TextView batteryLabel;

    /**
     * Companion object with no members, created once when the class loads.
     */
    public static final BatteryInfoComponent.Companion Companion = new BatteryInfoComponent.Companion((DefaultConstructorMarker)null);

    public BatteryInfoComponent(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(context).inflate(R.layout.battery_info_component, this);
    }

    public BatteryInfoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");

        LayoutInflater.from(context).inflate(R.layout.battery_info_component, this);
    }

    public BatteryInfoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");

        LayoutInflater.from(context).inflate(R.layout.battery_info_component, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups run after the children exist. A missing id throws here, so the fields are
        // set whenever bind is reached on an XML-inflated view.
        View view = findViewById(R.id.batteryStatusLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.batteryStatusLabel)");
        statusLabel = (TextView)view;
        view = findViewById(R.id.batteryIconImageView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.batteryIconImageView)");
        batteryIconView = (ImageView)view;
        view = findViewById(R.id.batteryLabel);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.batteryLabel)");
        batteryLabel = (TextView)view;
    }

    public final void bind(BatteryInfoConfiguration configuration) {
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        // The status text is set on every bind, and a null value clears the label.
        this.statusLabel.setText((CharSequence)configuration.getStatus());
        // getImageVisibility() is passed straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        this.batteryIconView.setVisibility(configuration.getImageVisibility());
        Integer iconResource = configuration.getImageResource();
        // A null getImageResource() keeps whatever image was set before.
        if (iconResource != null) {
            int it = iconResource.intValue();
            this.batteryIconView.setImageResource(it);
        }

        // The battery text and its visibility are set independently, so a hidden label can still
        // hold the text from this bind.
        this.batteryLabel.setText((CharSequence)configuration.getBattery());
        // getBatteryVisibility() must also be one of the View visibility constants.
        this.batteryLabel.setVisibility(configuration.getBatteryVisibility());
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Kotlin's synthetic constructor: the marker argument is ignored and the private
         * constructor runs.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
