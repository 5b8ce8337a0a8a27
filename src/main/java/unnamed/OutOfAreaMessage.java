package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The title and text of the marker that MapOverlayManager shows where the map is long-pressed
 * outside the service area; VehicleLayer.outOfAreaMessage picks them for the selected layer.
 */
public final class OutOfAreaMessage {
    private final String title;
    private final String text;

    public OutOfAreaMessage(String title, String text) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.title = title;
        this.text = text;
    }

    public final String getTitle() {
        return title;
    }

    public final String getText() {
        return text;
    }
}
