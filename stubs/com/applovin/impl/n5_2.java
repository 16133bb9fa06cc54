// Stand-in for AppLovin's shrunk ad task: records the calls it is given.
package com.applovin.impl;

public class n5_2 {
    public Object[] last;

    public static void e(n5_2 target, b5_2 b, a5_2.a_2 a) {
        target.last = new Object[] {b, a};
    }
}
