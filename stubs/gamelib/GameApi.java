/*
 * Stand-in for the game's side of the ad reports: each report is logged with its argument.
 */
package gamelib;

import android.app.Application;
import android.util.Log;

public class GameApi {
    private static final String TAG = "GameApi";

    public static void initAdApp(Application application) {
        Log.d(TAG, "initAdApp " + application);
    }

    public static void onRewardAdsSuccess(String result) {
        Log.d(TAG, "onRewardAdsSuccess " + result);
    }

    public static void onRewardAdsFailed(String result) {
        Log.d(TAG, "onRewardAdsFailed " + result);
    }
}
