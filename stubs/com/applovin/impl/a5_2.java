// Stand-in for AppLovin's shrunk ad holder with its nested listener type.
package com.applovin.impl;

public class a5_2 {
    public static class a_2 {
    }
}
