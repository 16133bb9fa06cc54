package sinks;

import picker.DatePickerHolder;

/** Waits until every view has a size, then runs the completion once. */
public final class NetworkTypeSink {
    public final Object[] views;
    public int remaining;
    public Object completion;

    public NetworkTypeSink(Object[] views, DatePickerHolder completion) {
        this.views = views;
        this.remaining = views.length;
        this.completion = completion;
    }
}
