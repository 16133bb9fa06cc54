/*
 * An immutable int order that subclasses inherit; there is no comparison method here.
 */
package sorting;

public class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
