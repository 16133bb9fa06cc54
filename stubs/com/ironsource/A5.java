// Stand-in for a shrunk LevelPlay store request: keeps the parameters it is given.
package com.ironsource;

import java.util.Map;

public final class A5 {
    public Map params;
}
