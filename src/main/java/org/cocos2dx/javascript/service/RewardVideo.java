/*
 * Loads and shows one rewarded video ad at a time and passes every load, playback and download
 * event to JavaScript as SDKUtils.OnRewardVideoCall codes. init must run first, because it creates
 * the TTAdNative loader and keeps the AppActivity that showAd needs. loadAd builds its AdSlot from
 * the current reward_info, so setRewardInfo only affects requests made after it. A successful load
 * stores the ad and attaches interaction and download listeners. showAd then plays it on the UI
 * thread and clears it, so each load gives at most one show, and showing with nothing loaded
 * reports RV_CODE_NO_LOAD.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;

public class RewardVideo {

	/**
     * 保证“下载中”回调只通知一次，直到下载回到空闲状态
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Ad from the latest successful load; null before any load and again after showAd uses it.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;

    /**
     * Cast from the context given to init, so init throws ClassCastException unless that context
     * is an AppActivity.
     */
    private AppActivity mContext;
    /**
     * Reward name, count and user ID copied into the next AdSlot; init starts it with count 1 and
     * user ID "default" through the two-argument constructor.
     */
    private SDKUtils.RV_INFO reward_info;

    public void init(Context context) {
		TTAdManager ttAdManager = TTAdSdk.getAdManager();
        mTTAdNative = ttAdManager.createAdNative(context);

        mContext = (AppActivity)context;
        reward_info = new SDKUtils.RV_INFO("金币", 1);
	}

	public void setRewardInfo(SDKUtils.RV_INFO reward_info) {
		this.reward_info = reward_info;
	}

	public void showAd(String id) {
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				if (mttRewardVideoAd != null) {
					mttRewardVideoAd.showRewardVideoAd(mContext);
					// Cleared right after showing, so a second showAd without a new loadAd reports
					// RV_CODE_NO_LOAD instead of replaying the same ad.
					mttRewardVideoAd = null;
				} else {
					SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_NO_LOAD, "请先加载广告");
				}
			}
		});
		
	}

	/**
	 * Returns at once; the outcome arrives later through the listener below, and orientation is
	 * passed to the AdSlot unchanged.
	 */
	public void loadAd(String codeID, int orientation) {
		AdSlot adSlot = new AdSlot.Builder()
                //广告代码位ID
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                //请确保服务器端回传的reward_name和现在客户端传入的参数一致
                .setRewardName(reward_info.name)
                .setRewardAmount(reward_info.count)
                .setUserID(reward_info.userId)
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Uses the three-argument form so JS receives the SDK's own error code as well,
                // e.g. NativeSDK.OnSDKCallBack(-10002,<code>,'<message>').
                SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_LOAD_ERROR, code, message);
            }

            @Override
            public void onRewardVideoCached() {
                SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_CACHED, "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            	SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_LOADED, "rewardVideoAd loaded");
                // A later successful load overwrites this field, so only the newest loaded ad can
                // be shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_SHOWED, "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_BAR_CLICK, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_CLOSED, "rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_COMPLETE, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_SHOW_ERROR, "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // RV_CODE_REWARD goes to JS only when verification passed; the amount and
                        // name returned by the SDK are only logged, never compared with
                        // reward_info.
                        if (rewardVerify) {
                            SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_REWARD, "rewardVideoAd reward");
                        }
                        Log.d("OpenAdLogger------>", "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_IDLE, "rewardVideoAd down idle");
                        // The only place the flag is cleared: pause, failure, finish and install
                        // leave it set, so a resumed download sends no second RV_D_CODE_ACTIVE.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                                SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_ACTIVE, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_PAUSED, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_FAILED, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_FINISHED, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    	SDKUtils.OnRewardVideoCall(SDKUtils.RV_D_CODE_INSTALLED, "安装完成，点击下载区域打开");
                    }
                });
            }

        });
	}
}
