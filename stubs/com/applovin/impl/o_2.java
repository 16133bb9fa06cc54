// Stand-in for AppLovin's shrunk SDK object o_2.
package com.applovin.impl;

public class o_2 {
}
