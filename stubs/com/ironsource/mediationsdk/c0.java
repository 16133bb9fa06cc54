// Stand-in for a shrunk LevelPlay lambda class serving several initializers by kind; kind 5 builds the ORTB defaults.
package com.ironsource.mediationsdk;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class c0 implements Function0<Object> {
    public final int kind;

    public c0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new JSONObject();
    }
}
