package e7

/**
 * A VAST ad as the renderer reads it. skipOffsetMillis is null when the ad can't be skipped, and
 * clickThroughUrl is null when it has no click-through address.
 */
data class VastAd(
    val title: String,
    val durationMillis: Long,
    val skipOffsetMillis: Long? = null,
    val clickThroughUrl: String? = null,
)
