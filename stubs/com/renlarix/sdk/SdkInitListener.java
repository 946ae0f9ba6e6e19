// Stand-in for the ad network's SDK (com.renlarix.sdk, not served): the listener of RenlaRix.init.
package com.renlarix.sdk;

public interface SdkInitListener {
    void onInitSuccess();

    void onInitError();
}
