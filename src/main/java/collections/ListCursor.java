package collections;

/** A position in a fixed list. */
public final class ListCursor {
    public final FixedList list;
    public int index;

    public ListCursor(FixedList list) {
        this.list = list;
    }
}
