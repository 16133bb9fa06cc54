/*
 * An immutable major, minor and micro triple with no methods, so any ordering has to compare the
 * fields directly.
 */
package sdkinfo;

public final class SdkVersion {
    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }
}
