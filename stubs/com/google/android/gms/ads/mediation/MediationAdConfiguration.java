// Stand-in for the ads host's API class com.google.android.gms.ads.mediation.MediationAdConfiguration:
// what the host hands to an ad load, the called members only.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;

    /**
     * The public class's constructor takes many more arguments.
     */
    public MediationAdConfiguration(Context context, Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
