package d7

/**
 * The end card is visible once the video has ended or was skipped; it shows the ad's title.
 */
data class VastEndCardState(val visible: Boolean, val title: String)
