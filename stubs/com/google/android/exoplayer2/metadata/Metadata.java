// Stand-in for ExoPlayer's timed metadata.
package com.google.android.exoplayer2.metadata;

/**
 * Empty here; the real class holds a list of entries.
 */
public final class Metadata {
}
