/*
 * Defines the ad screens' colour set and hands it down the composition. LocalAdColors falls back
 * to AdColors() when no provider is present, and AdTheme provides a fresh default instance, so
 * both routes give the same colours.
 */
package adrenderer.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The ad screens' colours: light text on dark buttons, with an active button told apart from one
 * that can't be pressed yet.
 */
@Immutable
data class AdColors(
    val content: Color = Color.White,
    val action: Color = Color(0xFF1565C0),
    val actionDisabled: Color = Color(0xFF616161),
    val scrim: Color = Color(0xCC000000),
)

val LocalAdColors = staticCompositionLocalOf { AdColors() }

/**
 * AdTheme: provides the ad colours to the ad screen's content.
 */
@Composable
fun AdTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalAdColors provides AdColors(), content = content)
}
