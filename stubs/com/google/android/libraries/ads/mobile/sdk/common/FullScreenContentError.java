// Stand-in for the Google Mobile Ads SDK's FullScreenContentError: why a full-screen ad did not show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public final int code;
    public final String message;

    public FullScreenContentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
