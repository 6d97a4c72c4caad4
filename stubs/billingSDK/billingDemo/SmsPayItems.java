/*
 * Stand-in for the billing SDK's pay items: one for each billing code in IAPConstants, in the
 * order IAPConstants lists them.
 */
package billingSDK.billingDemo;

import com.dormera.cocos2dx.thunderplane.IAPConstants;

public enum SmsPayItems {
    AUTO_REFILL(IAPConstants.IAP_CODE_AUTO_REFILL),
    FULL_TECH(IAPConstants.IAP_CODE_FULL_TECH),
    PLANE_K33(IAPConstants.IAP_CODE_PLANE_K33),
    PLANE_B4(IAPConstants.IAP_CODE_PLANE_B4),
    PLANE_F48(IAPConstants.IAP_CODE_PLANE_F48),
    PLANE_X8(IAPConstants.IAP_CODE_PLANE_X8),
    WINGMEN_A7(IAPConstants.IAP_CODE_WINGMEN_A7),
    WINGMEN_F10(IAPConstants.IAP_CODE_WINGMEN_F10),
    WINGMEN_J3(IAPConstants.IAP_CODE_WINGMEN_J3),
    WINGMEN_W33(IAPConstants.IAP_CODE_WINGMEN_W33),
    BOMBS_SPECIAL_OFFER(IAPConstants.IAP_CODE_BOMBS_SPECIAL_OFFER),
    BOMBS_PROP_5(IAPConstants.IAP_CODE_BOMBS_PROP_5),
    BOMBS_PROP_12(IAPConstants.IAP_CODE_BOMBS_PROP_12),
    WINGMEN_PROP_5(IAPConstants.IAP_CODE_WINGMEN_PROP_5),
    WINGMEN_PROP_12(IAPConstants.IAP_CODE_WINGMEN_PROP_12),
    SUPER_GUN_PROP_5(IAPConstants.IAP_CODE_SUPER_GUN_PROP_5),
    SUPER_GUN_PROP_12(IAPConstants.IAP_CODE_SUPER_GUN_PROP_12),
    INVINCIBLE_PROP_5(IAPConstants.IAP_CODE_INVINCIBLE_PROP_5),
    INVINCIBLE_PROP_12(IAPConstants.IAP_CODE_INVINCIBLE_PROP_12),
    CONTINUE_PROP_5(IAPConstants.IAP_CODE_CONTINUE_PROP_5),
    CONTINUE_PROP_12(IAPConstants.IAP_CODE_CONTINUE_PROP_12);

    private final String mCode;

    SmsPayItems(String pCode) {
        mCode = pCode;
    }

    public String getCode() {
        return mCode;
    }

    public static SmsPayItems convertToPayItem(int index) {
        return values()[index];
    }
}
