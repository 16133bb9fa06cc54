// Stand-in for an AppLovin internal presenter handed to its fullscreen activity.
package com.applovin.impl;

public class m2_2 {
}
