/*
 * Supplies the end card slot: a BoxScope composable taking a VastEndCardState and two callbacks.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import d7.VastEndCardState

object VastEndCardFactory {

    @Composable
    fun createVastEndCard():
        @Composable (BoxScope.(VastEndCardState, () -> Unit, () -> Unit) -> Unit) {
        return vastEndCard()
    }
}
