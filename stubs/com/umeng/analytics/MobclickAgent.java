/*
 * Stand-in for the statistics SDK, whose server can't be had here: each call writes one line to
 * android.util.Log under the tag MobclickAgent, and onPause gives the time since the matching
 * onResume, so sessions are measured.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<String, Long> sResumedAt = new HashMap<String, Long>();

    public static void onEvent(Context pContext, String pEventID) {
        log("onEvent", pContext, pEventID);
    }

    public static void onEvent(Context pContext, String pEventID, String pEventValue) {
        log("onEvent", pContext, pEventID + " = " + pEventValue);
    }

    public static void onEvent(Context pContext, String pEventID, Map<String, String> pValueMap) {
        log("onEvent", pContext, pEventID + " " + pValueMap);
    }

    public static void onResume(Context pContext) {
        sResumedAt.put(pContext.getClass().getName(), SystemClock.elapsedRealtime());
        log("onResume", pContext, "session start");
    }

    public static void onPause(Context pContext) {
        Long resumedAt = sResumedAt.remove(pContext.getClass().getName());
        String length = resumedAt == null ? "no matching onResume"
                : "session " + (SystemClock.elapsedRealtime() - resumedAt) + " ms";
        log("onPause", pContext, length);
    }

    public static void updateOnlineConfig(Context pContext) {
        log("updateOnlineConfig", pContext, "online config updated");
    }

    /**
     * In this stub every call only writes this log line, unlike the Umeng SDK, which records
     * events for upload.
     */
    private static void log(String pCall, Context pContext, String pDetail) {
        Log.i(TAG, pCall + " " + pContext.getClass().getName() + ": " + pDetail);
    }
}
