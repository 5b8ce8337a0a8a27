/*
 * Copies an AlertConfiguration into the UI layer's TripAlertConfiguration field by field. No value
 * is transformed, so nulls and formats pass through exactly as the source holds them.
 */
package unnamed;

import br.com.caldador.ui.fragment.TripAlertConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class TripAlertMapperKt {

	public static final TripAlertConfiguration toTripAlertConfiguration(AlertConfiguration alertConfiguration) {
		Intrinsics.checkParameterIsNotNull(alertConfiguration, "$this$toTripAlertConfiguration");
		return new TripAlertConfiguration(alertConfiguration.getImageUrl(),
				alertConfiguration.getTitle(),
				alertConfiguration.getText(),
				alertConfiguration.getTextColor(),
				alertConfiguration.getButtonText(),
				alertConfiguration.getButtonType(),
				alertConfiguration.getButtonColor(),
				alertConfiguration.getButtonUrl(),
				alertConfiguration.getBackgroundColor());
	}

	// The same mapping, under the property name OfflineTripManager reads.
	public static final TripAlertConfiguration getTripAlertConfiguration(AlertConfiguration alertConfiguration) {
		return toTripAlertConfiguration(alertConfiguration);
	}
}
