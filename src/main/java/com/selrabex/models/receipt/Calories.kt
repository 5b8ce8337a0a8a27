package com.selrabex.models.receipt

object Calories {
    /**
     * Calculates the calories for a given amount of seconds,
     * using 5 calories per minute.
     * @param timeInSeconds the amount of time, in seconds.
     */
    public fun calc(timeInSeconds: Long) : Double {
        return (timeInSeconds / 60.0) * 5.0
    }
}
