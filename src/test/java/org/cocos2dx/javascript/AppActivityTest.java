package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.javascript.service.SDKOpenAd;
import org.cocos2dx.javascript.service.SDKUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;

    /** Starts the app as Android does: the launcher intent of the manifest's package. */
    static ActivityController<AppActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Stops the run early if the manifest's launcher intent does not name AppActivity; with no
        // launcher at all the intent is null and getComponent throws.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, so by the time it returns every service has had
        // init and one onResume.
        return Robolectric.buildActivity(AppActivity.class, intent).setup();
    }

    /** What the given stand-in recorded, or, for Cocos2dxJavascriptJavaBridge, the scripts JS received. */
    static List<String> logs(String tag) {
        // Keeps only the message text, in the order the records were written.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        controller = launch();
    }

    @Test
    public void startInitialisesEverySdk() {
        AppActivity activity = controller.get();
        assertNotNull(SDKOpenAd.getInstance());
        assertEquals(SDKUtils.TTAdSDK_AppId, TTAdSdk.config.appId);
        assertTrue("the manifest is debuggable", TTAdSdk.config.debug);
        assertEquals(List.of("requestPermissionIfNecessary"), logs("TTAdSdk"));

        String deviceId = TalkingDataGA.getDeviceId(activity);
        assertEquals(List.of("init appId=" + SDKUtils.TDGASDK_AppId + " channel=douyin", "setAccount " + deviceId,
                "setAccountType " + deviceId + " ANONYMOUS"), logs("TalkingData"));
        // onResume appears because launch's setup has already resumed the activity.
        assertEquals(List.of("init appName=light channel=light-channel aid=0", "setDebug true", "onResume AppActivity"),
                logs("AppLog"));
    }

    @Test
    public void pauseAndResumeReachAppLog() {
        ShadowLog.clear();
        controller.pause().resume();
        assertEquals(List.of("onPause AppActivity", "onResume AppActivity"), logs("AppLog"));
    }

    @Test
    public void vibratorVibratesForTheGivenTime() {
        SDKUtils.vibrator(300);
        Vibrator vibrator = (Vibrator) controller.get().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void messagesReachJsAsOneSingleQuotedString() {
        // Worked example: the Java text is it's C:\ads, a newline, then next; the expected script
        // escapes the quote, doubles the backslash and writes the newline as \n, all inside one
        // single-quoted JS string after the code -10003.
        SDKUtils.OnRewardVideoCall(SDKUtils.RV_CODE_SHOW_ERROR, "it's C:\\ads\nnext");
        assertEquals(List.of("NativeSDK.OnSDKCallBack(-10003,'it\\'s C:\\\\ads\\nnext')"),
                logs("Cocos2dxJavascriptJavaBridge"));
    }
}
