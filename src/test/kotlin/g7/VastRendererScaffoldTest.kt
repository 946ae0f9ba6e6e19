/*
 * Drives the VastRendererScaffold composable under Robolectric, with each slot built by its
 * default factory. It checks progress, the skip button, the countdown labels, the end card,
 * click-through and closing as time passes. show sets the content once and steps one frame with
 * the Compose clock paused, so each test then moves time by exact amounts. Progress comes from the
 * single node with progress-bar semantics, and closing shows up as the activity finishing.
 */
package g7

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import e7.VastAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VastRendererScaffoldTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clock get() = composeRule.mainClock

    private fun show(ad: VastAd, isPlaying: Boolean, timeoutMillis: Long = 10_000) {
        // With auto-advance off, time moves only on advanceTimeBy calls.
        clock.autoAdvance = false
        activity.setContent {
            VastRendererScaffold(
                ad = ad,
                timeoutMillis = timeoutMillis,
                overlay = { VastOverlayFactory.createVastOverlay() },
                skipButton = { VastSkipButtonFactory.createVastSkipButton() },
                renderer = { DefaultVastRendererFactory.createDefaultVastRenderer() },
                controls = { VastControlsFactory.createVastControls() },
                closeOverlay = { VastOverlayFactory.createVastOverlay() },
                isPlaying = isPlaying,
                progress = { VastProgressFactory.createVastProgress() },
                endCard = { VastEndCardFactory.createVastEndCard() },
            )
        }
        clock.advanceTimeByFrame()
    }

    /**
     * Fails unless exactly one node has progress-bar semantics; its current value is checked as
     * played time over duration.
     */
    private fun progress(): Float = composeRule
        .onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        .fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current

    /** The default overlay in the closeOverlay slot: clickable, with no text (the ads here have no click-through). */
    private val closeOverlay = hasClickAction() and !hasText("", substring = true)

    private fun clickClose() = composeRule.onAllNodesWithText("Close").onFirst().performClick()

    @Test
    fun skippableAdPlaysSkipsToEndCardAndCloses() {
        // Skip opens at 2000 ms, and the close timeout is 1500 ms.
        show(VastAd("Summer sale", durationMillis = 5000, skipOffsetMillis = 2000), isPlaying = true, timeoutMillis = 1500)
        clock.advanceTimeBy(1000)
        // 1000 of 5000 ms played gives 0.2.
        assertEquals(0.2f, progress(), 0.02f)
        composeRule.onNodeWithText("Skip").assertIsNotEnabled()

        clock.advanceTimeBy(1100)
        // 2100 of 5000 ms gives 0.42, which is past the 2000 ms skip offset.
        assertEquals(0.42f, progress(), 0.02f)
        // It has played within the timeout, so no close overlay is offered.
        composeRule.onNode(closeOverlay).assertDoesNotExist()
        composeRule.onNodeWithText("Skip").assertIsEnabled().performClick()
        // One frame lets the click recompose into the end card.
        clock.advanceTimeByFrame()

        composeRule.onNodeWithText("Summer sale").assertExists()
        composeRule.onNodeWithText("Skip").assertDoesNotExist()
        assertFalse(activity.isFinishing)
        clickClose()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unskippableAdShowsEndCardAfterItsDurationAndOpensClickThrough() {
        // There is no skip offset, so no Skip button; the timeout stays at 10000 ms.
        show(VastAd("Summer sale", durationMillis = 3000, clickThroughUrl = "https://ads.test/sale"), isPlaying = true)
        composeRule.onNodeWithText("Skip").assertDoesNotExist()
        clock.advanceTimeBy(1100)
        // 1100 of 3000 ms played leaves 1900 ms, shown as 2 both in the label and in the
        // countdown.
        composeRule.onNodeWithText("Ad · 2s").assertExists()
        composeRule.onNodeWithText("2").assertExists()
        composeRule.onNodeWithText("Summer sale").assertDoesNotExist()

        // 3100 ms in all is past the 3000 ms duration, so the end card with the title replaces
        // playback.
        clock.advanceTimeBy(2000)
        composeRule.onNodeWithText("Summer sale").assertExists()
        composeRule.onNodeWithText("Learn more").performClick()
        // Robolectric records the started intent instead of opening anything.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://ads.test/sale", intent.dataString)
    }

    @Test
    fun stalledAdOffersCloseOverlayAfterTimeout() {
        show(VastAd("Summer sale", durationMillis = 5000), isPlaying = false, timeoutMillis = 3000)
        // 2900 ms is just short of the 3000 ms timeout.
        clock.advanceTimeBy(2900)
        composeRule.onNode(closeOverlay).assertDoesNotExist()
        // Nothing plays, so neither the time left nor the close countdown moves.
        composeRule.onNodeWithText("Ad · 5s").assertExists()
        composeRule.onNodeWithText("5").assertExists()

        // 3100 ms passes the timeout, so the close overlay now shows.
        clock.advanceTimeBy(200)
        composeRule.onNode(closeOverlay).performClick()
        assertTrue(activity.isFinishing)
    }
}
