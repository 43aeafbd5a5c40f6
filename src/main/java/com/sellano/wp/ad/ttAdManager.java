/*
 * Connects JavaScript game code to the ad SDK. Each entry point takes a JSON string, parses it
 * into an options object kept in a static field, and reports results by calling the named
 * JavaScript functions through JSBridge. InitNativeAd must run first: it sets the app id,
 * initializes the SDK and creates mTTAdNative, which loadBanner and loadRewardAd both use.
 * loadBanner shows the container, requests one banner, swaps out the previous one and renders it,
 * and a render callback inserts the view. loadRewardAd requests a video, shows it as soon as it
 * loads and reports the reward once it is verified.
 */
package com.sellano.wp.ad;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sellano.wp.R;
import com.sellano.wp.utils.FastJsonUtils;
import com.sellano.wp.utils.JSBridge;

import java.util.List;

import org.cocos2dx.javascript.AppActivity;

public class ttAdManager {

    private static final String TAG = "ttAdManager : ";
    /**
     * Assigned only inside InitNativeAd's UI-thread task, so it stays null until that task has
     * run.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Set on the first active-download callback of a reward ad and cleared when the download goes
     * idle.
     */
    private static boolean mHasShowDownloadActive;
    /**
     * Cached after the first lookup so later calls skip findViewById.
     */
    private static RelativeLayout _mExpressContainer;
    private static AppActivity _app;
    private static RewardAdOpt rewardOpt;
    private static NativeAdOpt nativeAdOpt;
    private static BannerAdOpt bannerOpt;
    private static String TTstate;
    /**
     * Holds a loaded video until ShowRewardAd plays it, and is then cleared so each loaded ad
     * plays at most once.
     */
    private static TTRewardVideoAd mTTRewardVideoAd;
    /**
     * The current banner; it is destroyed before a newly loaded banner replaces it, and again when
     * the banner is closed.
     */
    private static TTNativeExpressAd mTTBanner;

    /**
     * Caches the activity lazily; if AppActivity.getApp() returns null, the lookup runs again on
     * the next call.
     */
    private static AppActivity App() {
        if (_app == null) {
            _app = AppActivity.getApp();
        }
        return _app;
    }

    /**
     * Safe to call from any thread, because the view changes and the destroy are posted to the UI
     * thread and run later, not before this method returns.
     */
    public static void CloseBanner() {
        Log.e(TAG, "CloseBanner: ");
        App().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getExpressContainer().setVisibility(View.GONE);
                if (mTTBanner != null) {
                    mTTBanner.destroy();
                }
            }
        });
    }


    /**
     * The options and app id are stored right away on the calling thread, so they are already set
     * when the posted task calls TTAdManagerHolder.init.
     */
    public static void InitNativeAd(String jsonData) {
        nativeAdOpt = FastJsonUtils.jsonToObject(jsonData, NativeAdOpt.class);
        TTAdManagerHolder.ttAd_Appid = nativeAdOpt.tt_Appid;
        App().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {

                            View adView = LayoutInflater.from(App()).inflate(R.layout.activity_native_express, null);
                            App().AddViewToMainFrame(adView);
                            // GLSurfaceView 设为透明格式
                            App().getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSPARENT);
                            //初始化穿山甲
                            TTAdManagerHolder.init(AppActivity.getContext());
                            // This call must come after TTAdManagerHolder.init, or get() throws.
                            mTTAdNative = TTAdManagerHolder.get().createAdNative(App().getApplicationContext());
                            TTAdManagerHolder.get().requestPermissionIfNecessary(App());

                            // onSuccess is reached only if every earlier step succeeded; any
                            // exception sends its toString() to onError instead.
                            JSBridge.JavaCallJSFunc(nativeAdOpt.onSuccess);

                        } catch (Exception e) {
                            JSBridge.JavaCallJSFunc(nativeAdOpt.onError,e.toString());

                        }


                    }
                });
    }

    /**
     * Does nothing when no video is waiting. Otherwise it plays the video on the UI thread, where
     * the reference is also cleared.
     */
    private static void ShowRewardAd(String adUnitId, String onLoadCall) {
        if (mTTRewardVideoAd != null) {
            App().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    mTTRewardVideoAd.showRewardVideoAd(App(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mTTRewardVideoAd = null;
                }
            });
        }
    }

    /**
     * The interaction callbacks report render results to JavaScript and place the rendered view.
     * Rendering is started by render() in onNativeExpressAdLoad.
     */
    private static void bindBannerListener(TTNativeExpressAd banner) {
        banner.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "Banner被点击点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "广告Banner展示成功successful");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "广告Banner渲染失败Fail");
                // JavaScript receives the numeric code and the message, and then the container is
                // hidden and the banner destroyed.
                JSBridge.JavaCallJSFunc(bannerOpt.onErrorCall,code,msg);
                CloseBanner();

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e(TAG, "广告Banner渲染成功successful");
                Log.e(TAG, "onRenderSuccess:");
                // The rendered view replaces whatever the container that loadBanner made visible held.
                getExpressContainer().removeAllViews();
                getExpressContainer().addView(view);
            }
        });

        // 仅下载类广告需要下载监听
        if (banner.getInteractionType() != 4) {
            // Any other interaction type gets no download listener.
            return;
        }
        banner.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "下载中" + appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    /**
     * If the view is not found, null is not cached, so the lookup is retried on the next call.
     */
    private static RelativeLayout getExpressContainer() {
        if (_mExpressContainer == null) {
            _mExpressContainer = App().findViewById(R.id.express_container);
        }
        return _mExpressContainer;
    }

    /**
     * bannerOpt is replaced at once, so callbacks still pending from an earlier request report to
     * the new onErrorCall.
     */
    public static void loadBanner(String jsonData) {
        bannerOpt = FastJsonUtils.jsonToObject(jsonData, BannerAdOpt.class);
        try {
            Log.e(TAG, "loadBanner");
            App().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted asynchronously: the container may become visible only after the
                    // request below has already started.
                    getExpressContainer().setVisibility(View.VISIBLE);
                }
            });
            //加载Banner
            //此处codeID传入配置好的Banner
            AdSlot adSlotBanner = new AdSlot.Builder()
                    .setCodeId(bannerOpt.adUnitId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(600, 150)
                    .setImageAcceptedSize(600, 150)
                    .build();

            // Needs mTTAdNative from InitNativeAd. If it is still null, the NullPointerException
            // goes to the catch below, which hides the banner and rethrows.
            mTTAdNative.loadBannerExpressAd(adSlotBanner, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "加载banner出现错误 " + message);
                    JSBridge.JavaCallJSFunc(bannerOpt.onErrorCall,code,message);
                    CloseBanner();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result returns with no JavaScript callback, and the container keeps
                    // whatever it already shows.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    //拿到广告实例
                    if (mTTBanner != null) {
                        mTTBanner.destroy();
                    }
                    // Only the first ad is used, which matches the count of 1 requested in the
                    // slot.
                    mTTBanner = ads.get(0);
                    bindBannerListener(mTTBanner);
                    // The listener is bound before render() so that both render outcomes are
                    // caught.
                    mTTBanner.render();
                }
            });
        } catch (Exception e) {
            CloseBanner();
            // The exception is rethrown after cleanup, so the caller still sees the failure.
            throw e;
        }

    }

    /**
     * rewardOpt is replaced on each call, and the listener reads it when a callback fires, so an
     * earlier load reports to the latest options.
     */
    public static void loadRewardAd(String jsonData) {
        rewardOpt = FastJsonUtils.jsonToObject(jsonData, RewardAdOpt.class);
        Log.e(TAG, "loadRewardAd");

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardOpt.adUnitId)
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("0000")
                .setRewardAmount(1)
                .setUserID("user123")
                .setOrientation(1)
                .setMediaExtra("media_extra")
                .build();
        //加载奖励视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                TTstate = "loadingFail";
                Log.e(TAG, "穿山甲请求广告失败 CODE = " + code + " msg = " + message);
                JSBridge.JavaCallJSFunc(rewardOpt.onErrorCall, code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is stored before the listeners are attached and before ShowRewardAd,
                // which checks this field.
                mTTRewardVideoAd = ad;
                Log.e(TAG, "RewardAd onLoad ");

                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "  RewardAd  onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        Log.e(TAG, "  RewardAd  onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "  RewardAd  onVideoComplete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "  RewardAd  onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.e(TAG, "  RewardAd   onRewardVerify  rewardVerify = " + rewardVerify + " rewardAmount = " + rewardAmount + "   rewardName = " + rewardName);
                        // Only a verified reward calls JavaScript. Closing, skipping or a video
                        // error call nothing there, so the script gets no answer in those cases.
                        if (rewardVerify) {
                            sendReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "  RewardAd   onSkippedVideo ");
                    }

                });
                mTTRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The flag records only the first active-download event until onIdle
                        // resets it.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }

                });
                // The video plays as soon as it loads, without waiting for onRewardVideoCached.
                ShowRewardAd("", "");
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("穿山甲请求广告加载后", "视频资源缓存到本地的回调");
            }
        });

    }
    /**
     * Sends true to the function named in onCloseCall of whatever rewardOpt holds when the
     * verification callback fires.
     */
    private static void sendReward() {
        JSBridge.JavaCallJSFunc(rewardOpt.onCloseCall, true);
    }
}
