// Stand-in for an InMobi internal value holder: keeps the value it is handed.
package com.inmobi.media;

public class l2_2 {
    public z5_2 value;
}
