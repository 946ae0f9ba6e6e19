/*
 * Supplies the controls slot: a BoxScope composable taking a Boolean, an Int and one callback.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object VastControlsFactory {
    @Composable
    fun createVastControls():
        @Composable (BoxScope.(Boolean, Int, () -> Unit) -> Unit) {
        return vastControls()
    }
}
