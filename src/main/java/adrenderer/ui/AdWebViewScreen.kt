package adrenderer.ui

import adrenderer.theme.AdTheme
import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * AdWebViewRenderer: hosts the Compose UI for the ad.
 * It builds the root Box, displays the WebView, and invokes the overlay slot with:
 *  - enabled (always true)
 *  - countdown seconds
 *  - the current canClose value
 *  - setCanClose lambda (sets canClose to true)
 *  - onClose lambda
 */
@Composable
fun AdWebViewRenderer(
    webView: WebView,
    countdown: Int,
    canClose: MutableState<Boolean>,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Black,
    overlay: (@Composable BoxScope.(enabled: Boolean, countdown: Int, canClose: Boolean, setCanClose: () -> Unit, onClose: () -> Unit) -> Unit)? =
        defaultOverlay()
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(containerColor)
    ) {
        // WebView
        AdWebView(
            view = webView,
            modifier = Modifier.fillMaxSize()
        )
        if (overlay != null) {
            // Reading the value here recomposes this scope when canClose changes.
            val canCloseValue = canClose.value
            // Keyed on canClose so the lambda keeps its identity across recompositions. It can
            // only set true, so closing is never disabled again.
            val setCanClose = remember(canClose) { { canClose.value = true } }
            overlay(true, countdown, canCloseValue, setCanClose, onClose)
        }
    }
}

/**
 * defaultAdWebViewRenderer(containerColor): creates a renderer factory.
 * The factory returns a function which creates a ComposeView displaying AdWebViewRenderer.
 */
fun defaultAdWebViewRenderer(
    containerColor: Color = Color.Black,
    overlay: @Composable () -> (@Composable BoxScope.(enabled: Boolean, countdown: Int, canClose: Boolean, setCanClose: () -> Unit, onClose: () -> Unit) -> Unit)? = { defaultOverlay() }
): (
    context: Context,
    webView: WebView,
    countdown: Int,
    canClose: MutableStateFlow<Boolean>,
    onClose: () -> Unit
) -> View {
    return { context, webView, countdown, canCloseFlow, onClose ->
        ComposeView(context).apply {
            setContent {
                AdTheme {
                    // Seeded once from the flow's value at first composition.
                    val localCanClose = remember { mutableStateOf(canCloseFlow.value) }
                    // Mirror the local state into the flow
                    LaunchedEffect(Unit) {
                        // snapshotFlow emits the current value and then each change, so the flow
                        // that closeIfAllowed reads follows the overlay's setCanClose. The copy
                        // runs only from local state to the flow.
                        snapshotFlow { localCanClose.value }.collect { newVal -> canCloseFlow.value = newVal }
                    }
                    AdWebViewRenderer(
                        webView = webView,
                        countdown = countdown,
                        canClose = localCanClose,
                        onClose = onClose,
                        containerColor = containerColor,
                        overlay = overlay()
                    )
                }
            }
        }
    }
}

// Calls close only while closing is allowed
private fun closeIfAllowed(
    canClose: MutableStateFlow<Boolean>,
    close: () -> Unit
) {
    // While closing is not allowed, the call is silently ignored.
    if (canClose.value) close()
}

/**
 * AdWebViewScreen:
 * - Hosts the overlay inside an Activity via AndroidView.
 * - Delegates actual rendering to a renderer factory (defaultAdWebViewRenderer by default).
 * - Supply your own renderer for completely custom UI.
 */
@Composable
fun Activity.AdWebViewScreen(
    webView: WebView,
    countdownValue: Int,
    onClose: () -> Unit,
    rendererFactory: (
        context: Context,
        webView: WebView,
        countdown: Int,
        canClose: MutableStateFlow<Boolean>,
        onClose: () -> Unit
    ) -> View = defaultAdWebViewRenderer()
) {
    // A countdown of 0 makes the ad closable at once. The flow is created once, like the view
    // that writes it.
    val canClose: MutableStateFlow<Boolean> = remember { MutableStateFlow(countdownValue == 0) }

    // The factory runs only when the view is first created. The renderer's onClose is wrapped so
    // it only closes when canClose is true.
    AndroidView(
        factory = { ctx ->
            rendererFactory(ctx, webView, countdownValue, canClose, { closeIfAllowed(canClose, onClose) })
        }
    )

    // The back button goes through the same gate, so it does nothing while canClose is false.
    BackHandler { closeIfAllowed(canClose, onClose) }

    KeepScreenOn()
}
