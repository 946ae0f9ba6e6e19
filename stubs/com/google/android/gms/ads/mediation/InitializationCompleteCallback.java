// Stand-in for the ads host's API interface
// com.google.android.gms.ads.mediation.InitializationCompleteCallback: how an adapter reports the
// end of Adapter.initialize.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String errorMessage);
}
