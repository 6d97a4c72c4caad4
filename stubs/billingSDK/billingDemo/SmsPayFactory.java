/*
 * Stand-in for the operator's SMS billing SDK, which is not part of this repository and is not
 * rebuilt. It sends no SMS and charges nothing: every purchase answers unpaid, unless a test's own
 * call to answerNextPurchase asks for another answer. Exit asks with a plain dialog, and the
 * operator's more-games page is a toast.
 */
package billingSDK.billingDemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SmsPayFactory {
    /** The answers a purchase can get. */
    public enum Answer { UNPAID, SUCCEED, CANCEL }

    public interface SmsPurchaseListener {
        void onPurchaseSucceed();

        void onPurchaseInfo(String code);

        void onPurchaseFailed(String response);

        void onPurchaseCanceld();
    }

    public interface SmsExitGameListener {
        void onExitGameConfirmExit();

        void onExitGameCancelExit();
    }

    private static SmsPayFactory sInstance = null;
    private Answer mNextAnswer = Answer.UNPAID;

    public static void init(Activity pActivity) {
        if (sInstance == null) {
            sInstance = new SmsPayFactory();
        }
    }

    public static SmsPayFactory getInstance() {
        return sInstance;
    }

    public boolean isMusicEnabled() {
        return true;
    }

    /** For tests only: the next purchase gets this answer, the ones after it unpaid again. */
    public void answerNextPurchase(Answer pAnswer) {
        mNextAnswer = pAnswer;
    }

    /** The flag's meaning is not known from the caller; the stand-in does not use it. */
    public void pay(Activity pActivity, SmsPayItems pItem, final SmsPurchaseListener pListener, boolean pFlag) {
        pListener.onPurchaseInfo(pItem.getCode());
        final Answer answer = mNextAnswer;
        mNextAnswer = Answer.UNPAID;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer == Answer.SUCCEED) {
                    pListener.onPurchaseSucceed();
                } else if (answer == Answer.CANCEL) {
                    pListener.onPurchaseCanceld();
                } else {
                    pListener.onPurchaseFailed("未付费");
                }
            }
        });
    }

    public void exitGame(Activity pActivity, final SmsExitGameListener pListener) {
        new AlertDialog.Builder(pActivity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pListener.onExitGameConfirmExit();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pListener.onExitGameCancelExit();
                    }
                })
                .show();
    }

    public void viewMoreGames(Activity pActivity) {
        Toast.makeText(pActivity, "更多游戏", Toast.LENGTH_SHORT).show();
    }
}
