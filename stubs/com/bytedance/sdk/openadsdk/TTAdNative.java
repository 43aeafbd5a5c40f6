// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
// A load with an empty code id answers onError; otherwise a banner load answers one ad and a reward load one video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    static final int ERROR_EMPTY_CODE_ID = 1;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private static boolean isEmpty(String codeId) {
        return codeId == null || codeId.isEmpty();
    }

    /**
     * Answers before returning, unlike the SDK, which loads over the network and calls back later.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (isEmpty(slot.codeId)) {
            listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (isEmpty(slot.codeId)) {
            listener.onError(ERROR_EMPTY_CODE_ID, "code id is empty");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
    }
}
