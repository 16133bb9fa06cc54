// Stand-in for Yandex Div's variable monitor view: counts the posted runs handed to it.
package com.yandex.div.core.view2.errors;

public class VariableMonitorView {
    public int runs;

    public static void a(VariableMonitorView target) {
        target.runs++;
    }
}
