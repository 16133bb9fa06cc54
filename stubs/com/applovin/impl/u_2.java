// Stand-in for AppLovin's shrunk SDK object u_2.
package com.applovin.impl;

public class u_2 {
}
