/*
 * Checks that the two error-code macros always give a fixed string, "0" or "-1", whether they get
 * a VastError or null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeMacrosTest {
    @Test
    fun macrosGiveTheirCodeForAnyErrorOrNull() {
        assertEquals("0", ErrorCodeZeroMacro(VastError()))
        assertEquals("0", ErrorCodeZeroMacro(null))
        assertEquals("-1", ErrorCodeMinusOneMacro(VastError()))
        assertEquals("-1", ErrorCodeMinusOneMacro(null))
    }
}
