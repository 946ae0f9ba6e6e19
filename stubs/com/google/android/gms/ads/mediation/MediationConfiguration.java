// Stand-in for the ads host's API class com.google.android.gms.ads.mediation.MediationConfiguration:
// one configuration of the adapter, as the host hands it to Adapter.initialize.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationConfiguration {
    private final Bundle serverParameters;

    /**
     * Takes no AdFormat, unlike the public constructor.
     */
    public MediationConfiguration(Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
