/*
 * Converts a duration into calories at five per sixty units, through one shared instance.
 */
package unnamed;

/**
 * Estimates calories burned from a duration
 */
public final class CalorieCalculator {
    public static final CalorieCalculator INSTANCE = new CalorieCalculator();

    private CalorieCalculator() {
    }

    public final double caloriesForDuration(long duration) {
        // E.g. 90 gives 90 / 60 * 5 = 7.5; the double cast keeps the fraction.
        return ((double) duration / ((double) 60)) * 5;
    }
}
