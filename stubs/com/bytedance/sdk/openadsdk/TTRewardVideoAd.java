// Stand-in for the ad SDK (ad services are not rebuilt here): it works only from what the app hands it.
// Showing the video reports show, video complete, the reward the slot names with its verification, and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    // Whether a shown video's reward passes verification; only a test sets it to false.
    public static boolean rewardVerified = true;
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Calls back before returning; the SDK calls back later, while its video screen plays.
     */
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(rewardVerified, slot.rewardAmount, slot.rewardName);
        listener.onAdClose();
    }
}
