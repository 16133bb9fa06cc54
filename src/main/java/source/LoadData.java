/*
 * An immutable pair of an int data type and a format of any type.
 */
package source;

/** A load's data type and the format it delivered. */
public final class LoadData {
    public final int dataType;
    public final Object format;

    public LoadData(int dataType, Object format) {
        this.dataType = dataType;
        this.format = format;
    }
}
