// Stand-in for a shrunk player's media info.
package kd;

public final class MediaInfo {
}
