// Stand-in for the ad network's SDK banner com.renlarix.sdk.RenlaRixBannerAd (not served): a view that
// loads later on the main thread and fills, unless a test's own call to setLoadError says otherwise.
package com.renlarix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class RenlaRixBannerAd extends FrameLayout {
    public static final int NO_ERROR = 0;
    public static final int ERROR_NO_FILL = 1;
    public static final int ERROR_INTERNAL = 2;

    private static int loadError = NO_ERROR;

    public enum AdSize {
        BANNER_320x50,
        BANNER_300x50,
        BANNER_300x250,
        BANNER_728x90
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailed(int errorCode);
    }

    private final String placementId;
    private final AdSize adSize;
    private boolean muted;
    private Listener listener;

    public RenlaRixBannerAd(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        int error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == NO_ERROR) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailed(error);
            }
        });
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public boolean isMuted() {
        return muted;
    }

    /** For tests only: the outcome of the loads that follow. */
    public static void setLoadError(int errorCode) {
        loadError = errorCode;
    }
}
