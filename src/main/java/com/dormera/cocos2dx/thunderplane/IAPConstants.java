/*
 * Purchase item codes for in-app billing; ThunderPlane implements this interface, so every name is
 * in its scope without qualification. The codes are kept as strings, so the leading zeros survive.
 * The purchase path in ThunderPlane selects items by a numeric index passed to SmsPayItems, not by
 * one of these strings.
 */
package com.dormera.cocos2dx.thunderplane;

public interface IAPConstants {
    /**
     * Twenty-one codes follow, one per constant, and no two share a value; any new entry should
     * also stay unique.
     */
    public final static String IAP_CODE_AUTO_REFILL = "006009775006";
    public final static String IAP_CODE_FULL_TECH = "006009775005";

    public final static String IAP_CODE_PLANE_K33 = "006009775007";
    public final static String IAP_CODE_PLANE_B4 = "006009775008";
    public final static String IAP_CODE_PLANE_F48 = "006009775009";
    public final static String IAP_CODE_PLANE_X8 = "006009775010";

    public final static String IAP_CODE_WINGMEN_A7 = "006009775011";
    public final static String IAP_CODE_WINGMEN_F10 = "006009775012";
    public final static String IAP_CODE_WINGMEN_J3 = "006009775013";
    public final static String IAP_CODE_WINGMEN_W33 = "006009775014";
    public final static String IAP_CODE_BOMBS_SPECIAL_OFFER = "006009775015";

    public final static String IAP_CODE_BOMBS_PROP_5 = "006009775016";
    public final static String IAP_CODE_BOMBS_PROP_12 = "006009775017";

    public final static String IAP_CODE_WINGMEN_PROP_5 = "006009775018";
    public final static String IAP_CODE_WINGMEN_PROP_12 = "006009775019";
    public final static String IAP_CODE_SUPER_GUN_PROP_5 = "006009775020";
    public final static String IAP_CODE_SUPER_GUN_PROP_12 = "006009775021";
    public final static String IAP_CODE_INVINCIBLE_PROP_5 = "006009775022";
    public final static String IAP_CODE_INVINCIBLE_PROP_12 = "006009775023";
    public final static String IAP_CODE_CONTINUE_PROP_5 = "006009775024";
    public final static String IAP_CODE_CONTINUE_PROP_12 = "006009775025";
}
