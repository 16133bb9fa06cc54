/*
 * Immutable snapshot of a view's alpha and x and y translation, either given directly or read from
 * a view.
 */
package transition;

import android.view.View;

public final class TransitionValues {
    public final float alpha;
    public final float translationX;
    public final float translationY;

    public TransitionValues(float alpha, float translationX, float translationY) {
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
    }

    /** The view's values as they are now. */
    public TransitionValues(View view) {
        // Values are read once, so later changes to the view don't alter this snapshot.
        this(view.getAlpha(), view.getTranslationX(), view.getTranslationY());
    }
}
