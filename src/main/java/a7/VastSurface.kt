/*
 * Wraps the given content in AdTheme, so anything inside reads the ad colours from LocalAdColors,
 * and puts it in a screen-filling box painted black first, so any area the content leaves
 * uncovered shows black.
 */
package a7

import adrenderer.theme.AdTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * VastSurface: the full-screen, black, themed surface that the VAST renderer draws in.
 */
@Composable
fun VastSurface(content: @Composable () -> Unit) {
    AdTheme {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            content()
        }
    }
}
