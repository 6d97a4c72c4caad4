/*
 * Checks what reaches MobclickAgent by reading back the log lines under that tag. The session test
 * moves Robolectric's clock forward a minute between resume and pause, then parses the measured
 * length from the onPause line.
 */
package com.dormera.cocos2dx.thunderplane;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * True only when one single line contains every part; parts spread over different lines do not
     * match, and with no parts any line matches.
     */
    private static boolean logged(String... parts) {
        return ShadowLog.getLogsForTag("MobclickAgent").stream().anyMatch(l -> {
            for (String part : parts) {
                if (!l.msg.contains(part)) return false;
            }
            return true;
        });
    }

    @Test
    public void activityRecordsConfigAndSession() throws Exception {
        ActivityController<? extends Activity> game = ThunderPlaneTest.launch();
        assertTrue(logged("updateOnlineConfig", ThunderPlane.class.getName()));
        assertTrue(logged("onResume", ThunderPlane.class.getName()));
        // This advances SystemClock.elapsedRealtime, the clock the session length is taken from.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        game.pause();
        String pause = ShadowLog.getLogsForTag("MobclickAgent").stream()
                .filter(l -> l.msg.startsWith("onPause " + ThunderPlane.class.getName())).findFirst().get().msg;
        // The regex keeps the digits between "session " and " ms", so "... session 60000 ms" gives
        // 60000.
        long sessionMs = Long.parseLong(pause.replaceAll(".*session (\\d+) ms", "$1"));
        // The window allows up to a second beyond the advanced minute.
        assertTrue(sessionMs >= 60000 && sessionMs < 61000);
    }

    @Test
    public void gameRecordsEventWithValue() throws Exception {
        ThunderPlaneTest.startGame().onStatsticEvent(EventConstants.EVENT_UNLOCK_GAME, "level3");
        assertTrue(logged("onEvent", "UnlockGame = level3"));
    }

    @Test
    public void eventStatisticsRecordsIdAndPairs() {
        // A plain Activity shows that EventStatistics works with any activity, not only
        // ThunderPlane.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        EventStatistics.onEventStatistics(activity, EventConstants.EVENT_BUY_1W_COINS);
        assertTrue(logged("onEvent", "Buy1WCoins"));
        HashMap<String, String> values = new HashMap<String, String>();
        values.put(EventConstants.EVENT_BUY_FULL_TECH_TYPE, "laser");
        values.put(EventConstants.CHANNEL, "sms");
        EventStatistics.onEventStatistics(activity, EventConstants.EVENT_BUY_FULL_TECH, values);
        // HashMap order is unspecified, so each pair is checked as a separate part.
        assertTrue(logged("onEvent", "BuyFullTech", "FullTechType=laser", "Channel=sms"));
    }
}
