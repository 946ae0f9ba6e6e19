// Stand-in for the ads host's API interface com.google.android.gms.ads.mediation.MediationAdLoadCallback:
// the host's side of an ad load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    /**
     * No deprecated onFailure(String) overload here.
     */
    void onFailure(AdError adError);
}
