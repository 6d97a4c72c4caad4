package com.dormera.cocos2dx.thunderplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThunderPlaneTest {
    /** Starts the activity the way the launcher does: from the manifest's MAIN/LAUNCHER entry. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    static ThunderPlane startGame() throws Exception {
        return (ThunderPlane) launch().get();
    }

    @Test
    public void startsTheGame() throws Exception {
        ThunderPlane game = startGame();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThunderPlaneApplication);
        assertSame(game, ThunderPlane.getInstance());
        assertEquals("1287", String.valueOf(game.getMetaData("projectId")));
    }

    @Test
    public void metaDataIsNullForMissingKey() throws Exception {
        assertNull(startGame().getMetaData("noSuchKey"));
    }

    @Test
    public void backKeyFinishesTheActivity() throws Exception {
        ThunderPlane game = startGame();
        assertFalse(game.isFinishing());
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }
}
