package unnamed;

/** Stand-in for com.google.maps.android.projection.Point under its shrunk name bfe: a projected bfd point. */
public class bfe extends bfd {

    public bfe(double x, double y) {
        super(x, y);
    }
}
