/*
 * Draws text as a rounded pill coloured from LocalAdColors. The caller's modifier is applied first
 * and sits outside the pill; background, then clickable, then padding means the colour and the tap
 * area both cover the padding around the text. When disabled, the pill turns actionDisabled and
 * taps are ignored.
 */
package adrenderer.ui

import adrenderer.theme.LocalAdColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * AdButton: a word on a solid button, greyed and not clickable while disabled.
 */
@Composable
fun AdButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = LocalAdColors.current
    BasicText(
        text = text,
        modifier = modifier
            .background(if (enabled) colors.action else colors.actionDisabled, RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        style = TextStyle(color = colors.content, fontSize = 16.sp)
    )
}
