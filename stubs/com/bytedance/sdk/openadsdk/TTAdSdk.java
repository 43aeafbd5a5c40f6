// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
// init refuses an empty app id; the ad manager is there only after a good init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager sManager;

    public static void init(Context context, TTAdConfig config) {
        if (config.appId == null || config.appId.isEmpty()) {
            throw new IllegalArgumentException("TTAdSdk.init: app id is empty");
        }
        sManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
