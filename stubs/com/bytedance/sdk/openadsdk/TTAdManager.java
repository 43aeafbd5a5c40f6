// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * A fixed text, not the SDK's version.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    // No device permissions are asked for by the stand-in.
    public void requestPermissionIfNecessary(Context context) {
    }
}
