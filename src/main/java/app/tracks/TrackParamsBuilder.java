/*
 * Copies the params into mutable collections. Each method edits the copy and returns the builder
 * for chaining.
 */
package app.tracks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Builds new track parameters starting from a copy of the given ones.
public final class TrackParamsBuilder {
    final Map<Integer, Object> overrides;
    final Set<Integer> disabledTrackTypes;

    public TrackParamsBuilder(TrackParams params) {
        // Mutable HashMap and HashSet copies are needed because the params hold unmodifiable
        // collections.
        overrides = new HashMap<>(params.overrides);
        disabledTrackTypes = new HashSet<>(params.disabledTrackTypes);
    }

    public TrackParamsBuilder clearSelectionOverrides(int trackType) {
        // The int is boxed to Integer so it matches the key. An absent type is a no-op; for
        // example, {1:a, 2:b} with 1 removed leaves {2:b}.
        overrides.remove(trackType);
        return this;
    }

    public TrackParamsBuilder enableTrackType(int trackType) {
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
