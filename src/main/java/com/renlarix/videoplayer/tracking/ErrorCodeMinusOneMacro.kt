package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

/**
 * Macro value provider that always yields "-1", whatever the error.
 */
internal object ErrorCodeMinusOneMacro : (VastError?) -> String {
    /**
     * Ignores its argument; null or any VastError always maps to "-1".
     */
    override fun invoke(error: VastError?) = "-1"
}
