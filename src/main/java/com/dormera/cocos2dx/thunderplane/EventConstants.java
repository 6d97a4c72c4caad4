/*
 * String keys for analytics events; ThunderPlane implements this interface, so it can use them
 * unqualified and hand them to the statistics wrapper.
 */
package com.dormera.cocos2dx.thunderplane;

public interface EventConstants {
    public final static String CHANNEL = "Channel";
    public final static String EVENT_BUY_1W_COINS = "Buy1WCoins";
    public final static String EVENT_BUY_3W_COINS = "Buy3WCoins";
    public final static String EVENT_BUY_10W_COINS = "Buy10WCoins";
    public final static String EVENT_UNLOCK_GAME = "UnlockGame";
    public final static String EVENT_BUY_FULL_TECH = "BuyFullTech";
    public final static String EVENT_BUY_FULL_TECH_TYPE = "FullTechType";
}
