/*
 * The static helper writes the field directly; codes 5 and 10 come from Api31NetworkTypeHelper.
 */
package app.util;

/** Receives the network type code worked out from a connectivity broadcast. */
public class NetworkTypeSink {
    public int networkType;

    public static void updateNetworkType(int networkType, NetworkTypeSink sink) {
        sink.networkType = networkType;
    }
}
