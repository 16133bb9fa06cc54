// Stand-in for AppLovin's shrunk SDK object k_2.
package com.applovin.impl.sdk;

public class k_2 {
}
