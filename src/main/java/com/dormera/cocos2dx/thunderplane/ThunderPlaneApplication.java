/*
 * Loads the native library megjb when the application process starts, before any activity runs. A
 * load failure, including UnsatisfiedLinkError, is only logged, and startup continues.
 */
package com.dormera.cocos2dx.thunderplane;

import android.app.Application;
import android.util.Log;

public class ThunderPlaneApplication extends Application {
    private final static String TAG = ThunderPlaneApplication.class.getName();

    @Override
    public void onCreate() {
        try {
            System.loadLibrary("megjb");
        } catch (Throwable e) {
            Log.e(TAG, "加载LIB：megjb发生error：",  e);
        }

    }

}
