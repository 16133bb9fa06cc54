// Stand-in for an InMobi internal value handed to a callback.
package com.inmobi.media;

public class Yd {
}
