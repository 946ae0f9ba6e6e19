/*
 * Places the caller's WebView in the composition through AndroidView; the factory hands back that
 * same instance rather than building one.
 */
package adrenderer.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * AdWebView: shows the given WebView, which the caller creates and loads.
 */
@Composable
fun AdWebView(view: WebView, modifier: Modifier = Modifier) {
    AndroidView(factory = { view }, modifier = modifier)
}
