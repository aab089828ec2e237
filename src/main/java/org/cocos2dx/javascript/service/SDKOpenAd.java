/*
 * Starts the ad SDK with the app ID and options from SDKUtils, asks for any permissions it needs,
 * then creates the single RewardVideo and points SDKUtils at the activity. The static methods all
 * go through _instance, which is set only at the end of init, so calling any of them before init
 * throws NullPointerException. The no-argument load and show variants use SDKUtils.TTAdSDK_RV_ID.
 * setRewardInfo replaces the reward data for the next load, not for an ad that is already loaded.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class SDKOpenAd extends SDKClass {
	private RewardVideo mRewardVideo;
	
	private static SDKOpenAd _instance;

	public static SDKOpenAd getInstance() {
		return _instance;
	}

	@Override
	public void init(Context context) {
		super.init(context);

		//初始化穿山甲
		TTAdSdk.init(context,
						new TTAdConfig.Builder()
								.appId(SDKUtils.TTAdSDK_AppId)
								.useTextureView(false) //默认使用SurfaceView播放视频广告
								.appName(SDKUtils.TTAdSDK_AppName)
								.titleBarTheme(1)   //落地页主题
								.allowShowNotify(true) //是否允许sdk展示通知栏提示
								.allowShowPageWhenScreenLock(true)  //是否在锁屏场景支持展示广告落地页
								.debug(SDKUtils.isApkInDebug(context)) //可调试的包打开SDK日志
								.directDownloadNetworkType(4,3)  //允许直接下载的网络状态集合
								.supportMultiProcess(false)//是否支持多进程
								.build());
		
		//获取TTAdManager对象
		TTAdManager ttAdManager = TTAdSdk.getAdManager();
		//按需申请广告所需的权限
		ttAdManager.requestPermissionIfNecessary(getContext());

		mRewardVideo = new RewardVideo();
		mRewardVideo.init(getContext());

		SDKUtils.init(getContext());

		_instance = this;
	}

	public static void loadRewardVideo() {
		loadRewardVideo(SDKUtils.TTAdSDK_RV_ID);
	}

	public static void loadRewardVideo(String id) {
		_instance.mRewardVideo.loadAd(id, 1);
	}

	public static void showRewardVideo(String id) {
		_instance.mRewardVideo.showAd(id);
	}

	public static void showRewardVideo() {
		showRewardVideo(SDKUtils.TTAdSDK_RV_ID);
	}

	public static void setRewardInfo(String name, int count, String userId) {
		_instance.mRewardVideo.setRewardInfo(new SDKUtils.RV_INFO(name, count, userId));
	}
}
