/*
 * Extension helpers for a mediation adapter: they report versions, read server parameters, build
 * load errors and start loads. The version getters split dotted strings into VersionInfo and fall
 * back to 0.0.0 on short or unparsable input. The parameter getters read a key straight from the
 * server-parameter Bundle or, failing that, from JSON stored under "parameter", and return null on
 * any failure. initializeAndLoad checks the app key and placement id, hands off to
 * RenlaRixInitializer, and calls the load block only after the SDK reports success.
 */
package renlarix.adapter

import android.os.Bundle
import com.google.ads.mediation.mobilefuse.MobileFuseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.VersionInfo
import com.renlarix.sdk.RenlaRix
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.StabilityHelper
import org.json.JSONObject

fun MobileFuseAdapter.getAdapterVersionInfo(): VersionInfo =
    try {
        val versions = "1.4.5.0"
            .split("-").first().split(".")
        if (versions.size >= 4) {
            // The last two version parts are packed into the micro version
            VersionInfo(versions[0].toInt(), versions[1].toInt(), versions[2].toInt() * 100 + versions[3].toInt())
        } else {
            VersionInfo(0, 0, 0)
        }
    } catch (t: Throwable) {
        // A non-numeric part makes toInt throw, so the error is logged and 0.0.0 is reported
        // instead of failing the adapter.
        StabilityHelper.logException(this, t)
        VersionInfo(0, 0, 0)
    }

fun MobileFuseAdapter.getSdkVersionInfo(): VersionInfo =
    try {
        val versions = RenlaRix.getSdkVersion().split("-").first().split(".")
        if (versions.size >= 3) {
            VersionInfo(versions[0].toInt(), versions[1].toInt(), versions[2].toInt())
        } else {
            VersionInfo(0, 0, 0)
        }
    } catch (t: Throwable) {
        StabilityHelper.logException(this, t)
        VersionInfo(0, 0, 0)
    }


fun MediationAdLoadCallback<*, *>.sendNoFillError() {
    this.onFailure(createAdError(1, "Can't load RenlaRix Ad due no fill"))
}

fun MediationAdLoadCallback<*, *>.sendInternalError() {
    this.onFailure(createAdError(1, "Can't load RenlaRix Ad internal error"))
}

/**
 * Looks for the key as a direct Bundle entry first and otherwise parses the JSON held under
 * "parameter", so a key present in both places takes the Bundle value.
 */
private fun Bundle.getStringParam(key: String): String? {
    try {
        if (containsKey(key)) {
            return getString(key)
        }
        val allParametersString = getString("parameter") ?: return null
        val allParameters = JSONObject(allParametersString)
        return if (allParameters.has(key)) {
            allParameters.getString(key)
        } else {
            null
        }
    } catch (t: Throwable) {
        // Malformed JSON ends up here and yields null.
        StabilityHelper.logException(this, t)
    }
    return null
}

fun MediationAdConfiguration.getParamOrNull(paramName: String): String? {
    try {
        if (this.serverParameters == null) {
            return null
        }

        return this.serverParameters.getStringParam(paramName)
    } catch (t: Throwable) {
        StabilityHelper.logException(this, t)
    }
    return null
}

fun MediationConfiguration.getParamOrNull(paramName: String): String? {
    try {
        if (this.serverParameters == null) {
            return null
        }

        return this.serverParameters.getStringParam(paramName)
    } catch (t: Throwable) {
        StabilityHelper.logException(this, t)
    }

    return null
}

fun MediationAdConfiguration.getAppKey(): String? {
    return getParamOrNull("appKey")
}

fun MediationConfiguration.getAppKey(): String? {
    return getParamOrNull("appKey")
}

fun MediationAdConfiguration.getPlacementId(): String? {
    return getParamOrNull("placementId")
}


fun MediationAdConfiguration.getBooleanParam(paramName: String): Boolean? {
    // Kotlin's toBoolean is true only for "true" in any case, so any other present value gives
    // false, while a missing one stays null.
    return getParamOrNull(paramName)?.toBoolean()
}

fun MediationAdConfiguration.getInitiallyMuted(): Boolean? {
    return getBooleanParam("initiallyMuted")
}

fun createAdError(code: Int, message: String) =
    AdError(code, message, "com.google.ads.mediation.mobilefuse")

fun MobileFuseAdapter.initializeAndLoad(adConfiguration: MediationAdConfiguration, adLoadCallback: MediationAdLoadCallback<*, *>, sdkInitSuccessBlock: (placementId: String) -> Unit) {
    val appKey = adConfiguration.getAppKey()
    val placementId = adConfiguration.getPlacementId()

    // Blank values are rejected as well, so the SDK is never initialized with an empty key.
    if (appKey.isNullOrBlank() || placementId.isNullOrBlank()) {
        adLoadCallback.onFailure(createAdError(8, "Missing App ID"))
        return
    }

    // The load block runs only on success, and placementId is already known to be non-null from
    // the check above.
    RenlaRixInitializer.initialize(adConfiguration.context, appKey) { success ->
        if (success) {
            sdkInitSuccessBlock(placementId)
        } else {
            adLoadCallback.onFailure(createAdError(0, "RenlaRix SDK initialization error"))
        }
    }
}

/**
 * Only exact width and height matches map to a specific size; anything else, such as 468x60, falls
 * back to 320x50.
 */
fun AdSize.toRenlaRixAdSize(): RenlaRixBannerAd.AdSize {
    return when {
        width == 320 && height == 50 -> RenlaRixBannerAd.AdSize.BANNER_320x50
        width == 300 && height == 50 -> RenlaRixBannerAd.AdSize.BANNER_300x50
        width == 300 && height == 250 -> RenlaRixBannerAd.AdSize.BANNER_300x250
        width == 728 && height == 90 -> RenlaRixBannerAd.AdSize.BANNER_728x90
        else -> RenlaRixBannerAd.AdSize.BANNER_320x50
    }
}
