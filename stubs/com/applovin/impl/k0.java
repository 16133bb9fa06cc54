// Stand-in for AppLovin's shrunk SDK object k0.
package com.applovin.impl;

public class k0 {
}
