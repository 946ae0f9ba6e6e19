/*
 * Entry composable that places the ad content inside a VastSurface and forwards every argument
 * unchanged to VastRendererContent. The slot factories pass through as uncalled lambdas, so none
 * of them is evaluated here. They are resolved only inside the content lambda given to
 * VastSurface.
 */
package g7

import a7.VastSurface
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import d7.VastEndCardState
import d7.VastProgressState
import e7.VastAd

@Composable
fun VastRendererScaffold(
    ad: VastAd,
    timeoutMillis: Long,
    overlay: @Composable () -> (@Composable BoxScope.(Boolean, () -> Unit) -> Unit),
    skipButton: @Composable () -> (@Composable BoxScope.(Boolean, Boolean, (Boolean) -> Unit) -> Unit),
    renderer: @Composable () -> (@Composable BoxScope.(Boolean, Int, Boolean, () -> Unit, () -> Unit) -> Unit),
    controls: @Composable () -> (@Composable BoxScope.(Boolean, Int, () -> Unit) -> Unit),
    closeOverlay: @Composable () -> (@Composable BoxScope.(Boolean, () -> Unit) -> Unit),
    isPlaying: Boolean,
    progress: @Composable () -> (@Composable BoxScope.(Boolean, VastProgressState) -> Unit),
    endCard: @Composable () -> (@Composable BoxScope.(VastEndCardState, () -> Unit, () -> Unit) -> Unit),
) {
    // VastRendererContent is called within this lambda rather than before it, so the factories run
    // only where VastSurface invokes its content.
    VastSurface {
        VastRendererContent(
            ad = ad,
            timeoutMillis = timeoutMillis,
            overlay = overlay,
            skipButton = skipButton,
            renderer = renderer,
            controls = controls,
            closeOverlay = closeOverlay,
            isPlaying = isPlaying,
            progress = progress,
            endCard = endCard
        )
    }
}
