// Stand-in for Yandex Div's error model: holds its observers.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

import observers.ErrorModelObserver;

public class ErrorModel {
    public final List<ErrorModelObserver> observers = new ArrayList<>();

    public static void a(ErrorModel model, ErrorModelObserver observer) {
        model.observers.remove(observer);
    }
}
