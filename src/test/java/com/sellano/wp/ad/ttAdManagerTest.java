package com.sellano.wp.ad;

import static com.sellano.wp.utils.JSBridgeTest.app;
import static com.sellano.wp.utils.JSBridgeTest.evaluatedJs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sellano.wp.R;
import com.sellano.wp.utils.JSBridge;

import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

/** The SDK and the container are static for the whole JVM, so the cases run in name order. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ttAdManagerTest {
    /**
     * The fully qualified name JSBridge resolves by reflection; a wrong name comes back as code
     * -1, not an exception.
     */
    private static final String AD = "com.sellano.wp.ad.ttAdManager";

    @Before
    public void start() {
        // Makes sure the activity exists before each case, since JSBridgeTest.app builds it only
        // when none has been created yet.
        app();
    }

    private static RelativeLayout container() {
        // The container is looked up by id in the activity's content.
        return app().findViewById(R.id.express_container);
    }

    private static void init(String appId) {
        // onSuccess and onError name JS functions that are called back as
        // AndroidApi.BridgdeJsFunc('name', ...).
        JSBridge.JSCallJavaFunc(AD, "InitNativeAd",
                "{\"tt_Appid\":\"" + appId + "\",\"onSuccess\":\"inited\",\"onError\":\"initFailed\"}");
    }

    @Test
    public void test1InitWithEmptyAppIdCallsOnErrorAndLeavesSdkUninitialised() {
        init("");
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('initFailed',"
                + "`java.lang.IllegalArgumentException: TTAdSdk.init: app id is empty`);"), evaluatedJs());
    }

    @Test
    public void test2InitAddsContainerAndCallsOnSuccess() {
        init("5001121");
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('inited');"), evaluatedJs());
        // The container is added at init but stays hidden until a banner loads.
        assertEquals(View.GONE, container().getVisibility());
        assertEquals(PixelFormat.TRANSPARENT,
                ((ShadowSurfaceView.FakeSurfaceHolder) app().getGLSurfaceView().getHolder()).getRequestedFormat());
    }

    @Test
    public void test3LoadBannerRendersIntoShownContainer() {
        JSBridge.JSCallJavaFunc(AD, "loadBanner", "{\"adUnitId\":\"945\",\"onErrorCall\":\"bannerFailed\"}");
        assertEquals(View.VISIBLE, container().getVisibility());
        assertEquals(1, container().getChildCount());
        assertEquals(600, container().getChildAt(0).getLayoutParams().width);
        // A successful banner load evaluates no JS at all.
        assertTrue(evaluatedJs().isEmpty());
    }

    @Test
    public void test4CloseBannerHidesContainerAndDestroysBanner() {
        // The answer is a JSON string with code 0 and an empty msg.
        assertEquals("{\"code\":0,\"msg\":\"\"}", JSBridge.JSCallJavaFunc(AD, "CloseBanner", null));
        assertEquals(View.GONE, container().getVisibility());
        assertEquals(0, container().getChildCount());
    }

    @Test
    public void test5LoadBannerWithEmptyUnitCallsOnErrorAndHides() {
        JSBridge.JSCallJavaFunc(AD, "loadBanner", "{\"adUnitId\":\"\",\"onErrorCall\":\"bannerFailed\"}");
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('bannerFailed',1,`code id is empty`);"), evaluatedJs());
        assertEquals(View.GONE, container().getVisibility());
    }

    @Test
    public void test6RewardAdShownAndVerifiedCallsOnClose() {
        JSBridge.JSCallJavaFunc(AD, "loadRewardAd",
                "{\"adUnitId\":\"946\",\"onErrorCall\":\"rewardFailed\",\"onCloseCall\":\"rewarded\"}");
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('rewarded',true);"), evaluatedJs());
    }

    @Test
    public void test7RewardAdWithEmptyUnitCallsOnErrorOnly() {
        JSBridge.JSCallJavaFunc(AD, "loadRewardAd",
                "{\"adUnitId\":\"\",\"onErrorCall\":\"rewardFailed\",\"onCloseCall\":\"rewarded\"}");
        // The load fails before anything is shown, so onCloseCall is never evaluated.
        assertEquals(List.of("AndroidApi.BridgdeJsFunc('rewardFailed',1,`code id is empty`);"), evaluatedJs());
    }

    @Test
    public void test8RewardAdFailingVerificationGrantsNothing() {
        // With verification failing, the expected list is empty, so onCloseCall is not called at
        // all, not even with false.
        TTRewardVideoAd.rewardVerified = false;
        try {
            JSBridge.JSCallJavaFunc(AD, "loadRewardAd",
                    "{\"adUnitId\":\"946\",\"onErrorCall\":\"rewardFailed\",\"onCloseCall\":\"rewarded\"}");
            assertTrue(evaluatedJs().isEmpty());
        } finally {
            TTRewardVideoAd.rewardVerified = true;
        }
    }
}
