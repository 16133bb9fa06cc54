// Stand-in for AppLovin's shrunk SDK object network.d_2.
package com.applovin.impl.sdk.network;

public class d_2 {
}
