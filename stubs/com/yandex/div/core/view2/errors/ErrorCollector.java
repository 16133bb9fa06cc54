// Stand-in for Yandex Div's error collector: holds its observers.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

import observers.ErrorCollectorObserver;

public class ErrorCollector {
    public final List<ErrorCollectorObserver> observers = new ArrayList<>();

    public static void a(ErrorCollector collector, ErrorCollectorObserver observer) {
        collector.observers.remove(observer);
    }
}
