package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.launch;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.cocos2dx.javascript.service.SDKTalkingdata;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKTalkingdataTest {

    @Before
    public void setUp() {
        launch();
        ShadowLog.clear();
    }

    @Test
    public void missionsReachTalkingData() {
        SDKTalkingdata.onMissionBegin("level-1");
        SDKTalkingdata.onMissionComplete("level-1");
        SDKTalkingdata.onMissionFailed("level-2", "timeout");
        assertEquals(List.of("mission onBegin level-1", "mission onCompleted level-1",
                "mission onFailed level-2 cause=timeout"), logs("TalkingData"));
    }

    @Test
    public void eventSendsOneMapWhereTheLaterKeyWins() {
        SDKTalkingdata.sendEvent("play", "[{\"key\":\"level\",\"value\":3},{\"key\":\"mode\",\"value\":\"hard\"},"
                + "{\"key\":\"level\",\"value\":4}]");
        // Three entries with level twice become one map of two entries: the later level, 4,
        // replaces 3.
        assertEquals(List.of("onEvent play {mode=hard, level=4}"), logs("TalkingData"));
    }

    @Test
    public void badEventJsonSendsNoEvent() {
        SDKTalkingdata.sendEvent("play", "[{\"key\":\"level\",");
        // An entry without a key sends no event, just as the broken JSON above does.
        SDKTalkingdata.sendEvent("play", "[{\"value\":3}]");
        assertEquals(List.of(), logs("TalkingData"));
    }
}
