// Stand-in for the ads host's API class com.google.android.gms.ads.AdError (its API artifact is not
// served at a version that has it): the called members only.
package com.google.android.gms.ads;

/**
 * Holds no cause, unlike the public AdError, which has getCause.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
