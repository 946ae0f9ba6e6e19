// Stand-in for the ads host's API class com.google.android.gms.ads.mediation.Adapter: the base of
// every mediation adapter that the host loads, with the members that the host calls here.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import java.util.List;

public abstract class Adapter {
    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();

    public abstract void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback,
            List<MediationConfiguration> mediationConfigurations);

    /**
     * Abstract here; the public Adapter gives it a body that reports failure.
     */
    public abstract void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback);
}
