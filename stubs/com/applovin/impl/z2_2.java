// Stand-in for AppLovin's shrunk SDK object z2_2.
package com.applovin.impl;

public class z2_2 {
}
