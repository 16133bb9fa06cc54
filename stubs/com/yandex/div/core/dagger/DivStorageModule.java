// Stand-in for Yandex Div's storage module: gives the storage made for a histogram reporter.
package com.yandex.div.core.dagger;

import com.yandex.div.histogram.DivParsingHistogramReporter;

public final class DivStorageModule {
    public final DivParsingHistogramReporter reporter;

    public DivStorageModule(DivParsingHistogramReporter reporter) {
        this.reporter = reporter;
    }

    public static DivStorageModule a(DivParsingHistogramReporter reporter) {
        return new DivStorageModule(reporter);
    }
}
