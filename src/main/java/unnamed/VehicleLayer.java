/*
 * Vehicle filter for the map, where each constant can build its own out-of-area message from
 * string resources. MapOverlayManager stores the selected layer and calls outOfAreaMessage when it
 * shows the out-of-area marker.
 */
package unnamed;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public enum VehicleLayer {
    Bike,
    Ebike,
    Scooter,
    All;

    /**
     * Builds a new message from the context's strings on every call, and returns non-null for each
     * of the four constants.
     */
    public final OutOfAreaMessage outOfAreaMessage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        OutOfAreaMessage message;
        // Each branch passes the message string first and the title second to OutOfAreaMessage.
        switch (this) {
            case All:
                String string = context.getString(R.string.map_out_of_area_all_message);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_out_of_area_all_message)");
                String string1 = context.getString(R.string.map_out_of_area_all_title);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.stri\u2026_out_of_area_all_message)");
                message = new OutOfAreaMessage(string, string1);
                break;
            case Bike:
                string = context.getString(R.string.map_out_of_area_bike_message);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026out_of_area_bike_message)");
                string1 = context.getString(R.string.map_out_of_area_bike_title);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.stri\u2026out_of_area_bike_message)");
                message = new OutOfAreaMessage(string, string1);
                break;
            case Scooter:
                string = context.getString(R.string.map_out_of_area_scooter_message);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026_of_area_scooter_message)");
                string1 = context.getString(R.string.map_out_of_area_scooter_title);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.stri\u2026_of_area_scooter_message)");
                message = new OutOfAreaMessage(string, string1);
                break;
            // Ebike reuses the bike message and title, so both layers show the same text.
            case Ebike:
                string = context.getString(R.string.map_out_of_area_bike_message);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026out_of_area_bike_message)");
                string1 = context.getString(R.string.map_out_of_area_bike_title);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.stri\u2026out_of_area_bike_message)");
                message = new OutOfAreaMessage(string, string1);
                break;
            // Cannot be reached for the four constants; it only completes the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return message;
    }
}
