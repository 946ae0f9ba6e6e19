// Stand-in for the ad network's SDK entry point com.renlarix.sdk.RenlaRix (not served). init logs the
// app key and completes later on the main thread, as an SDK's network round trip would; it succeeds
// unless a test's own call to setInitFails says otherwise.
package com.renlarix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class RenlaRix {
    private static String sdkVersion = "1.2.3";
    private static boolean initFails;

    private RenlaRix() {
    }

    public static void init(Context context, String appKey, SdkInitListener listener) {
        Log.i("RenlaRix", "init " + appKey);
        boolean fails = initFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                listener.onInitError();
            } else {
                listener.onInitSuccess();
            }
        });
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    /** For tests only. */
    public static void setInitFails(boolean fails) {
        initFails = fails;
    }

    /** For tests only. */
    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }
}
