// Stand-in for a shrunk library's checks: warn logs a failed expectation.
package v3;

import android.util.Log;

public final class Preconditions {
    public static void warn() {
        Log.w("Preconditions", "Unable to query display refresh rate");
    }
}
