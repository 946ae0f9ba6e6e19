/*
 * Robolectric tests of the web-view ad screen with a test-controlled clock. show composes the
 * screen on a real activity, and each close path, whether a button or back, increments closes. The
 * tests check the view tree for the WebView and keepScreenOn, step the countdown second by second,
 * and check that closing is refused until the countdown or the overlay allows it.
 */
package adrenderer.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdWebViewScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val webView = WebView(activity)
    private var closes = 0

    private fun show(countdown: Int, rendererFactory: RendererFactory = defaultAdWebViewRenderer()) {
        // With auto-advance off the clock moves only when a test advances it, so countdown ticks
        // happen at exact times.
        composeRule.mainClock.autoAdvance = false
        activity.setContent { activity.AdWebViewScreen(webView, countdown, { closes++ }, rendererFactory) }
        // One frame composes the screen and starts its effects before the test looks at it.
        composeRule.mainClock.advanceTimeByFrame()
        composeRule.waitForIdle()
    }

    /**
     * Depth-first search of the view tree for any view passing test.
     */
    private fun View.any(test: (View) -> Boolean): Boolean =
        test(this) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).any(test) })

    @Test
    fun showsWebViewAndClosesOnlyAfterCountdown() {
        show(3)
        val root = activity.window.decorView
        assertTrue(root.any { it === webView })
        // Some view in the tree has keepScreenOn set while the screen is shown.
        assertTrue(root.any { it.keepScreenOn })
        // Pressing the number and going back both happen before the countdown ends, so neither may
        // close.
        composeRule.onNodeWithText("3").performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        // 1100 ms covers one tick with slack, taking 3 to 2.
        composeRule.mainClock.advanceTimeBy(1100)
        composeRule.onNodeWithText("2").assertExists()
        assertEquals(0, closes)

        // 3600 ms in total passes the 3000 ms countdown, so closing is allowed and Close appears.
        composeRule.mainClock.advanceTimeBy(2500)
        composeRule.onNodeWithText("Close").performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        // Two closes: one from the button, one from back.
        assertEquals(2, closes)

        // Replacing the content disposes the screen; idling the looper and one more frame let
        // disposal run and clear keepScreenOn.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
        composeRule.mainClock.advanceTimeByFrame()
        assertFalse(activity.window.decorView.any { it.keepScreenOn })
    }

    @Test
    fun countdownOfZeroClosesAtOnce() {
        // A countdown of 0 allows closing on the first effect run, so Close is there after show's
        // single frame.
        show(0)
        composeRule.onNodeWithText("Close").performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, closes)
    }

    @Test
    fun overlayCloseIsIgnoredUntilOverlayAllowsClosing() {
        // A custom overlay whose Try calls onClose and whose Allow calls setCanClose.
        show(3, defaultAdWebViewRenderer(overlay = {
            { _, _, _, setCanClose, onClose ->
                AdButton("Try", Modifier.align(Alignment.TopStart), onClick = onClose)
                AdButton("Allow", Modifier.align(Alignment.BottomStart), onClick = setCanClose)
            }
        }))
        composeRule.onNodeWithText("Try").performClick()
        // The close is ignored while closing is not yet allowed.
        assertEquals(0, closes)

        composeRule.onNodeWithText("Allow").performClick()
        // A frame lets the new state recompose before Try is pressed again.
        composeRule.mainClock.advanceTimeByFrame()
        composeRule.onNodeWithText("Try").performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, closes)
    }
}

/**
 * The renderer factory's shape: context, web view, countdown, a boolean state flow and a close
 * callback, returning the view.
 */
private typealias RendererFactory = (Context, WebView, Int, MutableStateFlow<Boolean>, () -> Unit) -> View
