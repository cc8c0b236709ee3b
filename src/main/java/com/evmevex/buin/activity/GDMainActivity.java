/*
 * Hosts the game screen and routes its ad requests to middleClass, which is fetched through
 * getInstance on every use. onCreate reads manifest meta-data, starts GameApi ad setup,
 * initialises middleClass, then registers an AdManager callback that maps placement names to an
 * interstitial or a rewarded video and reports outcomes back through GameApi. Lifecycle events and
 * the back key go to middleClass along with one shared MiddleOnCallBack. On some builds a small
 * floating button opens a support contact dialog.
 */
package com.evmevex.buin.activity;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import celb.work.AdManager;
import celb.work.IAdcallback;

import com.adriver.sjjypd.mi.R;

import gamelib.GameApi;

public class GDMainActivity extends MyMainActivity {
    /**
     * Passed to every middleClass lifecycle and exit call; both handlers are empty, so these
     * notifications have no effect here.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean SDK) {
        }

        @Override
        public void FiveOnSet(String text, boolean isInit) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only NameNotFoundException is caught; the trace is printed and onCreate carries on, so
        // middleClass setup below still runs.
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            String umengKey = appInfo.metaData.getString("UMENG_APPKEY");
            // Bundle.getInt returns 0 when the key is absent or not an int, so mosAdsAppId becomes "0"
            // then.
            String mosAdsAppId = String.valueOf(appInfo.metaData.getInt("MosAdsAppId"));
            // For example, channel "abc" with id 123 gives "abc_123".
            String channelName = appInfo.metaData.getString("UMENG_CHANNEL") + "_" + mosAdsAppId;
            GameApi.initAdApp(this.getApplication());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Initialised before the AdManager callback is registered, so placements routed through it
        // find middleClass already set up.
        middleClass.getInstance().init(this, this, true, false);
        // Placement names are matched exactly with equals; any other name is only logged, and
        // result is never read.
        AdManager.instance().setAdCallback(new IAdcallback() {
            @Override
            public void act(String what, String result) {
                Log.d("unityShowAd", "show广告位：" + what);
                if (what.equals("intervalmainmenu")) {
                    Log.d("unityShowAd", "Interstitial ok");
                    middleClass.getInstance().InsertAD(false);
                    // Success is reported right after InsertAD returns, not from an ad completion
                    // callback.
                    GameApi.onRewardAdsSuccess("");

                }
                if (what.equals("videofreecoin")) {
                    Log.d("unityShowAd", "videofreecoin ok");

                    // The reward comes only from this callback: true reports success, false
                    // reports failure and shows a short no-ad toast.
                    middleClass.getInstance().Video(true, new MiddleADCallBack() {
                        @Override
                        public void ADreward(boolean isRewarded) {
                            if (isRewarded) {
                                Log.d("unityShowAd", "videofreecoin callback");
                                GameApi.onRewardAdsSuccess("");

                            } else {
                                GameApi.onRewardAdsFailed("");
                                Toast.makeText(GDMainActivity.this, "暂时无广告", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
        // The customer service button is only shown on builds whose package does not end with "mi"
        if (!this.getPackageName().endsWith("mi")) {
            Log.d("====000==", "onCreate...11111");
            addBtn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("unityShowAd", "onKeyDown");
        // Back is consumed and handed to otherExit, so this method never closes the activity
        // itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d("unityShowAd", "keyCode==4");
            middleClass.getInstance().otherExit(onCallBack);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The button is 80 by 80 pixels, 20 pixels from the bottom-left corner; the width and height
     * set below override the WRAP_CONTENT given to the constructor.
     */
    public void addBtn() {
        Button kefu = new Button(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        kefu.setBackgroundResource(R.drawable.kefu);
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;

        params.leftMargin = 20;
        params.bottomMargin = 20;
        params.height = 80;
        params.width = 80;

        this.addContentView(kefu, params);
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the OK button, which has no
     * listener and only dismisses it, is the only way to close it.
     */
    void setDialog() {
        new AlertDialog.Builder(this)
                .setTitle("客服联系").setCancelable(false)
                .setPositiveButton("OK", null)
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n " +
                        "客服QQ：123456789\n 办公时间：08:00-19:00 (全年)")

                .create().show();
    }
}
