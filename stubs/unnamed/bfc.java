package unnamed;

import com.google.maps.android.geometry.Bounds;

/** Stand-in for com.google.maps.android.geometry.Bounds under its shrunk name bfc: the same bounds. */
public class bfc extends Bounds {

    public bfc(double minX, double maxX, double minY, double maxY) {
        super(minX, maxX, minY, maxY);
    }
}
