/*
 * Checks LogUtils through ShadowLog: e formats with the given locale and writes at ERROR level, a
 * bad format writes nothing, and the v, d, i, w and f calls write nothing under the tag.
 */
package com.dormera.cocos2dx.thunderplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {
    @Test
    public void errorWritesTheFormattedMessage() {
        // Locale.US fixes the decimal point, so %.1f of 12.5 gives "12.5", and %% gives a literal
        // percent sign.
        LogUtils.e(Locale.US, "Tag", "%d planes, %.1f%%", 3, 12.5);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("3 planes, 12.5%", logs.get(0).msg);
    }

    @Test
    public void errorSwallowsABadFormat() {
        // %d with a String makes String.format throw, so e must catch that and log nothing; a null
        // locale is accepted too.
        LogUtils.e(null, "Tag", "%d", "not a number");
        assertTrue(ShadowLog.getLogsForTag("Tag").isEmpty());
    }

    @Test
    public void gatedLevelsWriteNothing() {
        Throwable t = new RuntimeException();
        LogUtils.v(Locale.US, "Tag", "v");
        LogUtils.v(Locale.US, "Tag", t, "v");
        LogUtils.d(Locale.US, "Tag", "d");
        LogUtils.d(Locale.US, "Tag", t, "d");
        LogUtils.i("Tag", "i");
        LogUtils.i(Locale.US, "Tag", t, "i");
        LogUtils.w(Locale.US, "Tag", "w");
        LogUtils.w(Locale.US, "Tag", t, "w");
        LogUtils.f(null, null, "Tag", t, "f");
        assertTrue(ShadowLog.getLogsForTag("Tag").isEmpty());
    }
}
