/*
 * Resolves each slot factory into its composable lambda and hands the results to VastRenderer,
 * along with the ad, the timeout and the playback flag. Each factory is itself composable, so it
 * can only be called from a composable body like this one. Each factory runs as part of this
 * function's composition rather than at the call site that supplied it.
 */
package g7

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import d7.VastEndCardState
import d7.VastProgressState
import e7.VastAd

// The slot factories are invoked here, inside the surface content.
@Composable
fun VastRendererContent(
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
    // Named arguments are evaluated in the order written, so the factories compose in that order:
    // overlay first and end card last.
    VastRenderer(
        ad = ad,
        timeoutMillis = timeoutMillis,
        overlay = overlay(),
        skipButton = skipButton(),
        renderer = renderer(),
        controls = controls(),
        closeOverlay = closeOverlay(),
        isPlaying = isPlaying,
        progress = progress(),
        endCard = endCard(),
    )
}
