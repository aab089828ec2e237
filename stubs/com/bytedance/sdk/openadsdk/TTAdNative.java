// Stand-in for the ad SDK's loader: answers on the main thread from the slot alone; an empty code id fails.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdNative {
    /** The ad of the latest successful load, where a test can reach its listeners. */
    public static TTRewardVideoAd lastLoaded;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adSlot.codeId)) {
                    listener.onError(40000, "code id is empty");
                    return;
                }
                lastLoaded = new TTRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(lastLoaded);
                listener.onRewardVideoCached();
            }
        });
    }
}
