// Stand-in for AppLovin's shrunk debugger list with its item-click callback type.
package com.applovin.impl;

public class p2_2 {
    public interface a_2 {
        void a(i2_2 event, o2_2 source);
    }
}
