// Stand-in for AppLovin's shrunk SDK object i.
package com.applovin.impl;

public class i {
}
