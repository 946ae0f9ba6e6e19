/*
 * Supplies the overlay slot: a BoxScope composable taking a Boolean and one callback.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object VastOverlayFactory {
    @Composable
    fun createVastOverlay(): @Composable (BoxScope.(Boolean, () -> Unit) -> Unit) {
        return vastOverlay()
    }
}
