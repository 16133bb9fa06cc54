package collections;

public final class ItemLists {
    public static ItemListBuilder builder() {
        return new ItemListBuilder();
    }
}
