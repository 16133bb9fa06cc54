// Stand-in for AndroidX's ViewDragHelper: moves a released view toward its settle position.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;
    public int finalLeft;
    public int finalTop;

    /**
     * Skips AndroidX's check, which throws IllegalStateException outside onViewReleased, and
     * starts no scroller.
     */
    public void settleCapturedViewAt(View view, int left, int top) {
        capturedView = view;
        finalLeft = left;
        finalTop = top;
    }

    /** One settling step; true while the view has not reached its final position. */
    public boolean g() {
        if (capturedView == null) {
            return false;
        }
        int dx = finalLeft - capturedView.getLeft();
        int dy = finalTop - capturedView.getTop();
        capturedView.offsetLeftAndRight(dx == 0 ? 0 : (dx / 2 != 0 ? dx / 2 : dx));
        capturedView.offsetTopAndBottom(dy == 0 ? 0 : (dy / 2 != 0 ? dy / 2 : dy));
        if (capturedView.getLeft() == finalLeft && capturedView.getTop() == finalTop) {
            capturedView = null;
            return false;
        }
        return true;
    }
}
