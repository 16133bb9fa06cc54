// Stand-in for an InMobi internal helper: hands a message to its holder.
package com.inmobi.media;

public class t1_2 {
    public static void b(k_2 target, String message) {
        target.message = message;
    }
}
