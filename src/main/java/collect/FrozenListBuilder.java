package collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public PackedList build() {
        return new PackedList(items.toArray());
    }
}
