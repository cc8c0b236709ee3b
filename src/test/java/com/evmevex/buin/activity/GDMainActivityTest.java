package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import a.b.c.middleClass;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import celb.work.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GDMainActivityTest {
    /**
     * Kept as a field so a test can drive more lifecycle steps after setup.
     */
    private ActivityController<GDMainActivity> controller;
    private GDMainActivity activity;

    /** Opens the activity with the launcher's intent, as the launcher does. */
    @Before
    public void launch() {
        // setup() runs create, start and resume, so the startup calls are already logged before
        // any test body runs.
        controller = Robolectric.buildActivity(GDMainActivity.class, launchIntent()).setup();
        activity = controller.get();
    }

    private static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.adriver.sjjypd.mi");
    }

    @After
    public void resetVideo() {
        // videoReady is static, so a false left by the video test would make later tests see no
        // video.
        middleClass.videoReady = true;
    }

    /**
     * Joins every message under one tag, one per line, so a test can search all calls made so far.
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startReadsMetaDataAndInitialisesAds() throws Exception {
        assertEquals(GDMainActivity.class.getName(), launchIntent().getComponent().getClassName());
        Object appId = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                PackageManager.GET_META_DATA).metaData.get("MosAdsAppId");
        // Android parses a purely numeric meta-data value as an Integer, and the activity is
        // expected to read it that way.
        assertTrue(appId instanceof Integer);
        assertTrue(log("GameApi").contains("initAdApp " + activity.getApplication()));
        // The activity is passed as both the activity and the context, with the flags true and
        // false.
        assertTrue(log("middleClass").contains("init " + activity + " " + activity + " true false"));
        // Startup adds no views; the button appears only after addBtn.
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void interstitialShowsAndReportsSuccess() {
        AdManager.instance().showAd("intervalmainmenu", "");
        assertTrue(log("middleClass").contains("InsertAD false"));
        // The empty result string leaves a trailing space, and endsWith shows that success was the
        // last GameApi report.
        assertTrue(log("GameApi").endsWith("onRewardAdsSuccess \n"));
    }

    @Test
    public void rewardedVideoReportsSuccessOrNoAd() {
        AdManager.instance().showAd("videofreecoin", "");
        assertTrue(log("middleClass").contains("Video true"));
        assertTrue(log("GameApi").contains("onRewardAdsSuccess "));
        assertNull(ShadowToast.getLatestToast());

        middleClass.videoReady = false;
        AdManager.instance().showAd("videofreecoin", "");
        assertTrue(log("GameApi").contains("onRewardAdsFailed "));
        assertEquals("暂时无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherPlacementIsOnlyLogged() {
        // Snapshot of both tags, so any new middleware or GameApi call would make the strings
        // differ.
        String before = log("middleClass") + log("GameApi");
        AdManager.instance().showAd("bannerhome", "");
        assertEquals(before, log("middleClass") + log("GameApi"));
        assertTrue(log("unityShowAd").contains("bannerhome"));
    }

    @Test
    public void lifecycleHandsTheSharedCallBack() {
        // Two pauses happen here, and contains only checks that at least one was logged.
        controller.pause().resume().pause().stop().destroy();
        String log = log("middleClass");
        assertTrue(log.contains("onResume " + activity + " " + activity.onCallBack));
        assertTrue(log.contains("onPause " + activity + " " + activity.onCallBack));
        assertTrue(log.contains("onDestroy " + activity.onCallBack));
    }

    @Test
    public void backGoesToOtherExitOtherKeysDoNot() {
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(log("middleClass").contains("otherExit"));

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Back is consumed and goes to the middleware exit with the same callback object, while
        // the activity itself does not finish.
        assertTrue(log("middleClass").contains("otherExit " + activity.onCallBack));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void customerServiceButtonOpensContactDialog() {
        activity.addBtn();
        Button kefu = (Button) content().getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) kefu.getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertEquals(80, params.width);
        assertEquals(80, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.bottomMargin);

        kefu.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog shadow = Shadows.shadowOf(dialog);
        assertEquals("客服联系", shadow.getTitle().toString());
        assertTrue(shadow.getMessage().toString().contains("客服QQ：123456789"));
        // The dialog is not cancelable, so only its OK button closes it.
        assertFalse(shadow.isCancelable());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
