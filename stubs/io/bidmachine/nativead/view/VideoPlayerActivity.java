// Stand-in for BidMachine's native video player activity: its playback position (b).
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {
    public int b;
}
