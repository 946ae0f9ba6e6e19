// Stand-in for the ad network's SDK (com.renlarix.sdk, not served): its error reporter, which here
// writes the exception to the Android log.
package com.renlarix.sdk;

import android.util.Log;

public final class StabilityHelper {
    private StabilityHelper() {
    }

    public static void logException(Object source, Throwable throwable) {
        Log.e("RenlaRix", "Exception in " + source.getClass().getName(), throwable);
    }
}
