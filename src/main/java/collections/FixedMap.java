package collections;

import java.util.HashMap;

/** A map built once and then only read; EMPTY is shared. */
public final class FixedMap extends HashMap<Object, Object> {
    public static final FixedMap EMPTY = new FixedMap();
}
