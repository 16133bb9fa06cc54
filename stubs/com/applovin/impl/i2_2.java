// Stand-in for AppLovin's shrunk SDK object i2_2.
package com.applovin.impl;

public class i2_2 {
}
