package collections;

import java.util.ArrayList;

public final class ItemListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public ItemListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ItemList build() {
        return new ItemList(items.toArray());
    }
}
