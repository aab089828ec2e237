// Stand-in for the ad SDK's reward-video ad: showing plays the whole ad at once and rewards what its slot asked for.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public final AdSlot slot;
    public RewardAdInteractionListener interactionListener;
    public TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Never reports a bar click or a video error, unlike the real ad; tests call those through
     * interactionListener.
     */
    public void showRewardVideoAd(Activity activity) {
        interactionListener.onAdShow();
        interactionListener.onVideoComplete();
        interactionListener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
        interactionListener.onAdClose();
    }
}
