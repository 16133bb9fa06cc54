/*
 * Collects x2 definitions once each, in insertion order, relying on the LinkedHashSet to drop
 * duplicates by equals.
 */
package definitions;

import io.bidmachine.x2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefinitionRegistry {
    public final Set<x2> definitions = new LinkedHashSet<>();

    /** Returns false when the definition was already registered. */
    public boolean register(x2 definition) {
        return definitions.add(definition);
    }
}
