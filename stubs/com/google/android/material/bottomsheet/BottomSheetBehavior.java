// Stand-in for Material's BottomSheetBehavior: its drag helper (M), its state (L) and setState (C).
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper M;
    public int L = 4;

    public void C(int state) {
        L = state;
    }
}
