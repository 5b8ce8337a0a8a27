/*
 * Map screen modes; MapOverlayManager passes the selected one to its POI layer as the display
 * mode.
 */
package unnamed;

public enum MapContext {
    main,
    trip,
    receipt;
}
