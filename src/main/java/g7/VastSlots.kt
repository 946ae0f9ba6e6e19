/*
 * Default slot contents for the VAST renderer, each a factory that returns a BoxScope lambda so it
 * can align itself within the renderer's Box. Every slot draws only when its visible flag is true,
 * takes colours from LocalAdColors and passes its taps to the callbacks the renderer hands in.
 */
package g7

import adrenderer.theme.LocalAdColors
import adrenderer.ui.AdButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import d7.VastEndCardState
import d7.VastProgressState

/**
 * The default overlay: while visible, a tap anywhere on the ad calls onClick.
 */
@Composable
fun vastOverlay(): @Composable BoxScope.(Boolean, () -> Unit) -> Unit = { visible, onClick ->
    if (visible) {
        // matchParentSize takes the Box's size without changing it, so the whole ad area is
        // tappable; slots composed later sit above it.
        Box(Modifier.matchParentSize().clickable(onClick = onClick))
    }
}

/**
 * The default progress: a bar along the bottom, filled as far as the ad has played.
 */
@Composable
fun vastProgress(): @Composable BoxScope.(Boolean, VastProgressState) -> Unit = { visible, state ->
    if (visible) {
        val colors = LocalAdColors.current
        // Share of the duration played: 3000 of 12000 ms gives 0.25, a quarter-filled bar.
        val fraction = state.positionMillis.toFloat() / state.durationMillis
        // The track is the full-width 4 dp strip in the disabled colour; progressSemantics reports
        // the same fraction to accessibility.
        Box(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().height(4.dp)
                .background(colors.actionDisabled).progressSemantics(fraction)
        ) {
            // The filled part takes that fraction of the track's width in the action colour.
            Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(colors.action))
        }
    }
}

/**
 * The default controls: the seconds left of the ad and a button that calls onClick.
 */
@Composable
fun vastControls(): @Composable BoxScope.(Boolean, Int, () -> Unit) -> Unit = { visible, secondsLeft, onClick ->
    if (visible) {
        Row(
            Modifier.align(Alignment.BottomStart).padding(start = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows secondsLeft as given; the renderer has already rounded it up.
            BasicText("Ad · ${secondsLeft}s", style = TextStyle(color = LocalAdColors.current.content, fontSize = 14.sp))
            AdButton("Learn more", onClick = onClick)
        }
    }
}

/**
 * The default skip button: shown while offered, pressable once active; pressing it skips.
 */
@Composable
fun vastSkipButton(): @Composable BoxScope.(Boolean, Boolean, (Boolean) -> Unit) -> Unit = { visible, active, setSkipped ->
    if (visible) {
        // Visible but greyed until active; a press only ever reports true.
        AdButton("Skip", Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 16.dp), enabled = active) {
            setSkipped(true)
        }
    }
}

/**
 * The default end card: the ad's title over the whole surface, with a button to the ad and one
 * that closes.
 */
@Composable
fun vastEndCard(): @Composable BoxScope.(VastEndCardState, () -> Unit, () -> Unit) -> Unit = { state, onClick, onClose ->
    if (state.visible) {
        val colors = LocalAdColors.current
        // The scrim covers the whole surface and the title and buttons sit centred, 12 dp apart.
        Column(
            Modifier.matchParentSize().background(colors.scrim),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BasicText(state.title, style = TextStyle(color = colors.content, fontSize = 20.sp))
            AdButton("Learn more", onClick = onClick)
            AdButton("Close", onClick = onClose)
        }
    }
}
