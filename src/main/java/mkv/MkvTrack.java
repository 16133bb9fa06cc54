/*
 * Holds one track's header values as parsed. Stereo mode, projection type and the colour fields
 * start at -1, and channelCount starts at 1. Sample bytes accumulate in output, while samples
 * records each sample's time, flags and size in the order they are committed.
 */
package mkv;

import extractor.CryptoInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** One TrackEntry of a Matroska file, and the samples written for it. */
public final class MkvTrack {
    public record Sample(long timeUs, int flags, int size) {}

    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public final List<Sample> samples = new ArrayList<>();

    public int number;
    public int type;
    public String codecId;
    public boolean flagDefault;
    public boolean flagForced;
    public int defaultSampleDurationNs;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] blockAddIdExtraData;
    public byte[] codecPrivate;
    /**
     * When set, writeSampleData writes these bytes ahead of every sample of the track.
     */
    public byte[] sampleStrippedBytes;
    public CryptoInfo cryptoData;
    public long codecDelayNs;
    public long seekPreRollNs;
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public int displayUnit;
    public int channelCount = 1;
    public int audioBitDepth;
    public int stereoMode = -1;
    public int projectionType = -1;
    public byte[] projectionData;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
}
