/*
 * Robolectric tests of the game's purchase, exit and more-games paths, each run on a fresh
 * activity from ThunderPlaneTest.startGame and checked through shadow dialogs, toasts and
 * MobclickAgent log lines. The SmsPayFactory here posts a purchase's answer to the main looper, so
 * payAndAnswer checks the progress dialog and the info toast first, then idles the looper to
 * deliver the answer. answerNextPurchase must come before pay, because pay reads that answer and
 * resets it to unpaid.
 */
package com.dormera.cocos2dx.thunderplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import billingSDK.billingDemo.SmsPayFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private ThunderPlane game;

    @Before
    public void startGame() throws Exception {
        game = ThunderPlaneTest.startGame();
    }

    /** Pays for item 1 (the full tech) as the native game does, and lets the SDK answer. */
    private void payAndAnswer() {
        // Index 1 in SmsPayItems' order is FULL_TECH, which matches the code the info toast check
        // expects.
        game.pay("1", EventConstants.EVENT_BUY_FULL_TECH, "tech");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(ShadowToast.showedToast("购买道具: " + IAPConstants.IAP_CODE_FULL_TECH));
        // Idling runs the posted answer; without it the progress dialog would still show and no
        // result toast would exist.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void unpaidPurchaseFails() {
        payAndAnswer();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买失败："));
        // The length check requires the failure response text to follow the prefix, not only the
        // prefix itself.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > "购买失败：".length());
        // A failed purchase must record no BuyFullTech event.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream().noneMatch(l -> l.msg.contains("BuyFullTech")));
    }

    @Test
    public void succeededPurchaseIsCounted() {
        SmsPayFactory.getInstance().answerNextPurchase(SmsPayFactory.Answer.SUCCEED);
        payAndAnswer();
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
        // 1287 is the same value startsTheGame reads as the projectId meta-data.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.contains("onEvent") && l.msg.contains("BuyFullTech = 1287")));
    }

    @Test
    public void canceledPurchase() {
        SmsPayFactory.getInstance().answerNextPurchase(SmsPayFactory.Answer.CANCEL);
        payAndAnswer();
        assertEquals("购买取消！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitCanBeCanceled() throws Exception {
        // exitGame is not public, so it is reached by reflection with setAccessible.
        Method exitGame = ThunderPlane.class.getDeclaredMethod("exitGame");
        exitGame.setAccessible(true);
        exitGame.invoke(game);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void moreGamesShowsTheStandIn() {
        game.moreGame();
        assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
    }
}
