// Stand-in for Material's side sheet behaviour: h is the state, i the drag helper, r sets the state.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void r(int state) {
        h = state;
    }
}
