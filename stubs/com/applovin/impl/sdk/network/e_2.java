// Stand-in for AppLovin's shrunk SDK object network.e_2.
package com.applovin.impl.sdk.network;

public class e_2 {
}
