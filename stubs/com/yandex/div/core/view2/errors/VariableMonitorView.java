// Stand-in for Yandex Div's variable monitor view: takes the posted run handed to it.
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public static void a(VariableMonitorView target) {
    }
}
