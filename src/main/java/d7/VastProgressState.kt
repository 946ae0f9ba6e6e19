package d7

/**
 * How much of the ad has played, against its duration.
 */
data class VastProgressState(val positionMillis: Long, val durationMillis: Long)
