/*
 * Checks under Robolectric that Stats.onEvent reaches three sinks, which are read back from the
 * Android log tags EventLogger, ThinkingEvent and SNReport. The first two are written before
 * onEvent returns. SNReport is written only after the engine's GL thread runs, and only while
 * ActivityHolder.activity holds a Cocos2dxActivity; releaseEngine clears that holder after each
 * test.
 */
package com.teltano.stats

import android.os.Bundle
import com.teltano.sugar.ActivityHolder
import org.cocos2dx.lib.Cocos2dxActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import utils.BundleConverter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StatsTest {
    /**
     * Created but never set up; the tests use only its GL-thread queue.
     */
    private val engine = Robolectric.buildActivity(Cocos2dxActivity::class.java).get()

    @After
    fun releaseEngine() {
        ActivityHolder.activity = null
    }

    private fun messages(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * Requires exactly one message under the tag, shaped like "purchase {...}": the event name,
     * one space, then a JSON object, which is parsed and returned.
     */
    private fun params(tag: String, event: String): JSONObject {
        val message = messages(tag).single()
        assertTrue(message, message.startsWith("$event "))
        return JSONObject(message.substringAfter(' '))
    }

    /** Runs what the GL thread holds now, then returns. */
    private fun drainGlThread() {
        // The GL thread runs its queue in order, so this latch opens only after all earlier work
        // has run; the five-second wait fails the test rather than hanging it.
        val done = CountDownLatch(1)
        engine.runOnGLThread { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun eventReachesAllSinksWithSnReportOnGlThread() {
        ActivityHolder.activity = engine
        // Holding the GL thread lets the test see the moment before SNReport is written.
        val glThreadBusy = CountDownLatch(1)
        engine.runOnGLThread { glThreadBusy.await() }

        Stats.onEvent("level_up")
        assertEquals(listOf("level_up"), messages("EventLogger"))
        assertEquals(listOf("level_up"), messages("ThinkingEvent"))
        assertEquals(emptyList<String>(), messages("SNReport"))

        glThreadBusy.countDown()
        drainGlThread()
        assertEquals(listOf("level_up"), messages("SNReport"))
    }

    @Test
    fun eventWithParamsReachesAllSinksWithItsParams() {
        ActivityHolder.activity = engine
        val bundle = Bundle().apply {
            putString("item", "sword")
            putInt("price", 300)
        }

        Stats.onEvent("purchase", bundle)
        drainGlThread()
        for (tag in listOf("SNReport", "EventLogger", "ThinkingEvent")) {
            val params = params(tag, "purchase")
            // Only two keys: nothing is added beyond the bundle's entries.
            assertEquals(tag, 2, params.length())
            assertEquals(tag, "sword", params.getString("item"))
            assertEquals(tag, 300, params.getInt("price"))
        }
    }

    @Test
    fun withoutEngineActivityOnlySnReportIsDropped() {
        Stats.onEvent("level_up")
        Stats.onEvent("purchase", Bundle().apply { putString("item", "sword") })

        // Without params the message is the bare event name; with params it is the name, a space
        // and the JSON.
        val delivered = listOf("level_up", "purchase {\"item\":\"sword\"}")
        assertEquals(emptyList<String>(), messages("SNReport"))
        assertEquals(delivered, messages("EventLogger"))
        assertEquals(delivered, messages("ThinkingEvent"))
    }

    @Test
    fun emptyBundleConvertsToEmptyObject() {
        assertEquals(0, BundleConverter.convert(Bundle()).length())
    }
}
