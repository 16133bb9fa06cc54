// Stand-in for an InMobi internal value holder: keeps the message it is handed.
package com.inmobi.media;

public class k_2 {
    public String message;
}
