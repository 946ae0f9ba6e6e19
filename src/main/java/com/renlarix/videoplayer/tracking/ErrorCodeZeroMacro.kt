package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

/**
 * Macro value provider that always yields "0", whatever the error.
 */
internal object ErrorCodeZeroMacro : (VastError?) -> String {
    /**
     * The argument is ignored, so null and every VastError yield the same "0".
     */
    override fun invoke(error: VastError?) = "0"
}
