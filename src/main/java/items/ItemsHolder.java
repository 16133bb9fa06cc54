/*
 * Holds a collection of any element type, fixed at construction.
 */
package items;

import java.util.Collection;

public final class ItemsHolder {
    public final Collection<?> items;

    public ItemsHolder(Collection<?> items) {
        this.items = items;
    }
}
