// Stand-in for a shrunk LevelPlay lambda class serving several initializers by kind; kind 5 builds the ORTB defaults.
package com.ironsource.mediationsdk;

import org.json.JSONObject;

public final class c0 implements rj.a_2 {
    public final int kind;

    public c0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new JSONObject();
    }
}
