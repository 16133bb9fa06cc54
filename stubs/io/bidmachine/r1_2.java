// Stand-in for BidMachine's shrunk show callback: records the events it gets.
package io.bidmachine;

import callbacks.ShowCallback;

import errors.InternalAdError;

import java.util.ArrayList;
import java.util.List;

public class r1_2 implements ShowCallback, callbacks.CallbackTarget {
    public final List<String> events = new ArrayList<>();

    public void a() {
        events.add("a");
    }

    public void b() {
        events.add("b");
    }

    public void c() {
        events.add("c");
    }

    @Override
    public void onClicked() {
        events.add("clicked");
    }

    @Override
    public void onImpression() {
        events.add("impression");
    }

    @Override
    public void onShowFailed(InternalAdError error) {
        events.add("showFailed " + error.message);
    }
}
