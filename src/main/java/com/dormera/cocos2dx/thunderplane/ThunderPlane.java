/*
 * Main game activity: it loads the native game library, starts the SMS billing SDK, and passes
 * purchase results and the music setting back to native code. The native side starts a purchase
 * with pay(), which records the event name and switches to the UI thread. There it shows a
 * progress dialog and calls the billing SDK with mPayCallback. When a purchase ends in success,
 * failure or cancel, the callback closes the dialog, notifies native code and shows a toast. Only
 * a successful purchase also reports an analytics event.
 */
package com.dormera.cocos2dx.thunderplane;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import billingSDK.billingDemo.SmsPayFactory;
import billingSDK.billingDemo.SmsPayItems;

import com.unicom.dcLoader.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ThunderPlane extends Cocos2dxActivity implements EventConstants,IAPConstants {
    private static final String APP_ID = "80";
    public static final boolean IS_DEBUG = false;
    /**
     * Null until onCreate runs; getInstance returns it as a plain Object.
     */
    public static ThunderPlane sInstance = null;
    private String currentTechKey = "";
    static {
        System.loadLibrary("game");
    }
    private ProgressDialog mProgressDialog = null;
    /**
     * This initial value is always replaced in onCreate, either by the manifest meta-data or by
     * "default".
     */
    private String mProjectId = "1287";
    /**
     * A single field shared between pay() and the success callback, so only one purchase should be
     * in flight. A second pay() before the callback fires replaces the event name that gets
     * reported.
     */
    private String mCurrentPayEvent = "";
    private final SmsPayFactory.SmsPurchaseListener mPayCallback  = new SmsPayFactory.SmsPurchaseListener() {
        // The event is reported with the project id as its value, for example event "Buy1WCoins"
        // with value "1287".
        @Override
        public void onPurchaseSucceed() {
            hideProgressDialog();
            paySuccess();
            EventStatistics.onEventStatistics(ThunderPlane.this,mCurrentPayEvent,mProjectId);
            Toast.makeText(ThunderPlane.this, "购买成功！", Toast.LENGTH_SHORT).show();
        }

        // Only informational: the dialog stays up and native code is not notified, because a
        // terminal callback is still expected.
        @Override
        public void onPurchaseInfo(String code) {
            Toast.makeText(ThunderPlane.this, "购买道具: " + code, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPurchaseFailed(String response) {
            hideProgressDialog();
            payFailed();
            Toast.makeText(ThunderPlane.this, "购买失败：" + response, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPurchaseCanceld() {
            hideProgressDialog();
            payCancle();
            Toast.makeText(ThunderPlane.this, "购买取消！", Toast.LENGTH_SHORT).show();
        }
    };

    public static Object getInstance() {
        return sInstance;
    }

    public ThunderPlane() {
    }
    final private  String nomalText = "请稍后...";
    /**
     * Both fields are set on the caller's thread before the UI work is posted. payItemIndex must
     * be a decimal integer string, so "3" reaches convertToPayItem as 3. A non-numeric value
     * throws NumberFormatException on the UI thread after the dialog is already showing.
     */
    public void pay(final String payItemIndex,final String payEventName,String payTechKey){
        this.mCurrentPayEvent = payEventName;
        this.currentTechKey = payTechKey;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog();
                int itemIndex = Integer.parseInt(payItemIndex);
                SmsPayFactory.getInstance().pay(ThunderPlane.this,  SmsPayItems.convertToPayItem(itemIndex),mPayCallback,true);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer meta-data is turned into text by toString, so 1287 becomes "1287". A missing key
        // leaves the value as "default".
        Object projectId = this.getMetaData("projectId");
        mProjectId = "default";
        if (projectId != null)
            mProjectId = projectId.toString();
        // The SDK must be initialized before getInstance() is used just below to read the music
        // setting.
        SmsPayFactory.init(ThunderPlane.this);
        ThunderPlane.sInstance = this;
        if(SmsPayFactory.getInstance().isMusicEnabled()){
            this.setMusicEnable();
        }else{
            this.setMusicDisable();
        }

        EventStatistics.updateOnlineConfig(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatistics.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatistics.onPause(this);
    }

    /**
     * Confirming ends the whole process with System.exit(0); cancelling leaves the game running
     * untouched.
     */
    private void exitGame() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SmsPayFactory.getInstance().exitGame(ThunderPlane.this,new SmsPayFactory.SmsExitGameListener() {
                    @Override
                    public void onExitGameConfirmExit() {
                        System.exit(0);
                    }

                    @Override
                    public void onExitGameCancelExit() {

                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i("ThunderPlane", "onBackPressed");
    }

    /**
     * The dialog is created lazily and reused while it exists; the isShowing check keeps a repeat
     * call from showing it twice.
     */
    private void showProgressDialog(){
        if(mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            View view = this.getLayoutInflater().inflate(R.layout.activity_main,null);
            mProgressDialog.setView(view);
            mProgressDialog.setMessage("请稍后.....");
        }
        if(!mProgressDialog.isShowing()){
            mProgressDialog.show();
        }
    }
    private void hideProgressDialog(){
        if(mProgressDialog != null){
            if(mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }
            // Clearing the reference means the next showProgressDialog builds a fresh dialog with
            // a newly inflated view.
            mProgressDialog = null;
        }
    }

    /**
     * Returns null when the key is absent. Any exception is swallowed, including the
     * NullPointerException thrown when the manifest declares no meta-data at all, because Android
     * then leaves appInfo.metaData null.
     */
    public Object getMetaData(String keyName) {
        ApplicationInfo appInfo = null;
        Object value = null;
        try {
            appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            value = bundle.get(keyName);
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Implemented in the native library loaded by the static block; the purchase callbacks call
     * these on whatever thread the billing SDK delivers them on.
     */
    public native void paySuccess();
    public native void payFailed();
    public native void payCancle();
    public native void setMusicEnable();
    public native void setMusicDisable();


    /**
     * The call is posted to the UI thread, so this method can safely be called from a non-UI
     * thread such as the native side.
     */
    public void moreGame(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SmsPayFactory.getInstance().viewMoreGames(ThunderPlane.this);
            }
        });
    }
    /**
     * Forwards to the string-valued overload, so each call records an event id together with one
     * value.
     */
    public void onStatsticEvent(String eventID,String eventValue){
        EventStatistics.onEventStatistics(this,eventID,eventValue);
    }
}
