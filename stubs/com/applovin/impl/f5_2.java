// Stand-in for an AppLovin SDK ad-data object passed to the ad factory.
package com.applovin.impl;

public final class f5_2 {
}
