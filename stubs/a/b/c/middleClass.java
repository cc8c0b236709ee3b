/*
 * Stand-in for the ad middleware, an outside ad service: it shows no ad and logs each call it gets
 * with its arguments. Video answers through its callback: rewarded unless videoReady is false.
 */
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";
    private static final middleClass instance = new middleClass();
    /** Set to false to have Video answer that no video is ready. */
    public static boolean videoReady = true;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean first, boolean second) {
        Log.d(TAG, "init " + activity + " " + context + " " + first + " " + second);
    }

    public void InsertAD(boolean flag) {
        Log.d(TAG, "InsertAD " + flag);
    }

    public void Video(boolean flag, MiddleADCallBack callBack) {
        Log.d(TAG, "Video " + flag + " " + callBack);
        callBack.ADreward(videoReady);
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume " + activity + " " + callBack);
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause " + activity + " " + callBack);
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy " + callBack);
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit " + callBack);
    }
}
