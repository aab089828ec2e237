/*
 * Runs the game's calls in story order on one launched app and, after each step, prints and then
 * clears the captured records, so each block of output shows only what that step caused; two steps
 * pass wrong input so the error callbacks show as well.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;

import java.util.List;

import org.cocos2dx.javascript.service.SDKOpenAd;
import org.cocos2dx.javascript.service.SDKTalkingdata;
import org.cocos2dx.javascript.service.SDKUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: launches AppActivity under Robolectric, plays the game scripts' part and
 * prints what each SDK stand-in recorded and each script that reached the JS bridge. The README's
 * start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Records under any other tag, such as Robolectric's own, are left out of the output.
     */
    private static final List<String> TAGS =
            List.of("Cocos2dxJavascriptJavaBridge", "TTAdSdk", "OpenAdLogger------>", "TalkingData", "AppLog");

    @Test
    public void play() {
        ActivityController<AppActivity> app = AppActivityTest.launch();
        print("start");
        SDKOpenAd.setRewardInfo("钻石", 10, "player-1");
        SDKOpenAd.loadRewardVideo();
        shadowOf(Looper.getMainLooper()).idle();
        print("setRewardInfo(\"钻石\", 10, \"player-1\"), loadRewardVideo()");
        SDKOpenAd.showRewardVideo();
        print("showRewardVideo()");
        // The first show used up the loaded ad, so, as SDKOpenAdTest expects, this one asks JS to
        // load first.
        SDKOpenAd.showRewardVideo();
        print("showRewardVideo() again");
        SDKOpenAd.loadRewardVideo("");
        shadowOf(Looper.getMainLooper()).idle();
        print("loadRewardVideo(\"\"): a mistake, an empty code id");
        SDKTalkingdata.onMissionBegin("level-1");
        SDKTalkingdata.onMissionComplete("level-1");
        SDKTalkingdata.onMissionFailed("level-2", "timeout");
        print("missions");
        SDKTalkingdata.sendEvent("play", "[{\"key\":\"level\",\"value\":3},{\"key\":\"mode\",\"value\":\"hard\"}]");
        // Broken JSON; SDKTalkingdataTest expects no event to reach TalkingData from it.
        SDKTalkingdata.sendEvent("play", "{level:");
        print("sendEvent, then once with bad JSON");
        app.pause().resume();
        print("pause, resume");
        SDKUtils.vibrator(200);
        System.out.println("== vibrator(200): vibrating " + shadowOf(app.get().getSystemService(Vibrator.class)).getMilliseconds() + " ms");
    }

    private static void print(String step) {
        System.out.println("== " + step);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (TAGS.contains(item.tag)) {
                System.out.println("  " + item.tag + ": " + item.msg);
            }
        }
        // Clearing here keeps the next step's block to its own records.
        ShadowLog.clear();
    }
}
