// Stand-in for AppLovin's shrunk SDK object o2_2.
package com.applovin.impl;

public class o2_2 {
}
