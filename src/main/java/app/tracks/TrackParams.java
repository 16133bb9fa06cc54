/*
 * Immutable parameters, built directly from collections or from a TrackParamsBuilder's current
 * state.
 */
package app.tracks;

import java.util.Map;
import java.util.Set;

// Track selection parameters: the chosen override per track type and the disabled track types.
public final class TrackParams {
    public final Map<Integer, Object> overrides;
    public final Set<Integer> disabledTrackTypes;

    public TrackParams(Map<Integer, Object> overrides, Set<Integer> disabledTrackTypes) {
        // copyOf makes unmodifiable copies and throws NullPointerException on null keys, values or
        // elements. Later changes to the arguments or the builder never reach this object.
        this.overrides = Map.copyOf(overrides);
        this.disabledTrackTypes = Set.copyOf(disabledTrackTypes);
    }

    public TrackParams(TrackParamsBuilder builder) {
        this(builder.overrides, builder.disabledTrackTypes);
    }
}
