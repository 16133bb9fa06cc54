// Stand-in for ironSource's shrunk timer: records the time it is given.
package com.ironsource;

public class Za {
    public Object[] last;

    public static void p(Za target, long value) {
        target.last = new Object[] {value};
    }
}
