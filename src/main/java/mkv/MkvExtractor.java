/*
 * Holds the parse state of a Matroska reader along with the low-level steps it relies on.
 * VarintReader decodes EBML variable-length integers, Bytes and readScratch buffer fixed-size
 * reads, and scaleTimecodeToUs turns timecodes into microseconds. writeSampleData appends a
 * sample's bytes to its MkvTrack, and commitSampleToOutput then adds its record. The assert
 * methods throw ParserException for elements found outside a TrackEntry or Cues.
 */
package mkv;

import android.util.SparseArray;

import extractor.InputSource;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import parsing.ParserException;

/** The element state of a Matroska (WebM) reader; readElement/readLongElement fill it. */
public class MkvExtractor {
    /** A byte buffer with a read position and a limit. */
    public static final class Bytes {
        public byte[] data;
        public int limit;
        private int position;

        public Bytes(int capacity) {
            data = new byte[capacity];
        }

        /**
         * The array is replaced only when it is smaller than limit. A new array starts empty, so
         * earlier contents are lost on growth, and reading restarts at position 0.
         */
        public void reset(int limit) {
            if (data.length < limit) {
                data = new byte[limit];
            }
            this.limit = limit;
            position = 0;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Reads four bytes big-endian and advances position by four, so bytes 00 00 01 02 give
         * 258. The & 0xff keeps each byte unsigned.
         */
        public long readUnsignedInt() {
            long value = 0;
            for (int i = 0; i < 4; i++) {
                value = (value << 8) | (data[position++] & 0xff);
            }
            return value;
        }
    }

    /** Reads EBML variable-length integers; lastLength is the byte count of the last one. */
    public static final class VarintReader {
        public int lastLength;
        private final byte[] buffer = new byte[8];

        /** Returns -1 at the end of the input when allowEndOfInput is set. */
        public long readUnsignedVarint(InputSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
            try {
                input.readFully(buffer, 0, 1);
            } catch (EOFException e) {
                if (allowEndOfInput) {
                    return -1;
                }
                throw e;
            }
            int first = buffer[0] & 0xff;
            // Leading zeros within the low eight bits of the first byte give the length: 0x80
            // gives 1, 0x40 gives 2 and 0x01 gives 8. A zero first byte gives 9.
            int length = Integer.numberOfLeadingZeros(first) - 23;
            if (length > maximumAllowedLength) {
                throw ParserException.create(null, "Invalid varint length " + length);
            }
            // With length 1, no further bytes are read.
            input.readFully(buffer, 1, length - 1);
            // The mask clears the marker bit that set the length, so bytes 40 02 decode to 2 with
            // removeLengthMask and to 16386 without it.
            long value = removeLengthMask ? first & ~(0x100 >> length) : first;
            for (int i = 1; i < length; i++) {
                value = (value << 8) | (buffer[i] & 0xff);
            }
            // Set only after a full read, so an end of input or a length error leaves the previous
            // value.
            lastLength = length;
            return value;
        }
    }

    public final VarintReader varintReader = new VarintReader();
    public final SparseArray<MkvTrack> tracks = new SparseArray<>();
    public final Bytes scratch = new Bytes(4);
    public final Bytes seekEntryIdBytes = new Bytes(4);
    public final Bytes blockAdditionalData = new Bytes(0);

    /** Nanoseconds per timecode tick. */
    public long timecodeScale = 1000000L;
    public MkvTrack currentTrack;
    public List<Long> cueTimesUs;
    public List<Long> cueClusterPositions;
    public boolean seenClusterPositionForCurrentCuePoint;

    public long segmentContentPosition;
    public long segmentContentSize;
    public int seekEntryId;
    public long seekEntryPosition;
    public long clusterTimecodeUs;
    public long discardPaddingNs;

    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockFlags;
    public int blockSampleCount;
    public int blockSampleIndex;
    public int[] blockSampleSizes;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;

    /**
     * Multiplies before dividing by 1000 to go from nanoseconds to microseconds; at the default
     * scale, timecode 250 gives 250,000 us.
     */
    public long scaleTimecodeToUs(long timecode) {
        return timecode * timecodeScale / 1000L;
    }

    public void assertInTrackEntry(int id) throws ParserException {
        if (currentTrack == null) {
            throw ParserException.create(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void assertInCues(int id) throws ParserException {
        if (cueTimesUs == null || cueClusterPositions == null) {
            throw ParserException.create(null, "Element " + id + " must be in a Cues");
        }
    }

    /** Makes the scratch buffer hold the first length bytes of the block, reading only those it lacks. */
    public void readScratch(InputSource input, int length) throws IOException {
        if (scratch.limit >= length) {
            return;
        }
        // Growth at least doubles the array, and the first limit bytes are copied so bytes already
        // read stay in place. With limit 4, capacity 4 and length 6, the array becomes 8 bytes and
        // two more are read.
        if (scratch.data.length < length) {
            byte[] grown = new byte[Math.max(scratch.data.length * 2, length)];
            System.arraycopy(scratch.data, 0, grown, 0, scratch.limit);
            scratch.data = grown;
        }
        input.readFully(scratch.data, scratch.limit, length - scratch.limit);
        scratch.limit = length;
    }

    /** Writes one sample, led by the track's stripped header bytes; returns the bytes written. */
    public int writeSampleData(InputSource input, MkvTrack track, int size, boolean isBlockGroup) throws IOException {
        int written = 0;
        if (track.sampleStrippedBytes != null) {
            track.output.write(track.sampleStrippedBytes, 0, track.sampleStrippedBytes.length);
            written = track.sampleStrippedBytes.length;
        }
        // The sample is read whole into a new array of size bytes before it is appended to the
        // track's output.
        byte[] data = new byte[size];
        input.readFully(data, 0, size);
        track.output.write(data, 0, size);
        return written + size;
    }

    /**
     * The record carries no bytes; the sample's data reaches track.output separately, through
     * writeSampleData.
     */
    public void commitSampleToOutput(MkvTrack track, long timeUs, int flags, int size, int offset) {
        track.samples.add(new MkvTrack.Sample(timeUs, flags, size));
    }
}
