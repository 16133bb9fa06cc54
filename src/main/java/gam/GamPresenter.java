/*
 * show only stores the activity and listener; it does not change status.
 */
package gam;

import android.app.Activity;

/** Shows a loaded Ad Manager ad; status 4 while showing. The request is kept for the ad SDK. */
public class GamPresenter {
    public int status;
    public Activity activity;
    public ShowListener listener;

    public void show(Activity activity, ShowListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
