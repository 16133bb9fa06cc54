// Stand-in for BidMachine's shrunk config converter: copies the monitor and reader lists.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public final class s0_2 {
    public static ArrayList a(List monitors) {
        return new ArrayList<>(monitors);
    }

    public static ArrayList b(List readers) {
        return new ArrayList<>(readers);
    }
}
