/*
 * Two fixed color scheme choices, GRIN and YELLOW, with no data.
 */
package unnamed;

public enum ColorScheme {
   GRIN,
   YELLOW
}
