// Stand-in for protobuf's Struct message: named fields.
package com.explorestack.protobuf;

import java.util.HashMap;
import java.util.Map;

public final class Struct {
    /**
     * A mutable map of plain objects here; protobuf's Struct maps names to Value messages.
     */
    public final Map<String, Object> fields = new HashMap<>();
}
