package com.renlarix.videoplayer.model

/**
 * An error met while playing a VAST ad, as the player's tracking macros take it.
 */
class VastError
