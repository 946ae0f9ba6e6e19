/*
 * Gives access to vastSkipButton's slot lambda through a named object call; it adds no behaviour
 * of its own.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object VastSkipButtonFactory {
    /**
     * Call only during composition. The returned type must match the skipButton slot of
     * VastRendererScaffold.
     */
    @Composable
    fun createVastSkipButton():
        @Composable (BoxScope.(Boolean, Boolean, (Boolean) -> Unit) -> Unit) {
        return vastSkipButton()
    }
}
