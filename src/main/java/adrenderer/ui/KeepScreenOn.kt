/*
 * Sets keepScreenOn on the hosting view on entering composition and clears it on disposal; a
 * different view restarts the effect.
 */
package adrenderer.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/**
 * KeepScreenOn: keeps the screen on while this is in the composition, and lets it go afterwards.
 */
@Composable
fun KeepScreenOn() {
    val view = LocalView.current
    DisposableEffect(view) {
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = false }
    }
}
