package collections;

import java.util.AbstractList;
import java.util.Collection;

/** An unmodifiable list over a copied array. */
public class FixedList extends AbstractList<Object> {
    public static final ListCursor EMPTY_CURSOR = new ListCursor(new FixedList(new Object[0]));

    public final Object[] items;

    public FixedList(Object[] items) {
        this.items = items;
    }

    public static FixedList copyOf(Collection<?> items) {
        return new FixedList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
