package unnamed;

import com.google.maps.android.geometry.Point;

/** Stand-in for com.google.maps.android.geometry.Point under its shrunk name bfd: fields a, b = x, y. */
public class bfd extends Point {

    public final double a;

    public final double b;

    public bfd(double x, double y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
