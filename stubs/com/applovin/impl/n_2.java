// Stand-in for AppLovin's shrunk SDK object n_2.
package com.applovin.impl;

public class n_2 {
}
