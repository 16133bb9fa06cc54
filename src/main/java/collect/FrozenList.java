package collect;

import java.util.Collection;

import collections.FixedList;

public final class FrozenList extends FixedList {
    public FrozenList(Object[] items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items.toArray());
    }
}
