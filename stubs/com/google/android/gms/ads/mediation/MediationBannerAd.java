// Stand-in for the ads host's API interface com.google.android.gms.ads.mediation.MediationBannerAd:
// a loaded banner, whose view the host shows.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
