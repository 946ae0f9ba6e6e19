// Stand-in for the ads host's API interface
// com.google.android.gms.ads.mediation.MediationBannerAdCallback: the host's callback for a loaded
// banner; the adapter calls none of its members.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
}
