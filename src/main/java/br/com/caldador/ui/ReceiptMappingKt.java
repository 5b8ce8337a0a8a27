package br.com.caldador.ui;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MarkerDetailsConfiguration;

public final class ReceiptMappingKt {

    /**
     * The text view collapses when the marker has no text.
     */
    public static final int getTextVisibility(@NotNull MarkerDetailsConfiguration marker) {
        return marker.getText() == null ? View.GONE : View.VISIBLE;
    }

    /**
     * @return a configuration that shows the details text as status when it is not empty,
     * otherwise one built from the battery info, or null when there is neither.
     */
    @Nullable
    public static final BatteryInfoConfiguration toBatteryInfoConfiguration(
            @NotNull MarkerDetailsConfiguration $this$batteryInfoConfiguration,
            @NotNull Context context
    ) {
        Intrinsics.checkParameterIsNotNull($this$batteryInfoConfiguration, "$this$batteryInfoConfiguration");
        Intrinsics.checkParameterIsNotNull(context, "context");

        CharSequence details = $this$batteryInfoConfiguration.getDetails();
        // A null or empty details string falls through to the battery info.
        if (!(details == null || details.length() == 0)) {
            BatteryInfoConfiguration.BatteryInfoFactory factory = BatteryInfoConfiguration.Companion;
            String status = $this$batteryInfoConfiguration.getDetails();
            // Details is read a second time, and a null here throws instead of reaching
            // fromStatus.
            if (status == null) {
                Intrinsics.throwNpe();
            }
            return factory.fromStatus(status);
        } else {
            return $this$batteryInfoConfiguration.getBatteryInfo() == null ? null : (
                    BatteryInfoConfiguration.Companion.fromBatteryInfo($this$batteryInfoConfiguration.getBatteryInfo(), context));
        }
    }
}
