/*
 * Drives one VAST ad's screen from the ad, whether the caller's video is playing, and a timeout.
 * It keeps per-ad state (played time, skipped, close allowed, timed out), derives ended from it,
 * and on every composition feeds each slot a visibility flag and values such as seconds left or
 * skip readiness. Slot callbacks write back into that state, which recomposes the slots; both
 * close paths finish the hosting Activity.
 */
package g7

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import d7.VastEndCardState
import d7.VastProgressState
import e7.VastAd
import kotlinx.coroutines.delay

/**
 * VastRenderer: the ad's on-screen layer. The caller owns playback and says whether the video plays;
 * the renderer counts played time while it plays and gives each slot values computed from the ad,
 * that time and timeoutMillis. The video ends when its duration has played or it is skipped; then the
 * end card shows. Closing finishes the Activity that shows the renderer.
 */
@Composable
fun VastRenderer(
    ad: VastAd,
    timeoutMillis: Long,
    overlay: @Composable BoxScope.(Boolean, () -> Unit) -> Unit,
    skipButton: @Composable BoxScope.(Boolean, Boolean, (Boolean) -> Unit) -> Unit,
    renderer: @Composable BoxScope.(Boolean, Int, Boolean, () -> Unit, () -> Unit) -> Unit,
    controls: @Composable BoxScope.(Boolean, Int, () -> Unit) -> Unit,
    closeOverlay: @Composable BoxScope.(Boolean, () -> Unit) -> Unit,
    isPlaying: Boolean,
    progress: @Composable BoxScope.(Boolean, VastProgressState) -> Unit,
    endCard: @Composable BoxScope.(VastEndCardState, () -> Unit, () -> Unit) -> Unit,
) {
    // State is keyed on ad, so a new ad starts again from zero played time, not skipped and not
    // closable.
    var playedMillis by remember(ad) { mutableLongStateOf(0L) }
    var skipped by remember(ad) { mutableStateOf(false) }
    var canClose by remember(ad) { mutableStateOf(false) }
    // timedOut also resets when the timeout value changes, matching the restart of the timer
    // below.
    var timedOut by remember(ad, timeoutMillis) { mutableStateOf(false) }
    // Derived on each composition: with durationMillis 15000, ended turns true once 15000 ms have
    // played or skip was pressed.
    val ended = skipped || playedMillis >= ad.durationMillis

    // Played time advances frame by frame, only while the caller plays the video.
    LaunchedEffect(ad, isPlaying, ended) {
        // The effect restarts whenever isPlaying or ended changes, so pausing cancels the loop and
        // ending stops it for good.
        if (!isPlaying || ended) return@LaunchedEffect
        // The first frame only sets the baseline, so time spent paused or before the start is
        // never counted.
        var last = withFrameMillis { it }
        while (true) {
            val now = withFrameMillis { it }
            // Adds each frame's delta, capped at the duration: 14990 plus a 16 ms frame gives
            // 15000, which makes ended true and cancels this loop through its key.
            playedMillis = (playedMillis + now - last).coerceAtMost(ad.durationMillis)
            last = now
        }
    }
    // One-shot timer per ad and timeout pair; it only raises timedOut and never clears it.
    LaunchedEffect(ad, timeoutMillis) {
        delay(timeoutMillis)
        timedOut = true
    }

    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Walks out through ContextWrappers to the Activity; when none is found, closing does nothing.
    val close: () -> Unit = { context.findActivity()?.finish() }
    // With no click-through address, a click does nothing.
    val openClickThrough: () -> Unit = { ad.clickThroughUrl?.let { uriHandler.openUri(it) } }
    val skipOffset = ad.skipOffsetMillis

    // Children are drawn in call order, so the end card covers the controls and the renderer slot
    // sits on top of everything. The renderer's countdown is the full duration rounded up: 15500
    // ms gives 16.
    Box(Modifier.fillMaxSize()) {
        // The tap overlay exists only before the end and only when there is an address to open.
        overlay(!ended && ad.clickThroughUrl != null, openClickThrough)
        progress(!ended, VastProgressState(playedMillis, ad.durationMillis))
        // Seconds left round up: 15000 ms total with 14001 played gives (999 + 999) / 1000 = 1,
        // and 0 appears only once all has played.
        controls(!ended, ((ad.durationMillis - playedMillis + 999) / 1000).toInt(), openClickThrough)
        // Offered only for skippable ads before the end, and pressable once played time reaches
        // the offset; the slot's boolean is stored as is, so passing false would clear skipped.
        skipButton(!ended && skipOffset != null, skipOffset != null && playedMillis >= skipOffset) { skipped = it }
        // Always composed; visibility travels inside the state, which is true once ended.
        endCard(VastEndCardState(ended, ad.title), openClickThrough, close)
        // Shown only after the timeout when nothing has played yet, as when the video never
        // started.
        closeOverlay(timedOut && playedMillis == 0L, close)
        // The close countdown runs while the video plays; once it has ended, closing is allowed.
        renderer(isPlaying && !ended, ((ad.durationMillis + 999) / 1000).toInt(), canClose || ended, { canClose = true }, close)
    }
}

/**
 * Recurses through baseContext until it finds an Activity or a context that wraps nothing.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
