/*
 * Each instance removes itself on its first pre-draw callback, so it counts only once. It then
 * decrements the ViewSizeCountdown held by the task. The callback that brings remaining to zero
 * runs the completion and clears it, so the completion cannot run twice. Returning true lets the
 * frame draw.
 */
package mraid;

import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch2.DispatchTask;
import picker.ActionHolder;
import sinks.ViewSizeCountdown;

/** Counts a zero-sized view as ready once it is about to draw, and runs the completion on the last one. */
public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final DispatchTask task;
    public final View view;

    public PreDrawWaiter(DispatchTask task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewSizeCountdown sink = (ViewSizeCountdown) task.target;
        sink.remaining--;
        if (sink.remaining == 0 && sink.completion != null) {
            ((ActionHolder) sink.completion).run();
            sink.completion = null;
        }
        return true;
    }
}
