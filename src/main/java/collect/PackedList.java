package collect;

import collections.FixedList;

public final class PackedList extends FixedList {
    public PackedList(Object[] items) {
        super(items);
    }
}
