/*
 * Supplies the default renderer slot: a BoxScope composable taking a Boolean, an Int, a Boolean
 * and two callbacks.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import adrenderer.ui.defaultRenderer

object DefaultVastRendererFactory {

    @Composable
    fun createDefaultVastRenderer():
        @Composable (BoxScope.(Boolean, Int, Boolean, () -> Unit, () -> Unit) -> Unit) {
        return defaultRenderer()
    }
}
