/*
 * Tests the game's startup under a runner that lets loading the megjb library fail for real.
 * launch finds the launcher activity from the manifest and drives it to resumed; the billing and
 * statistics tests reuse launch and startGame. The tests cover the application class, the instance
 * getInstance returns, meta-data lookup, the error logged when megjb is missing, and the back key.
 */
package com.dormera.cocos2dx.thunderplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLog;

@RunWith(ThunderPlaneTest.WithoutMegjb.class)
public class ThunderPlaneTest {
    /**
     * Leaves ThunderPlaneApplication uninstrumented, so its System.loadLibrary("megjb") really runs
     * and fails, as on a device where the library is missing. Classes left uninstrumented are not
     * part of the key under which Robolectric reuses a sandbox; leaving this runner unacquired is,
     * so these tests get their own.
     */
    public static class WithoutMegjb extends RobolectricTestRunner {
        public WithoutMegjb(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Starts from the default configuration, so only these two settings change.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotInstrumentClass(ThunderPlaneApplication.class.getName())
                    .doNotAcquireClass(WithoutMegjb.class)
                    .build();
        }
    }

    /** Starts the activity the way the launcher does: from the manifest's MAIN/LAUNCHER entry. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This resolves the manifest's MAIN/LAUNCHER activity; with no such entry it returns null
        // and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    static ThunderPlane startGame() throws Exception {
        // The cast throws ClassCastException if the launcher activity is not ThunderPlane.
        return (ThunderPlane) launch().get();
    }

    @Test
    public void startsTheGame() throws Exception {
        ThunderPlane game = startGame();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThunderPlaneApplication);
        assertSame(game, ThunderPlane.getInstance());
        // String.valueOf keeps the check independent of the type getMetaData returns.
        assertEquals("1287", String.valueOf(game.getMetaData("projectId")));
    }

    @Test
    public void startContinuesWhenMegjbFailsToLoad() throws Exception {
        startGame();
        // The first line under the application class's tag is expected to be the load error.
        ShadowLog.LogItem error = ShadowLog.getLogsForTag(ThunderPlaneApplication.class.getName()).get(0);
        assertEquals(Log.ERROR, error.type);
        assertTrue(error.throwable instanceof UnsatisfiedLinkError);
    }

    @Test
    public void metaDataIsNullForMissingKey() throws Exception {
        assertNull(startGame().getMetaData("noSuchKey"));
    }

    @Test
    public void backKeyFinishesTheActivity() throws Exception {
        ThunderPlane game = startGame();
        assertFalse(game.isFinishing());
        // Activity starts tracking back on key down and acts on key up, so both events are needed.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
    }
}
