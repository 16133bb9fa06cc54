// Stand-in for a shrunk media-library timestamp converter.
package od;

public interface TimestampConverter {
    long toTargetTime(long timeUs);
}
