// Stand-in for a Material date picker part whose c() the click calls.
package com.google.android.material.datepicker;

public class r_2 {
    public int calls;

    public void c() {
        calls++;
    }
}
