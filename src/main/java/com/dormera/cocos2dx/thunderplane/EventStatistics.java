/*
 * Thin static wrapper that forwards analytics events and activity lifecycle calls to
 * MobclickAgent, all behind one compile-time switch. ThunderPlane calls onResume and onPause from
 * its matching lifecycle methods, calls updateOnlineConfig once from onCreate, and sends events
 * through the string-valued overload.
 */
package com.dormera.cocos2dx.thunderplane;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class EventStatistics {
    /**
     * A compile-time constant: setting it to false turns every method here into a no-op without
     * touching the callers.
     */
    public final static boolean IS_STATSTIC = true;
    public final static boolean IS_UMENG_DEBUG = false;

    public EventStatistics() {
    }

    /**
     * The three overloads differ only in what is attached to the event: nothing, a single string
     * value, or a map of key/value pairs.
     */
    public static void onEventStatistics(Activity pActivity, String
                                                 pEventID) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.onEvent(pActivity, pEventID);
        }
    }

    public static void onEventStatistics(Activity pActivity, String
                                                 pEventID, String pEventValue) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.onEvent(pActivity, pEventID, pEventValue);
        }
    }

    public static void onEventStatistics(Activity pActivity, String
                                                 pEventID, HashMap<String, String> pValueMap) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.onEvent(pActivity, pEventID, pValueMap);
        }
    }

    /**
     * Meant to be paired with onPause on every activity lifecycle transition, so the session
     * bookkeeping stays balanced.
     */
    public static void onResume(Activity pActivity) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.onResume(pActivity);
        }
    }

    public static void onPause(Activity pActivity) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.onPause(pActivity);
        }
    }

    public static void updateOnlineConfig(Activity pActivity) {
        if (EventStatistics.IS_STATSTIC) {
            MobclickAgent.updateOnlineConfig(pActivity);
        }
    }
}
