/*
 * Starts the game's asset-pack handling when the activity is created: onCreate builds an AssetMgr
 * on this activity, then passes both to AssetTaskCoordinator.checkAllTasks. The static deliver
 * methods only forward a network time or an error to the callback they are given.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.cpp.assetmgr.AssetMgr;
import org.cocos2dx.cpp.assetmgr.AssetTaskCoordinator;

/** The game's activity: sets the game's own classes going when created. */
public class AppActivity extends Activity {

    private static final String TAG = "AppActivity";

    /** Receives a network time, or the failure to get one. */
    public interface NTPTimeCallback {
        void onNtpTime(long time);

        void onNtpError(Exception e);
    }

    AssetMgr assetMgr;

    public static void deliverNtpTime(NTPTimeCallback callback, long time) {
        callback.onNtpTime(time);
    }

    public static void deliverNtpError(NTPTimeCallback callback, Exception e) {
        callback.onNtpError(e);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assetMgr = new AssetMgr(this);
        Log.i(TAG, "asset-pack manager created; checking stored asset tasks");
        // This has to run after the manager exists, because the check is handed that instance.
        AssetTaskCoordinator.checkAllTasks(this, assetMgr);
    }
}
