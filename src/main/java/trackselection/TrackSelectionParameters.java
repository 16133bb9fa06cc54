package trackselection;

public final class TrackSelectionParameters {
}
