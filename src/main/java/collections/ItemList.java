package collections;

public final class ItemList extends FixedList {
    public ItemList(Object[] items) {
        super(items);
    }
}
