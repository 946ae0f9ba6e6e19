/*
 * Supplies the progress slot: a BoxScope composable taking a Boolean and a VastProgressState.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import d7.VastProgressState

object VastProgressFactory {
    @Composable
    fun createVastProgress():
        @Composable (BoxScope.(Boolean, VastProgressState) -> Unit) {
        return vastProgress()
    }
}
