/*
 * Initializes the ad SDK once and hands out its manager. ttAd_Appid must be assigned before init
 * runs, because buildConfig reads it during doInit. The static sInit flag makes repeated init
 * calls do nothing and makes get throw until initialization has completed.
 */
package com.sellano.wp.ad;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    /**
     * Set only after TTAdSdk.init returns, so if init throws the flag stays false and the next
     * init call tries again.
     */
    private static boolean sInit;

    /**
     * Read only while the first successful init builds its config; later assignments never reach
     * the SDK.
     */
    public static String ttAd_Appid = "";

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ttAd_Appid)
                .useTextureView(true)
                .appName("王婆卖瓜")
                .titleBarTheme(1)
                .allowShowNotify(false)
                .allowShowPageWhenScreenLock(false)
                .debug(true)
                // 允许直接下载的网络类型
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * The SDK version is logged only on the call that actually initializes.
     */
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            Log.e("穿山甲SDK Version = ",TTAdSdk.getAdManager().getSDKVersion());
            sInit = true;
        }
    }

    /**
     * Fails fast instead of returning a manager for an SDK that was never configured with an app
     * id.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

}
