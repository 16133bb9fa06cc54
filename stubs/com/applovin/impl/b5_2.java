// Stand-in for AppLovin's shrunk SDK object b5_2.
package com.applovin.impl;

public class b5_2 {
}
