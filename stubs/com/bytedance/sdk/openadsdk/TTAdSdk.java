// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
// init keeps the config and refuses an empty app id; the ad manager is there only after a good init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig sConfig;

    public static void init(Context context, TTAdConfig config) {
        if (config.appId == null || config.appId.isEmpty()) {
            throw new IllegalArgumentException("TTAdSdk.init: app id is empty");
        }
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return sConfig == null ? null : new TTAdManager();
    }
}
