/*
 * remaining starts at the number of views, which is zero for an empty array. completion is stored
 * as Object even though an ActionHolder is passed in.
 */
package sinks;

import picker.ActionHolder;

/** Waits until every view has a size, then runs the completion once. */
public final class ViewSizeCountdown {
    public final Object[] views;
    public int remaining;
    public Object completion;

    public ViewSizeCountdown(Object[] views, ActionHolder completion) {
        this.views = views;
        this.remaining = views.length;
        this.completion = completion;
    }
}
