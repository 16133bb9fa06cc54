// Stand-in for AppLovin MAX's debugger ad unit detail screen.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
