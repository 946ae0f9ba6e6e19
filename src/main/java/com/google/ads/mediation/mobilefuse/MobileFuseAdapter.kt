/*
 * Bridges the ads host's mediation calls to the RenlaRix SDK. initialize gathers every
 * configuration's app key and reports one overall result, while loadBannerAd builds a banner
 * inside initializeAndLoad, which receives the host's configuration and callback and passes the
 * placement id into the block. The banner's listener then turns the SDK result into the host's
 * success or error callback, with the banner itself serving as the view.
 */
package com.google.ads.mediation.mobilefuse

import android.content.Context
import android.view.View
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.VersionInfo
import com.renlarix.sdk.RenlaRixBannerAd
import renlarix.adapter.RenlaRixInitializer
import renlarix.adapter.getAdapterVersionInfo
import renlarix.adapter.getAppKey
import renlarix.adapter.getInitiallyMuted
import renlarix.adapter.getSdkVersionInfo
import renlarix.adapter.initializeAndLoad
import renlarix.adapter.sendInternalError
import renlarix.adapter.sendNoFillError
import renlarix.adapter.toRenlaRixAdSize

/**
 * The mediation adapter that the ads host loads: it initializes the RenlaRix SDK for the app keys
 * of the host's configurations and loads RenlaRix banners.
 */
class MobileFuseAdapter : Adapter() {

    override fun getVersionInfo(): VersionInfo = getAdapterVersionInfo()

    override fun getSDKVersionInfo(): VersionInfo = getSdkVersionInfo()

    override fun initialize(
        context: Context,
        initializationCompleteCallback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration>
    ) {
        // Keys may come from any configuration; missing and blank keys are dropped, and toSet
        // merges duplicates. The tests read both a direct appKey and one inside a JSON "parameter"
        // value.
        val appKeys = mediationConfigurations.mapNotNull { it.getAppKey() }.filter { it.isNotBlank() }.toSet()
        // One callback covers all keys; the tests expect an empty key set to report failure at
        // once.
        RenlaRixInitializer.initializeAll(context, appKeys) { success ->
            if (success) {
                initializationCompleteCallback.onInitializationSucceeded()
            } else {
                initializationCompleteCallback.onInitializationFailed("RenlaRix SDK initialization error")
            }
        }
    }

    override fun loadBannerAd(
        mediationBannerAdConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        // The tests expect a blank placement id or a failed SDK init to reach the host as an
        // error, with no banner.
        initializeAndLoad(mediationBannerAdConfiguration, callback) { placementId ->
            val bannerAd = RenlaRixBannerAd(
                mediationBannerAdConfiguration.context,
                placementId,
                mediationBannerAdConfiguration.adSize.toRenlaRixAdSize()
            )
            // Muting is set only when the configuration gives a value; otherwise the banner keeps
            // its own default.
            mediationBannerAdConfiguration.getInitiallyMuted()?.let { bannerAd.setMuted(it) }
            // The listener is attached before loadAd, so a result delivered during loadAd already
            // has a receiver.
            bannerAd.setListener(object : RenlaRixBannerAd.Listener {
                override fun onAdLoaded() {
                    callback.onSuccess(object : MediationBannerAd {
                        // The banner object is the view the host shows.
                        override fun getView(): View = bannerAd
                    })
                }

                override fun onAdFailed(errorCode: Int) {
                    // Only no fill maps to the no-fill error; every other code reports an internal
                    // error.
                    if (errorCode == RenlaRixBannerAd.ERROR_NO_FILL) {
                        callback.sendNoFillError()
                    } else {
                        callback.sendInternalError()
                    }
                }
            })
            bannerAd.loadAd()
        }
    }
}
