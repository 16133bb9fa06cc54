// Stand-in for AppLovin's shrunk SDK object c2_2.
package com.applovin.impl;

public class c2_2 {
}
