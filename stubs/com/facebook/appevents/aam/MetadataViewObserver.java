// Stand-in for Facebook's MetadataViewObserver: records the views it processes.
package com.facebook.appevents.aam;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class MetadataViewObserver {
    public final List<View> processed = new ArrayList<>();

    public static void a(View view, MetadataViewObserver observer) {
        observer.processed.add(view);
    }
}
