/*
 * Robolectric tests for the banner mediation adapter and its helpers, run against RenlaRix classes
 * that expose switches for init failure, SDK version and load error. Work queued on the main
 * looper runs only when a test idles or steps the shadow looper, which lets tests see the order of
 * one SDK init and the next. SDK inits are counted from the log lines they leave, and resetNetwork
 * restores the switches after every test.
 */
package com.google.ads.mediation.mobilefuse

import android.os.Bundle
import android.os.Looper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixBannerAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import renlarix.adapter.RenlaRixInitializer
import renlarix.adapter.getAppKey
import renlarix.adapter.getBooleanParam
import renlarix.adapter.getParamOrNull
import renlarix.adapter.toRenlaRixAdSize
import java.util.concurrent.CyclicBarrier
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MobileFuseAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val adapter = MobileFuseAdapter()
    /**
     * The shadow of the main looper lets tests run queued tasks one at a time or all at once.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    /** The initializer keeps its state for the whole run, so each test uses keys of its own. */
    private fun key(name: String) = "${javaClass.simpleName}-${name}"

    /**
     * Builds server parameters; every value is put as a string.
     */
    private fun bundle(vararg params: Pair<String, String>) = Bundle().apply { params.forEach { putString(it.first, it.second) } }

    /**
     * Each SDK init leaves an "init <key>" line under the RenlaRix tag, as the assertions below
     * rely on.
     */
    private fun inits() = ShadowLog.getLogsForTag("RenlaRix").map { it.msg }.filter { it.startsWith("init ") }

    /**
     * Records each initialization outcome as a word, in call order, so a test can check both count
     * and order.
     */
    private class InitResults : InitializationCompleteCallback {
        val results = mutableListOf<String>()
        override fun onInitializationSucceeded() {
            results += "succeeded"
        }

        override fun onInitializationFailed(errorMessage: String) {
            results += "failed"
        }
    }

    /**
     * Collects banners and errors; onSuccess returns an empty callback because no test looks at ad
     * events.
     */
    private class LoadResults : MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
        val banners = mutableListOf<MediationBannerAd>()
        val errors = mutableListOf<AdError>()
        override fun onSuccess(mediationAd: MediationBannerAd): MediationBannerAdCallback {
            banners += mediationAd
            return object : MediationBannerAdCallback {}
        }

        override fun onFailure(adError: AdError) {
            errors += adError
        }
    }

    /**
     * Idles the looper so queued init and load work has finished before the results are read.
     */
    private fun loadBanner(params: Bundle, size: AdSize = AdSize(320, 50)) = LoadResults().also {
        adapter.loadBannerAd(MediationBannerAdConfiguration(context, params, size), it)
        mainLooper.idle()
    }

    /**
     * Restores every switch so a failing or no-fill setting never leaks into the next test.
     */
    @After
    fun resetNetwork() {
        RenlaRix.setInitFails(false)
        RenlaRix.setSdkVersion("1.2.3")
        RenlaRixBannerAd.setLoadError(RenlaRixBannerAd.NO_ERROR)
    }

    @Test
    fun initializesEveryConfiguredKeyOnceOneAfterAnother() {
        val first = key("first")
        val second = key("second")
        val callback = InitResults()
        // Three configurations: a direct key, a key inside the JSON "parameter" value, and a blank
        // key that must be dropped.
        adapter.initialize(context, callback, listOf(
            MediationConfiguration(bundle("appKey" to first)),
            MediationConfiguration(bundle("parameter" to """{"appKey":"$second"}""")),
            MediationConfiguration(bundle("appKey" to " ")),
        ))
        // Only the first key has started when initialize returns; the second waits on the main
        // looper.
        assertEquals(listOf("init $first"), inits())

        // One task starts the second init, yet the callback stays silent until every key is done.
        mainLooper.runOneTask()
        assertEquals(listOf("init $first", "init $second"), inits())
        assertEquals(emptyList<String>(), callback.results)

        mainLooper.idle()
        assertEquals(listOf("succeeded"), callback.results)
        // The blank key never reaches the SDK, so exactly two inits ran.
        assertEquals(2, inits().size)
    }

    @Test
    fun failedKeyIsRetriedOnNextCall() {
        val configurations = listOf(MediationConfiguration(bundle("appKey" to key("retry"))))
        val callback = InitResults()
        RenlaRix.setInitFails(true)
        // The first call fails; the key is not kept as done, so the second call runs a new init
        // and succeeds, giving two inits.
        adapter.initialize(context, callback, configurations)
        mainLooper.idle()
        RenlaRix.setInitFails(false)
        adapter.initialize(context, callback, configurations)
        mainLooper.idle()

        assertEquals(listOf("failed", "succeeded"), callback.results)
        assertEquals(2, inits().size)
    }

    @Test
    fun callbacksQueuedDuringInitEachRunOnce() {
        val configurations = listOf(MediationConfiguration(bundle("appKey" to key("queued"))))
        val first = InitResults()
        val second = InitResults()
        adapter.initialize(context, first, configurations)
        // A second call for a key whose init is still pending joins that init instead of starting
        // another.
        adapter.initialize(context, second, configurations)
        mainLooper.idle()
        assertEquals(listOf("succeeded"), first.results)
        assertEquals(listOf("succeeded"), second.results)

        // Once initialized, the key completes at once without a new init.
        val third = InitResults()
        // No idle is needed here: the result arrives during the call.
        adapter.initialize(context, third, configurations)
        assertEquals(listOf("succeeded"), third.results)
        assertEquals(1, inits().size)
    }

    @Test
    fun keysInitializedFromSeveralThreadsAtOnceInitOnceAndCompleteEveryCaller() {
        // Each of the 20000 rounds has four threads meet at the barrier and then initialize the
        // same key together. The test expects one init per key and 20000 × 4 = 80000 completions.
        val keys = (0 until 20000).map { key("concurrent-$it") }
        val completions = AtomicInteger()
        val start = CyclicBarrier(4)
        val threads = (0 until 4).map {
            thread {
                for (appKey in keys) {
                    start.await()
                    RenlaRixInitializer.initialize(context, appKey) { completions.incrementAndGet() }
                }
            }
        }
        threads.forEach { it.join() }
        mainLooper.idle()
        assertEquals(keys.size, inits().size)
        assertEquals(keys.size * 4, completions.get())
    }

    @Test
    fun noConfiguredKeyFailsInitialization() {
        val callback = InitResults()
        // Only a blank key is given, and failure is reported before any looper work runs.
        adapter.initialize(context, callback, listOf(MediationConfiguration(bundle("appKey" to ""))))
        assertEquals(listOf("failed"), callback.results)
    }

    @Test
    fun loadsBannerWithMappedSizeAndMuting() {
        // "TRUE" for initiallyMuted gives a muted banner, and a 300×250 size maps to the matching
        // RenlaRix size.
        val load = loadBanner(
            bundle("appKey" to key("banner"), "placementId" to "home", "initiallyMuted" to "TRUE"),
            AdSize(300, 250)
        )
        assertEquals(emptyList<AdError>(), load.errors)
        val banner = load.banners.single().view as RenlaRixBannerAd
        assertEquals("home", banner.placementId)
        assertEquals(RenlaRixBannerAd.AdSize.BANNER_300x250, banner.adSize)
        assertTrue(banner.isMuted)
    }

    @Test
    fun bannerLoadFailuresReachHostWithTheirErrors() {
        // A blank placement fails with code 8 and a failed SDK init with code 0.
        val blankPlacement = loadBanner(bundle("appKey" to key("blank"), "placementId" to " "))
        assertEquals(8, blankPlacement.errors.single().code)

        RenlaRix.setInitFails(true)
        val initFails = loadBanner(bundle("appKey" to key("initFails"), "placementId" to "home"))
        assertEquals(0, initFails.errors.single().code)
        RenlaRix.setInitFails(false)

        RenlaRixBannerAd.setLoadError(RenlaRixBannerAd.ERROR_NO_FILL)
        val noFill = loadBanner(bundle("appKey" to key("noFill"), "placementId" to "home"))
        // No fill and internal load errors are told apart by their messages.
        assertEquals("Can't load RenlaRix Ad due no fill", noFill.errors.single().message)

        RenlaRixBannerAd.setLoadError(RenlaRixBannerAd.ERROR_INTERNAL)
        // Reuses an already initialized key, so this load goes straight to the banner.
        val internal = loadBanner(bundle("appKey" to key("noFill"), "placementId" to "home"))
        assertEquals("Can't load RenlaRix Ad internal error", internal.errors.single().message)

        for (error in blankPlacement.errors + initFails.errors + noFill.errors + internal.errors) {
            // Every error carries the adapter's package as its domain, and no failed load hands
            // out a banner.
            assertEquals("com.google.ads.mediation.mobilefuse", error.domain)
        }
        assertTrue((blankPlacement.banners + initFails.banners + noFill.banners + internal.banners).isEmpty())
    }

    @Test
    fun reportsAdapterAndSdkVersions() {
        val adapterVersion = adapter.versionInfo
        // The adapter reports version 1.4.500.
        assertEquals(listOf(1, 4, 500), with(adapterVersion) { listOf(majorVersion, minorVersion, microVersion) })

        // Text after the micro number is ignored, so "1.2.3-beta" reads as 1, 2, 3.
        RenlaRix.setSdkVersion("1.2.3-beta")
        assertEquals(listOf(1, 2, 3), with(adapter.sdkVersionInfo) { listOf(majorVersion, minorVersion, microVersion) })

        RenlaRix.setSdkVersion("one.two.three")
        // Non-numeric parts give 0.0.0 and log the NumberFormatException under the RenlaRix tag.
        assertEquals(listOf(0, 0, 0), with(adapter.sdkVersionInfo) { listOf(majorVersion, minorVersion, microVersion) })
        assertTrue(ShadowLog.getLogsForTag("RenlaRix").any { it.throwable is NumberFormatException })

        // A version with only two parts also gives 0.0.0.
        RenlaRix.setSdkVersion("1.2")
        assertEquals(listOf(0, 0, 0), with(adapter.sdkVersionInfo) { listOf(majorVersion, minorVersion, microVersion) })
    }

    @Test
    fun serverParameterRules() {
        fun config(params: Bundle) = MediationBannerAdConfiguration(context, params, AdSize(320, 50))

        // A direct parameter wins over the same name inside the JSON "parameter" value, and other
        // names are read from that JSON.
        val both = config(bundle("appKey" to "direct", "parameter" to """{"appKey":"json","muted":"TRUE"}"""))
        assertEquals("direct", both.getParamOrNull("appKey"))
        assertEquals(true, both.getBooleanParam("muted"))
        assertEquals("json", MediationConfiguration(bundle("parameter" to """{"appKey":"json"}""")).getAppKey())

        // Malformed JSON yields null rather than an exception.
        val malformed = config(bundle("parameter" to "{appKey"))
        assertNull(malformed.getParamOrNull("appKey"))

        // Only a true value counts as true, so "yes" reads as false, and a missing name gives
        // null.
        val other = config(bundle("muted" to "yes"))
        assertEquals(false, other.getBooleanParam("muted"))
        assertNull(other.getBooleanParam("absent"))
    }

    @Test
    fun adSizesMapToRenlaRixSizes() {
        val expected = mapOf(
            AdSize(320, 50) to RenlaRixBannerAd.AdSize.BANNER_320x50,
            AdSize(300, 50) to RenlaRixBannerAd.AdSize.BANNER_300x50,
            AdSize(300, 250) to RenlaRixBannerAd.AdSize.BANNER_300x250,
            AdSize(728, 90) to RenlaRixBannerAd.AdSize.BANNER_728x90,
            AdSize(468, 60) to RenlaRixBannerAd.AdSize.BANNER_320x50,
        )
        for ((size, renlaRixSize) in expected) {
            // The size text is the assertion message, naming the size on failure.
            assertEquals("${size.width}x${size.height}", renlaRixSize, size.toRenlaRixAdSize())
        }
    }
}
