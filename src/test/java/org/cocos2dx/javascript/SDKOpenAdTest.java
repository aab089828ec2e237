package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.service.SDKOpenAd;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKOpenAdTest {
    @Before
    public void setUp() {
        launch();
    }

    private static List<String> scripts() {
        return logs("Cocos2dxJavascriptJavaBridge");
    }

    /** The code, the first argument, of each callback that reached JS. */
    private static List<String> codes() {
        // The code sits between the opening parenthesis and the first comma:
        // NativeSDK.OnSDKCallBack(-10002,40000,'code id is empty') gives -10002.
        return scripts().stream().map(script -> script.substring(script.indexOf('(') + 1, script.indexOf(',')))
                .collect(Collectors.toList());
    }

    private static TTRewardVideoAd loadAd() {
        SDKOpenAd.loadRewardVideo();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.clear();
        // lastLoaded is static, so it holds this load's ad only because the load above has just
        // run.
        return TTAdNative.lastLoaded;
    }

    @Test
    public void loadReportsLoadedThenCached() {
        SDKOpenAd.loadRewardVideo("slot-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("NativeSDK.OnSDKCallBack(10002,'rewardVideoAd loaded')",
                "NativeSDK.OnSDKCallBack(10001,'rewardVideoAd video cached')"), scripts());
    }

    @Test
    public void failedLoadReportsTheSdkCodeAndMessage() {
        SDKOpenAd.loadRewardVideo("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("NativeSDK.OnSDKCallBack(-10002,40000,'code id is empty')"), scripts());
    }

    @Test
    public void showPlaysTheAdAndRewards() {
        loadAd();
        SDKOpenAd.showRewardVideo();
        assertEquals(List.of("10003", "10006", "10007", "10005"), codes());
    }

    @Test
    public void showingWithNothingLoadedOrTwiceAsksToLoad() {
        // Nothing is loaded yet; loadAd then clears this record, so the assertion checks only the
        // show made after the ad was used.
        SDKOpenAd.showRewardVideo("slot-1");
        loadAd();
        SDKOpenAd.showRewardVideo("slot-1");
        ShadowLog.clear();
        SDKOpenAd.showRewardVideo("slot-1");
        assertEquals(List.of("NativeSDK.OnSDKCallBack(-10001,'请先加载广告')"), scripts());
    }

    @Test
    public void barClickVideoErrorAndUnverifiedReward() {
        TTRewardVideoAd.RewardAdInteractionListener listener = loadAd().interactionListener;
        listener.onAdVideoBarClick();
        listener.onVideoError();
        listener.onRewardVerify(false, 1, "金币");
        // The bar click gives 10004 and the video error -10003; a reward that fails verification
        // adds no script.
        assertEquals(List.of("10004", "-10003"), codes());
    }

    @Test
    public void rewardInfoGoesIntoTheNextLoad() {
        SDKOpenAd.setRewardInfo("gem", 5, "player-7");
        assertEquals("player-7", loadAd().slot.userID);
        SDKOpenAd.showRewardVideo();
        assertEquals(List.of("verify:true amount:5 name:gem"), logs("OpenAdLogger------>"));
    }

    @Test
    public void downloadReportsActiveOnceUntilIdle() {
        TTAppDownloadListener listener = loadAd().downloadListener;
        listener.onDownloadActive(100, 10, "game.apk", "game");
        listener.onDownloadActive(100, 20, "game.apk", "game");
        listener.onDownloadPaused(100, 20, "game.apk", "game");
        listener.onDownloadFailed(100, 20, "game.apk", "game");
        listener.onIdle();
        listener.onDownloadActive(100, 30, "game.apk", "game");
        listener.onDownloadFinished(100, "game.apk", "game");
        listener.onInstalled("game.apk", "game");
        // Traced: active 20002, the second active nothing, paused 20003, failed 20004, idle 20001,
        // active again 20002 because idle has passed, finished 20005, installed 20006.
        assertEquals(List.of("20002", "20003", "20004", "20001", "20002", "20005", "20006"), codes());
    }
}
