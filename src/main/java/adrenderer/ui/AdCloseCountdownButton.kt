/*
 * Runs the close countdown as a chain of one-second effect runs: each run waits, decrements
 * remaining, and the changed key restarts the effect for the next second. The composable defaults
 * hand this same button to both slots, so either slot gets the countdown.
 */
package adrenderer.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * AdCloseCountdownButton: shows the seconds left of countdown, counting down one a second while
 * enabled, and calls setCanClose when it reaches zero. Once canClose is true it shows a close
 * button that calls onClose.
 */
@Composable
fun BoxScope.AdCloseCountdownButton(
    enabled: Boolean,
    countdown: Int,
    canClose: Boolean,
    setCanClose: () -> Unit,
    onClose: () -> Unit
) {
    // Keyed on countdown, so a new countdown value restarts the count from that value.
    var remaining by remember(countdown) { mutableIntStateOf(countdown) }
    // A key change cancels a pending delay: disabling mid-second and enabling again waits a full
    // second anew. With countdown 3, remaining goes 3, 2, 1, 0 over three seconds, and the next
    // run calls setCanClose.
    LaunchedEffect(enabled, canClose, remaining) {
        // Disabled pauses the count where it stands; once canClose is true no more ticks or calls
        // happen.
        if (!enabled || canClose) return@LaunchedEffect
        if (remaining > 0) {
            delay(1000)
            remaining--
        } else {
            setCanClose()
        }
    }
    val modifier = Modifier.align(Alignment.TopEnd).padding(12.dp)
    // Before closing is allowed the button shows the number and is disabled, so pressing it does
    // nothing.
    AdButton(if (canClose) "Close" else "$remaining", modifier, enabled = canClose, onClick = onClose)
}

/**
 * The default overlay: the close countdown button.
 */
@Composable
fun defaultOverlay(): @Composable BoxScope.(enabled: Boolean, countdown: Int, canClose: Boolean, setCanClose: () -> Unit, onClose: () -> Unit) -> Unit =
    { enabled, countdown, canClose, setCanClose, onClose ->
        AdCloseCountdownButton(enabled, countdown, canClose, setCanClose, onClose)
    }

/**
 * The default renderer slot of the VAST renderer: the same close countdown as defaultOverlay.
 */
@Composable
fun defaultRenderer(): @Composable BoxScope.(enabled: Boolean, countdown: Int, canClose: Boolean, setCanClose: () -> Unit, onClose: () -> Unit) -> Unit =
    defaultOverlay()
