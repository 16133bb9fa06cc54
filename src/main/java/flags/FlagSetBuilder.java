/*
 * Builds a set of int flags stored in a SparseBooleanArray.
 */
package flags;

import android.util.SparseBooleanArray;

public final class FlagSetBuilder {
    public final SparseBooleanArray flags;

    public FlagSetBuilder(int capacity) {
        flags = new SparseBooleanArray(capacity);
    }

    public void add(int flag) {
        // append is fastest when flags arrive in increasing order, though any order still works.
        flags.append(flag, true);
    }
}
