// Stand-in for the asset delivery library's state of one asset pack, as its session-update broadcast carries it.
package z4;

import android.os.Bundle;

public final class c0 {
    public static final int COMPLETED = 4, NOT_INSTALLED = 8;
    public final String name;
    public final int status;
    /** Where the extracted pack lies, once it is completed. */
    public final String path;

    public c0(String name, int status, String path) {
        this.name = name;
        this.status = status;
        this.path = path;
    }

    /** Reads the state of one pack from a session-update bundle. */
    public static c0 fromBundle(Bundle bundle) {
        return new c0(bundle.getString("name"), bundle.getInt("status"), bundle.getString("path"));
    }
}
