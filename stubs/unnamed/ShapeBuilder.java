// Stands in for top.defaults.drawabletoolbox.DrawableBuilder under the name ShapeBuilder that
// br/com/caldador/ui/fragment/TripAlertConfiguration.java imports from unnamed.
package unnamed;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class ShapeBuilder extends DrawableBuilder {
}
