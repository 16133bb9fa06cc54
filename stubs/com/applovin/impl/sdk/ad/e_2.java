// Stand-in for an AppLovin SDK ad source handed to the ad factory.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
